/*
 * Concrete binding for a layout whose root RelativeLayout holds a TextView and a BlurLayout. The
 * constructor maps the three views, passes the two children up to TransitionActivityBinding and
 * schedules a first pass. A dirty-flag word guarded by the object's lock records pending work, and
 * executeBindings only clears it, writing nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.vm.LoginViewModel;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.blurkit.BlurLayout;

public class OperatorBlurBinding extends TransitionActivityBinding{

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final RelativeLayout mboundView0;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      // Slots 1 and 2 of the bindings array receive the views with these ids, and slot 0 is the
      // root, which gives the size 3 passed to mapBindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_operator, 1);
      sViewsWithIds.put(R.id.blurLayout, 2);
   }

   public OperatorBlurBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public OperatorBlurBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (BlurLayout) bindings[2], (TextView) bindings[1]);
      // All bits stay set until invalidateAll replaces them with 2, so hasPendingBindings reports
      // true from construction onward.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only variable id 4 is accepted; any other id returns false, so the caller can treat it as
      // unknown. A value of the wrong type throws ClassCastException.
      if (4 == variableId) {
         this.setTransitionViewModel((LoginViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public void setTransitionViewModel(@Nullable LoginViewModel viewModel) {
      // Stores the model without touching mDirtyFlags or requesting a rebind.
      this.mTransitionViewModel = viewModel;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }


}
