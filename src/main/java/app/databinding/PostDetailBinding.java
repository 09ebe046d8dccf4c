/*
 * Binds a VideoItemViewModel to a card showing a cover image, content text with clickable tags, a
 * like icon and a like count, and forwards card clicks to an ItemClickListener. The like flag and
 * the like count are observables in slots 0 and 1. Their callbacks set dirty bits 0x1 and 0x2, so
 * toggling a like or changing the count refreshes only the icon or the number. Setters and
 * callbacks only mark bits and request a rebind. executeBindings takes the bits and updates each
 * view whose mask matches.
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

import app.chapter.viewmodel.VideoItemViewModel;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class PostDetailBinding extends CourseDetailsItemBinding implements ViewClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // rewardLL has no binding expression, so it is located by its id and stored at bindings index
    // 5. It gets no tag reset and no binding.
    VIEW_IDS.put(R.id.rewardLL, 5);
  }

  /**
   * Dirty bits: 0x1 liked changed, 0x2 like count changed, 0x4 course detail replaced, 0x8 user
   * replaced, 0x10 full invalidation.
   */
  public long pendingFlags;

  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public PostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views: index 0 the root RelativeLayout, 1 cover, 2 title, 3 like icon, 4 count text, 5
    // reward layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the two observable slots. Note that bindings[5] is passed
    // before bindings[4] to match the superclass parameter order.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[0]
        , (AspectImageView) bindings[1]
        , (EllipsizingTextView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        );
    this.pendingFlags = -1L;
    this.rootLayout.setTag(null);
    this.coverView.setTag(null);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes every mask below, for example 0x10 & 0x15 and 0x10 & 0x16, so a full
        // invalidation refreshes every view.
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
    // Id 1 is the course detail and 2 the user. Any other id returns false.
    if (1 == variableId) {
      setCourseDetail((VideoItemViewModel) variable);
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
  public void setCourseDetail(@Nullable VideoItemViewModel CourseDetail) {
    this.courseDetail = CourseDetail;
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
    // The user is read only when a click happens. Bit 0x8 is in no mask in executeBindings, so
    // setting it changes no view.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 holds the like flag and slot 1 the like count, as registered in executeBindings.
    // Other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLiked(androidx.databinding.ObservableBoolean Liked, int fieldId) {
    // Only fieldId 0, a change to the whole value, marks the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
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
      // The bits are copied and cleared under the lock so a change that arrives during the pass
      // schedules another pass instead of being lost.
      pendingFlags = 0;
    }
    boolean liked = false;
    java.lang.String courseDetailCoverUrl = null;
    java.util.List<java.lang.String> courseDetailTags = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingLikedIcPraiseSmallDrawableIcFabulousSmall = null;
    int countGet = 0;
    java.lang.String courseDetailContent = null;
    VideoItemViewModel courseDetail = this.courseDetail;
    androidx.databinding.ObservableBoolean Liked = null;
    androidx.databinding.ObservableInt Count = null;

    // 0x17 is the union of every bit that affects a view: 0x1, 0x2, 0x4 and 0x10. User-only
    // changes skip all reads.
    if ((dirtyFlags & 0x17L) != 0) {

                // 0x14 is 0x4|0x10. Cover, tags and content are re-read only when the detail is
                // replaced or fully invalidated, not when a like toggles.
                if ((dirtyFlags & 0x14L) != 0) {

                        if(courseDetail != null) {
                            // read courseDetail.coverUrl
                            courseDetailCoverUrl = courseDetail.getCoverUrl();
                            // read courseDetail.tags
                            courseDetailTags = courseDetail.getTags();
                            // read courseDetail.content
                            courseDetailContent = courseDetail.getContent();
                        }
                }

            if ((dirtyFlags & 0x15L) != 0) {

                    // read courseDetail.liked
                    Liked = courseDetail != null ? courseDetail.getLiked() : null;
                // Moves slot 0 to the current detail's like flag, so a replaced detail stops
                // reporting changes from the old observable.
                updateRegistration(0, Liked);


                    // read courseDetail.liked.get()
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

            if ((dirtyFlags & 0x16L) != 0) {

                    // read courseDetail.likeCount
                    Count = courseDetail != null ? courseDetail.getLikeCount() : null;
                // Moves slot 1 to the current like count. A null detail or count leaves countGet
                // at 0.
                updateRegistration(1, Count);


                    // read courseDetail.likeCount.get()
                    countGet = Count != null ? Count.get() : 0;
            }
        }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listener field is final, so it is attached only on a full invalidation.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The three trailing nulls are passed as they stand, so the loader gets only the cover URL,
      // which is null for a null detail.
      DataBindingUtil.loadImage(this.coverView, courseDetailCoverUrl, null, null, null);
      // Content and tags are passed together with the theme color resource, so tag styling follows
      // that color.
      TextBindingKt.setClickableText(this.titleView, courseDetailContent, courseDetailTags, R.color.color_theme);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, androidxDatabindingViewDataBindingLikedIcPraiseSmallDrawableIcFabulousSmall);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // The like count is written into the view held as priceView. For example, a count of 0 still
      // calls setNum with 0.
      TextBindingKt.setNum(this.priceView, countGet);
    }
  }

  @Override
  public final void onViewClicked(int callbackId, android.view.View callbackArg_0) {
    // user
    ItemClickListener user = this.user;
    // courseDetail
    VideoItemViewModel courseDetail = this.courseDetail;
    // user != null
    boolean userJavaLangObjectNull = false;



    userJavaLangObjectNull = (user) != (null);
    // A click with no user is ignored. With a user, a null detail is still forwarded.
    if (userJavaLangObjectNull) {


      user.onItemClick(callbackArg_0, courseDetail);
    }
  }

}
