/*
 * Binds a VideoListItem to a history card showing a cover, content text with clickable tags, a
 * like icon and a like count, and forwards card clicks to an ItemClickListener. The like flag and
 * like count are observables registered in slots 0 and 1. They set bits 0x1 and 0x2 through
 * onFieldChange, so those views update without replacing the item. Setters set bits 0x4 and 0x8.
 * executeBindings takes all bits at once and updates each view whose mask matches. Unlike the
 * superclass's other views, the root RelativeLayout field is declared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import app.collect.viewmodel.VideoListItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class PostItemBinding extends HistoryItemBinding implements ViewClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // rewardLL is found by its id at bindings index 5 and receives no binding or tag reset.
    VIEW_IDS.put(R.id.rewardLL, 5);
  }

  /**
   * Dirty bits: 0x1 liked changed, 0x2 like count changed, 0x4 history replaced, 0x8 user
   * replaced, 0x10 full invalidation.
   */
  public long pendingFlags;

  /**
   * The root view is kept here rather than in the superclass and is taken from bindings[0] after
   * the super call.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public PostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views: 0 root, 1 cover, 2 title, 3 like icon, 4 count text, 5 reward layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is not passed up. Index 5 precedes index 4 to follow the superclass parameter
    // order.
    super(bindingComponent, root, 2
        , (AspectImageView) bindings[1]
        , (EllipsizingTextView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        );
    this.pendingFlags = -1L;
    this.coverView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 passes every mask in executeBindings, so a full invalidation refreshes all views
        // and attaches the click listener.
        pendingFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 goes to setHistory and id 2 to setUser. Other ids return false.
    if (1 == variableId) {
      setHistory((VideoListItem) variable);
    }
    else if (2 == variableId) {
      setUser((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHistory(@Nullable VideoListItem History) {
    this.history = History;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable ItemClickListener User) {
    this.user = User;
    synchronized(this) {
      pendingFlags |= 0x8L;
    }
    // The user is read only at click time. Bit 0x8 is in no mask below, so no view is refreshed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the like flag and slot 1 the like count. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLiked(androidx.databinding.ObservableBoolean Liked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
    // Only fieldId 0, a change to the whole int value, marks 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      // Copying and clearing under the lock lets a concurrent change schedule a fresh pass instead
      // of being dropped.
      pendingFlags = 0;
    }
    boolean liked = false;
    java.lang.String historyCoverUrl = null;
    VideoListItem history = this.history;
    int countGet = 0;
    java.util.List<java.lang.String> historyTags = null;
    java.lang.String historyContent = null;
    androidx.databinding.ObservableBoolean Liked = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingLikedIcPraiseSmallDrawableIcFabulousSmall = null;
    androidx.databinding.ObservableInt Count = null;

    // 0x17 gathers every view-affecting bit. A change to the user alone skips all reads.
    if ((dirtyFlags & 0x17L) != 0) {

        // 0x15 is liked, history or full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {

                // read history.liked
                Liked = history != null ? history.isLike() : null;
            // Re-targets slot 0 at this item's like observable, which comes from isLike(), so an
            // old item's flag no longer triggers rebinds.
            updateRegistration(0, Liked);


                // read history.liked.get()
                liked = Liked != null ? Liked.get() : false;
            if((dirtyFlags & 0x15L) != 0) {
                if(liked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read liked ? ic_praise_small : ic_fabulous_small
                androidxDatabindingViewDataBindingLikedIcPraiseSmallDrawableIcFabulousSmall = liked ? ViewDataBinding.getDrawableFromResource(iconView, R.drawable.ic_praise_small)
                : ViewDataBinding.getDrawableFromResource(iconView, R.drawable.ic_fabulous_small);
        }

            // Cover, tags and content depend only on 0x4 or 0x10, so like toggles do not reload
            // the image.
            if ((dirtyFlags & 0x14L) != 0) {

                    if(history != null) {
                        // read history.coverUrl
                        historyCoverUrl = history.getCoverUrl();
                        // read history.tags
                        historyTags = history.getTags();
                        // read history.content
                        historyContent = history.getContent();
                    }
            }

            if ((dirtyFlags & 0x16L) != 0) {


                    // read history.likeCount
                    Count = history != null ? history.getLikeCount() : null;
                // Re-targets slot 1. A null history or count gives 0.
                updateRegistration(1, Count);


                    // read history.likeCount.get()
                    countGet = Count != null ? Count.get() : 0;
            }
        }
    if ((dirtyFlags & 0x14L) != 0) {
      DataBindingUtil.loadImage(this.coverView, historyCoverUrl, null, null, null);
      TextBindingKt.setClickableText(this.titleView, historyContent, historyTags, R.color.color_theme);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on a full invalidation, because the listener is final and never changes.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, androidxDatabindingViewDataBindingLikedIcPraiseSmallDrawableIcFabulousSmall);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // The like count is shown in the view held as timeView.
      TextBindingKt.setNum(this.timeView, countGet);
    }
  }

  @Override
  public final void onViewClicked(int callbackId, android.view.View callbackArg_0) {
    // user
    ItemClickListener user = this.user;
    // history
    VideoListItem history = this.history;
    // user != null
    boolean userJavaLangObjectNull = false;



    userJavaLangObjectNull = (user) != (null);
    // Clicks with no user are dropped. A null history is still forwarded to an existing user.
    if (userJavaLangObjectNull) {


      user.onItemClick(callbackArg_0, history);
    }
  }

}
