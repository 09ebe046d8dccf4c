/*
 * Maps the views of a tip result layout into a TipBindingBase and accepts a MyCourseViewModel, but
 * binds no data to those views. Eight id-bearing views are found by mapBindings and handed to the
 * base constructor. setTipModel only stores the model, onFieldChange observes nothing, and
 * executeBindings just clears the dirty flags, so the views keep whatever other code writes to
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.thirdbind.MyCourseViewModel;

import com.pelvavex.mini.R;

public class TipResultBinding extends TipBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tipTV, 1);
    sViewsWithIds.put(R.id.imgIV, 2);
    sViewsWithIds.put(R.id.tip2TV, 3);
    // Indices 1 to 8 are this binding's slots for the id-bearing views; slot 0 holds the root
    // layout.
    sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.img2IV, 5);
    sViewsWithIds.put(R.id.tip3TV, 6);
    sViewsWithIds.put(R.id.moneyTV, 7);
    sViewsWithIds.put(com.pelvavex.mini.qida.R.id.contentTV, 8);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public TipResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public TipResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind. executeBindings clears it without touching any view, so
        // hasPendingBindings turns false after one pass.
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
    if (4 == variableId) {
      setTipModel((app.login.thirdbind.MyCourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTipModel(@Nullable MyCourseViewModel tipModel) {
    // No dirty bit or rebind request follows, and executeBindings never reads mTipModel, so
    // setting a model changes nothing on screen.
    this.mTipModel = tipModel;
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
