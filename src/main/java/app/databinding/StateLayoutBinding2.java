/*
 * Concrete binding for a FrameLayout container that includes three state layouts and shows one of
 * them according to a page state. The state comes from the LiveData returned by
 * StatefulViewModel.getPageState, which is observed in local field slot 3, so each new value ORs
 * 0x8 into dirtyFlags and triggers a rebind. executeBindings maps the value to visibilities,
 * passes the LoadingInterface to one child as presenter, and sets the container background from
 * stateCode. It then runs the pending bindings of the three children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the children so the whole group stays
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;

import app.base.viewmodel.StatefulViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.databinding2.DataBindingUtil;

public class StateLayoutBinding2 extends StateLayoutBinding  {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS;
    static {
        // There are four slots: 0 is the container and 1 to 3 hold the three included layouts,
        // matching the index arrays here and the casts in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_data_state", "layout_load_state", "layout_loading"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_data_state, R.layout.layout_load_state, R.layout.layout_loading});
        VIEWS = null;
    }

    /**
     * Bits 0x1 to 0x40 each track one input; 0x100 is set only by invalidateAll and is part of
     * every mask in executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * @method: 构造方法
     * @description: data binding构造方法
     * @param bindingComponent binding component
     * @param root view
     */
    public StateLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    /**
     * @method: setVariable
     * @description: data binding方法
     * @param variableId variable id
     * @param variable object
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // A value of the wrong type for the given id fails its cast with a ClassCastException;
            // this holds for each branch.
            setStateCode((Integer) variable);
        } else if (4 == variableId) {
            setLoadingViewModel((StatefulViewModel) variable);
        } else if (5 == variableId) {
            setPageViewModel((LoadingInterface) variable);
        } else if (3 == variableId) {
            setStateView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStateCode( @androidx.annotation.Nullable Integer StateCode) {
        this.stateCode = StateCode;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setStateView( @androidx.annotation.Nullable View StateView) {
        // Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.stateView = StateView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so a rebind is reported even when this binding's own
        // flags are clear.
        return this.loadingLayout.hasPendingBindings() || this.emptyLayout.hasPendingBindings() || this.errorLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, which matches the 0x110, 0x128 and 0x140 masks, so the next pass
            // recomputes the background, the visibilities and the presenter.
            dirtyFlags = 256L;
        }
        this.loadingLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    public StateLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 sizes the observer slots that onFieldChange handles as cases 0
        // to 3.
        super(bindingComponent, root, 4,  (LoadStateBinding) bindings[2], (LoadingLayoutBinding) bindings[3],  (LayoutDataStateBinding) bindings[1], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the child bindings and slot 3 is the page-state LiveData. Each handler
        // sets its own bit only when fieldId is 0, and returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataState((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadState((LoadStateBinding) object, fieldId);
            case 2 :
                return onChangeLoading((LayoutDataStateBinding) object, fieldId);
            case 3 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataState(LoadingLayoutBinding DataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(LoadStateBinding LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LayoutDataStateBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoadingViewModel( @androidx.annotation.Nullable StatefulViewModel LoadingViewModel) {
        this.loadingViewModel = LoadingViewModel;
        synchronized(this) {
            // 0x20 is in the 0x128 mask, so swapping the view model re-registers slot 3 on the new
            // LiveData and recomputes visibility.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPageViewModel( @androidx.annotation.Nullable LoadingInterface PageViewModel) {
        this.pageViewModel = PageViewModel;
        synchronized(this) {
            // 0x40 only affects the 0x140 mask, which passes the presenter to the child.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner( @androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner mLifecycleOwner) {
        // The children get the same owner so that LiveData they bind is observed under the same
        // lifecycle.
        super.setLifecycleOwner(mLifecycleOwner);
        this.loadingLayout.setLifecycleOwner(mLifecycleOwner);
        this.emptyLayout.setLifecycleOwner(mLifecycleOwner);
        this.errorLayout.setLifecycleOwner(mLifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer stateCode = this.stateCode;
        final StatefulViewModel loadingViewModel = this.loadingViewModel;
        final LoadingInterface pageViewModel = this.pageViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxStateCode = 0;
        LiveData<Integer> stateCodeGetValue = null;
        boolean showErrorLayout = false;
        boolean showLoadingLayout = false;
        boolean showEmptyLayout = false;
        int errorLayoutVisibility = 0;
        int loadingLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStateCode0 = 0;

        if ((dirtyFlags & 0x110L) != 0) {
            // safeUnbox turns a null stateCode into 0 before it reaches setLoadingBackgroundColor.
            androidxDatabindingViewDataBindingSafeUnboxStateCode = ViewDataBinding.safeUnbox(stateCode);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            if(loadingViewModel!= null) {
                stateCodeGetValue = loadingViewModel.getPageState();
            }
            // Registering null when there is no view model drops any earlier observation in slot
            // 3.
            updateLiveDataRegistration(3, stateCodeGetValue);
            // A null view model, or a LiveData without a value, unboxes to 0, so the error layout
            // shows. A value of -2 makes the loading layout VISIBLE and the other two GONE, and a
            // value such as 3 hides all three.
            androidxDatabindingViewDataBindingSafeUnboxStateCode0 = ViewDataBinding.safeUnbox(stateCodeGetValue != null ? stateCodeGetValue.getValue() : null);
            // page state 0 shows the error layout, -2 the loading layout, -1 the empty layout
            showErrorLayout = androidxDatabindingViewDataBindingSafeUnboxStateCode0 == 0;
            showLoadingLayout = androidxDatabindingViewDataBindingSafeUnboxStateCode0 == -2;
            showEmptyLayout = androidxDatabindingViewDataBindingSafeUnboxStateCode0 == -1;
            if ((dirtyFlags & 0x128L) != 0) {
                if (showErrorLayout) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (showLoadingLayout) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (showEmptyLayout) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            errorLayoutVisibility = showErrorLayout ? View.VISIBLE : View.GONE;
            loadingLayoutVisibility = showLoadingLayout ? View.VISIBLE : View.GONE;
            emptyLayoutVisibility = showEmptyLayout ? View.VISIBLE : View.GONE;
        }

        // A child root is visible only when the state is 0, -1 or -2, and at most one at a time,
        // since the three tests exclude each other.
        if ((dirtyFlags & 0x128L) != 0) {
            this.emptyLayout.getRoot().setVisibility(emptyLayoutVisibility);
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.loadingLayout.getRoot().setVisibility(loadingLayoutVisibility);
        }
        if((dirtyFlags & 0x140L) != 0) {
            this.emptyLayout.setPresenter(pageViewModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            DataBindingUtil.setLoadingBackgroundColor(this.container, androidxDatabindingViewDataBindingSafeUnboxStateCode);
        }
        // The children run after the parent so they render with the presenter and visibility set
        // above.
        ViewDataBinding.executeBindingsOn(loadingLayout);
        ViewDataBinding.executeBindingsOn(emptyLayout);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
