/*
 * Binds an ad layout: a LinearLayout root holding a rounded-corner image and a close image, with
 * one ClickListener variable. The constructor maps the inflated views into a three-slot array,
 * passes both images to the base class and keeps the root itself. Setting the variable only stores
 * it. invalidateAll raises a single dirty bit, and executeBindings only clears the flags, so no
 * view is written from the variable in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ClickListener;

import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.RoundCornerImageView;

public class AdBinding extends AdBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 of the mapped array are found by these two ids, and slot 0 is the root, which
    // is why mapBindings is asked for three slots.
    sViewsWithIds.put(R.id.adIV, 1);
    sViewsWithIds.put(R.id.closeIV, 2);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout root;

  public AdBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundCornerImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    // The root was found through its binding tag during mapping; that tag is cleared now that the
    // view is held in a field.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. During construction this overwrites the all-ones initial value of
        // mDirtyFlags.
        mDirtyFlags = 0x2L;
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
    // Id 2 is the only variable accepted, and any other id returns false without storing anything.
    // A value that is not a ClickListener throws ClassCastException.
    if (2 == variableId) {
      setViewModel((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ClickListener viewModel) {
    // The value is only stored in the inherited field. No dirty bit is raised and no rebind is
    // requested.
    this.viewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
