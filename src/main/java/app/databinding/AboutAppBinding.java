package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import app.login.thirdbind.AboutViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutAppBinding extends AboutActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the binding array. Slots 0 and 1 have no entry here, and
    // they are the two views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvavex.mini.qida.R.id.commonTB, 2);
    sViewsWithIds.put(R.id.appIconIV, 3);
    sViewsWithIds.put(R.id.nameTV, 4);
    sViewsWithIds.put(R.id.setPassWdLayout, 5);
    sViewsWithIds.put(com.pelvavex.mini.qida.R.id.appVersionTV, 6);
    sViewsWithIds.put(R.id.appUpdateLayout, 7);
    sViewsWithIds.put(R.id.appUpdateTipsTv, 8);
    sViewsWithIds.put(R.id.rightIV, 9);
    sViewsWithIds.put(R.id.agreeRL, 10);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1 so every bit is set and hasPendingBindings() reports true before the first
   * executeBindings().
   */
  public long dirtyFlags = -1;
  public AboutAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public AboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so 0 local field slots are reserved and onFieldChange()
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[10]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (CommonTitleBar) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.privacyText.setTag(null);
    setRootTag(root);
    // Runs last so that privacyText is assigned before the scheduled executeBindings() reads it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which is inside the 0x3 mask in executeBindings().
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 4 is the same id that setViewModel() passes to notifyPropertyChanged(). Any other id
      // returns false and stores nothing.
      if (4 == variableId) {
        setViewModel((AboutViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during binding sets fresh bits
      // and schedules another pass, so its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelCopyRight = null;
    AboutViewModel viewModel = mViewModel;



    // Mask 0x3 covers both the model bit and the rebind bit. With a null model the text stays
    // null, and privacyText receives null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.copyRight
                    viewModelCopyRight = viewModel.getCopyRight();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.privacyText, viewModelCopyRight);
    }
  }
}
