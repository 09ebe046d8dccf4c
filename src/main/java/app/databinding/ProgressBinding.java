/*
 * Binding for a layout whose only view is a ProgressBar at the root. It has no variables and no
 * observables, so a binding pass does nothing but clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends LoadingBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the ProgressBar is the root, at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[0]
        );
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and ignores the value, since no view reads a variable.
      return true;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on data, so clearing the flags is all it takes for hasPendingBindings to
      // report false.
      mDirtyFlags = 0;
    }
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
              // Any non-zero value marks a pending pass; 0x1 is the only bit this binding uses.
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }
}
