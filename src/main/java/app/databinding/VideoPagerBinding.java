/*
 * Binds a layout made of a FrameLayout container, a top view and a CustomViewPager to a
 * MainViewModel and a LoadingInterface, and forwards both to an included state layout. Setters and
 * the page-state LiveData callback OR bits into dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, sets the state layout's visibility from the LiveData
 * value and passes the variables down. The included binding is created by mapBindings, registered
 * as contained and flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.main.viewmodel.MainViewModel;
import app.base.viewmodel.StatefulViewModel;

import com.pelvavex.mini.R;

public class VideoPagerBinding extends MainActivityBinding {

    /**
     * Index 0, the container, holds the included layout_state, whose binding is stored at index 1.
     * The array has four entries.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps topView and viewPager, which have no binding index of their own, to indices 2 and 3.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    // views
    @NonNull
    public final FrameLayout container;
    @Nullable
    public final StateLayoutBinding bottomBinding;
    // bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_state"}, new int[]{1}, new int[]{R.layout.layout_state});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topView, 2);
        VIEW_IDS.put(com.pelvavex.mini.qida.R.id.viewPager, 3);
    }

    public VideoPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public VideoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the page-state LiveData, is ever
        // registered.
        super(bindingComponent, root, 1, (android.view.View) bindings[2],
                (com.pelvavex.mini.view.widget.CustomViewPager) bindings[3]);
        this.bottomBinding = (StateLayoutBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.bottomBinding);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Ids 4, 5 and 2 map to the choice, home and question setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setChoiceViewModel((MainViewModel) variable);
        } else if (5 == variableId) {
            setHomeViewModel((LoadingInterface) variable);
        } else if (2 == variableId) {
            setQuestionViewModel((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0x13 and 0x12, so a new view model both re-registers the page-state
     * LiveData and is passed to bottomBinding.setLoadingViewModel.
     */
    @Override
    public void setChoiceViewModel(@Nullable MainViewModel pageModel) {
        super.choiceViewModel = pageModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears only in mask 0x14, which forwards the handler to
     * bottomBinding.setPageViewModel.
     */
    @Override
    public void setHomeViewModel(@Nullable LoadingInterface pageHandler) {
        super.homeViewModel = pageHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only stores the listener: executeBindings never reads questionViewModel, so no bit,
     * notification or rebind follows.
     */
    @Override
    public void setQuestionViewModel(@Nullable ClickListener clickListener) {
        super.questionViewModel = clickListener;
    }

    /**
     * LiveData registered here is observed through the lifecycle owner, so the included binding
     * receives the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0x10 is in every mask that executeBindings tests, so this bit alone forces every step.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        this.bottomBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Runs when the page-state LiveData emits; fieldId 0 marks the value change and sets bit 0x1.
     */
    private boolean onChangePageIndex(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so an emission during the pass schedules
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.choiceViewModel;
        LoadingInterface loadingInterface = this.homeViewModel;
        // Starts as View.VISIBLE, which is 0. safeUnbox turns a null view model, null LiveData or
        // null value into 0. Example: a value of 2 or null leaves the state layout VISIBLE.
        int stateVisibility = 0;

        long pageIndexFlag = dirtyFlags & 0x13L;
        if (pageIndexFlag != 0) {
            LiveData pageIndex = (viewModel != null) ? viewModel.getPageState() : null;
            updateLiveDataRegistration(0, pageIndex);
            int pageIndexValue = ViewDataBinding.safeUnbox(pageIndex != null ? (Integer) pageIndex.getValue() : null);
            // the state layout is hidden while the page index is 1
            boolean firstPage = pageIndexValue == 1;
            if (pageIndexFlag != 0) {
                dirtyFlags |= firstPage ? 0x40L : 0x20L;
            }
            if (firstPage) {
                stateVisibility = View.GONE;
            }
        }
        long pageHandlerFlag = dirtyFlags & 0x14L;
        // Uses the same mask as the block above, so the default VISIBLE is never written unless
        // the value was actually read.
        if ((dirtyFlags & 0x13L) != 0) {
            this.bottomBinding.getRoot().setVisibility(stateVisibility);
        }
        if (pageHandlerFlag != 0) {
            this.bottomBinding.setPageViewModel(loadingInterface);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.bottomBinding.setLoadingViewModel(viewModel);
        }
        // Flushes the included binding after it has received its variables.
        executeBindingsOn(this.bottomBinding);
    }
}
