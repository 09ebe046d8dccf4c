package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.coupon.CouponItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

/**
 * Binds one row of item_coupon. A click on the row goes to the handler with the coupon item; the
 * texts are filled by the screen.
 */
public class ItemCouponBinding extends CouponItemBinding2 implements ViewClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.priceView, 4);
    sViewsWithIds.put(R.id.originView, 5);
    sViewsWithIds.put(R.id.stockView, 6);
  }

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((CouponItem) variable);
    }
    else if (2 == variableId) {
      setHandler((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CouponItem viewModel) {
    // Only stored: the click reads it when it happens.
    this.viewModel = viewModel;
  }

  @Override
  public void setHandler(@Nullable ItemClickListener handler) {
    // Only stored: the click reads it when it happens.
    this.handler = handler;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listener is attached once, on a full rebind
    if ((dirtyFlags & 0x1L) != 0) {
      this.container.setOnClickListener(mCallback1);
    }
  }

  // every click is forwarded to the listener held at click time
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        ItemClickListener listener = this.handler;
        if (listener != null) {
          listener.onItemClick(callbackArg_0, this.viewModel);
        }
        break;
      }
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
