/*
 * Binds a search-video list screen: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView found by id, and an included layout_state binding that this one owns. It observes
 * two integer LiveData values from the SearchVideoViewModel presenter. The loading state drives
 * the refresh layout, and the page state shows or hides the state layout. It also hands the
 * presenter and a LoadingInterface view model down to the included binding. Dirty bits mark what
 * changed: 0x1 and 0x2 the two LiveData, 0x4 the presenter, 0x8 the view model, and 0x10 a full
 * invalidate. executeBindings applies only the updates whose inputs changed, then runs the
 * included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.base.viewmodel.StatefulViewModel;
import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.search.SearchVideoViewModel;

public class VideoListFragmentBinding2 extends SearchVideoFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count. The include record says that the root, slot 0, contains
        // layout_state bound at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_state"},
                new int[]{2},
                new int[]{com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // rvVideo carries no expressions, so it is looked up by id into slot 3; slot 1 is the
        // refresh layout.
        sViewsWithIds.put(com.pelvavex.mini.R.id.rvVideo, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final StateLayoutBinding layoutState;

    public long mDirtyFlags = -1L;
    public VideoListFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer ids 0 and 1 for the loading and page LiveData.
        super(bindingComponent, root, 2
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[2];
        // Makes this binding the container of the included one, so the child's rebind requests run
        // through this binding.
        this.setContainedBinding(this.layoutState);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as this one's, so anyone waiting for a
        // settled UI also waits for the state layout.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every mask executeBindings tests (0x17, 0x15, 0x16, 0x18,
            // 0x14), so the first pass after construction refreshes every view and registration.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so its own expressions are recomputed on the next
        // pass.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // These ids match the updateLiveDataRegistration calls: 0 is the loading LiveData and 1 is
        // the page LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData) variable, variableId);
            case 1 :
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData) variable, variableId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Integer> viewModelObservableInt, int fieldId) {
        // LiveData changes are delivered with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<Integer> viewModelObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setPresenter((SearchVideoViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SearchVideoViewModel Presenter) {
        // Bit 0x4 lies in both LiveData masks and in 0x14. Swapping the presenter therefore
        // re-fetches and re-observes both LiveData and passes the presenter on to the state
        // layout.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoadingInterface ViewModel) {
        // Bit 0x8 reaches only the 0x18 mask, so a new view model goes to the state layout without
        // touching the refresh layout or the visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, because data-bound LiveData is only
        // observed while an owner is set.
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchVideoViewModel presenter = this.mPresenter;
        LoadingInterface viewModel = this.mViewModel;
        int viewModelGetSideEffectsEmpty;
        int viewModelSideEffectEmptyOrSideEffectsLoadingVisibilityL_8;

        // 0x17 = 0x1 | 0x2 | 0x4 | 0x10, which covers every input the two derived values depend
        // on. When only the view model changed (0x8), both values stay 0 and neither is applied
        // below.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    // read presenter.getLoadingState()
                    LiveData loadingState;
                    if (presenter != null) {
                        loadingState = presenter.getLoadingState();
                    }
                    else {
                        loadingState = null;
                    }
                    updateLiveDataRegistration(0, loadingState);
                    // safeUnbox turns a missing presenter or a null value into 0.
                    viewModelGetSideEffectsEmpty = ViewDataBinding.safeUnbox(loadingState != null ? (Integer) loadingState.getValue() : null);
            }
            else {
                    viewModelGetSideEffectsEmpty = 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read presenter.getPageState()
                    LiveData emptyState;
                    if (presenter != null) {
                        emptyState = presenter.getPageState();
                    }
                    else {
                        emptyState = null;
                    }
                    updateLiveDataRegistration(1, emptyState);
                    // the state layout is hidden when the state equals 1
                    boolean hideState = ViewDataBinding.safeUnbox(emptyState != null ? (Integer) emptyState.getValue() : null) == 1;
                if((dirtyFlags & 0x16L) != 0) {
                    if(hideState) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Example: a page state of 1 gives GONE, while 0, any other value, or no
                    // presenter gives VISIBLE, because a missing value unboxes to 0.
                    viewModelSideEffectEmptyOrSideEffectsLoadingVisibilityL_8 = hideState ? View.GONE : View.VISIBLE;
            }
            else {
                    // This default of 0 is never applied, because the visibility write below is
                    // guarded by the same 0x16 mask.
                    viewModelSideEffectEmptyOrSideEffectsLoadingVisibilityL_8 = 0;
            }
        }
        else {
            viewModelGetSideEffectsEmpty = 0;
            viewModelSideEffectEmptyOrSideEffectsLoadingVisibilityL_8 = 0;
        }

    // Example: a loading-state change sets only 0x1, and 0x1 & 0x16 = 0, so visibility is left as
    // it is and only the refresh state is updated.
    if ((dirtyFlags & 0x16L) != 0) {
            this.layoutState.getRoot().setVisibility(viewModelSideEffectEmptyOrSideEffectsLoadingVisibilityL_8);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutState.setPageViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 covers a presenter change or a full invalidate; the presenter is passed on as
            // the state layout's loading view model.
            this.layoutState.setLoadingViewModel(presenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Receives the loading state as an int, which is 0 when there is no presenter or no
            // value.
            TextBindingKt.setRefreshState(this.refreshLayout, viewModelGetSideEffectsEmpty);
        }
        // The child's pass runs last, so it sees the models handed to it earlier in this pass.
        ViewDataBinding.executeBindingsOn(this.layoutState);
    }
    /* flag mapping
        flag 0 (0x1L): presenter.getLoadingState()
        flag 1 (0x2L): presenter.getEmptyState()
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): state == 1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): state == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
