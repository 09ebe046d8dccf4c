/*
 * Binds a category toggle row: a title and an arrow icon come from a ColumnTypeViewModel, and a
 * click on the root is forwarded to an ItemClickListener. The setters and the item's observable
 * selected flag record bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, clears them, and updates only the views each bit affects. Bit 0x1 marks a selected change,
 * 0x2 the presenter, 0x4 the item and 0x8 a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.ColumnTypeViewModel;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

public class CateToggleBinding extends ItemTitleBinding2 implements ViewClickListener.ClickCallback {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to the full-refresh
   * bit 0x8. Every read and write happens under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  @Nullable
  public final View.OnClickListener mCallback1;

  public CateToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is given, so the three views are found by their binding tags: index 0 is the
    // root layout, 1 the title and 2 the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public CateToggleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 follows the current item's selected flag.
    super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1 is passed on to onViewClicked, which does not look at it.
    mCallback1 = new ViewClickListener(this, 1);
    // Marks a full refresh and schedules the first pass, which is also the pass that installs the
    // click listener.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot returns false and causes no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return updateObservableState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean updateObservableState(ObservableBoolean Observable_ObservableState, int fieldId) {
    // Only a notification with field id 0 sets the selected bit; returning true makes the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the presenter and 1 is the item; any other id changes nothing and returns
    // false.
    if (2 == variableId) {
      setPresenter((ItemClickListener) variable);
    }
    else if (1 == variableId) {
      setItem((ColumnTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, because a full refresh already covers every partial bit.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ItemClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No branch of executeBindings tests 0x2, so a new presenter changes no view and only
      // matters on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable ColumnTypeViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared in one locked step, so a change arriving during this pass
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemName = null;
    ColumnTypeViewModel item = this.mItem;
    ObservableBoolean itemSelected = null;
    Drawable itemSelectedGetViewDataBindingBD = null;

    // 0xd means selected, item or full refresh. Example: if only the flag flips, dirtyFlags is
    // 0x1, so the icon is rebuilt while 0x1 & 0xc is 0 and the title is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
        itemName = (dirtyFlags & 0xcL) != 0 && item != null ? item.getName() : null;
        if (item != null) {
            itemSelected = item.getSelected();
        }
        // A null item or a null flag counts as not selected, which shows the up arrow.
        boolean itemSelectedGet = false;
        // Points slot 0 at the current item's flag, or drops the watch when there is none, so a
        // replaced item no longer triggers rebinds here.
        updateRegistration(0, itemSelected);
        if (itemSelected != null) {
            itemSelectedGet = itemSelected.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(itemSelectedGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // selected shows the down arrow, otherwise the up arrow
        if(itemSelectedGet) {
            itemSelectedGetViewDataBindingBD = getDrawableFromResource(iconView, R.drawable.ic_down_cate);
        }
        else {
            itemSelectedGetViewDataBindingBD = getDrawableFromResource(iconView, R.drawable.ic_up_cate);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.titleView, itemName);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconView, itemSelectedGetViewDataBindingBD);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The listener is set only on a full refresh because it never changes; it reads the
        // presenter and item itself at click time.
        this.rootLayout.setOnClickListener(mCallback1);
    }
  }

  // click callback of the root layout
  @Override
  public final void onViewClicked(int sourceId , View callbackArg_0) {
    ItemClickListener presenter = this.mPresenter;
    ColumnTypeViewModel item = this.mItem;
    // presenter != null
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    // A null item is still passed on, while a null presenter turns the click into a no-op.
    if (presenterJavaLangObjectNull) {
        presenter.onItemClick(callbackArg_0, item);
    }
  }
}
