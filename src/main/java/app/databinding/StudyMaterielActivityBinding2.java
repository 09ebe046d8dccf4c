package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.course.resource.CourseResourceViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds study_materiel_activity: a title bar over a refreshable list of course resources. The
 * refresh layout follows the resource view model's refresh status; the loading interface is only
 * stored.
 */
public class StudyMaterielActivityBinding2 extends StudyMaterielActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.titleBar, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public StudyMaterielActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public StudyMaterielActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (CommonTitleBar) bindings[3]
        );
    this.refreshLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (5 == variableId) {
      setViewModel((LoadingInterface) variable);
    }
    else if (4 == variableId) {
      setPresenter((CourseResourceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoadingInterface viewModel) {
    // Only stored: no view in this layout reads the loading interface.
    this.viewModel = viewModel;
  }

  @Override
  public void setPresenter(@Nullable CourseResourceViewModel presenter) {
    this.presenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshStatus((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRefreshStatus(MutableLiveData<Integer> refreshStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseResourceViewModel presenter = this.presenter;
    int refreshStatusValue = 0;
    // 0x7: the refresh status changed, a new view model, or a full rebind. The refresh layout
    // follows the view model's refresh status, as in the other list screens.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Integer> refreshStatus = null;
      if (presenter != null) {
        refreshStatus = presenter.getRefreshStatus();
      }
      updateLiveDataRegistration(0, refreshStatus);
      refreshStatusValue = safeUnbox(refreshStatus != null ? refreshStatus.getValue() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextBindingKt.setRefreshState(this.refreshLayout, refreshStatusValue);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter.refreshStatus
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
