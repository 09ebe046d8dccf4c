/*
 * Binds the chapter list screen: a ChapterListViewModel drives the refresh control state, the
 * title visibility and the empty-state area, and an included state layout receives both view
 * models. Setters and three observable callbacks only OR bits into mDirtyFlags. Those bits are 0x1
 * for the loading-state LiveData, 0x2 for the loading flag, 0x4 for the page state, 0x8 for the
 * chapter model, 0x10 for the loading interface and 0x20 for a full invalidation. executeBindings
 * takes and clears the bits and updates only the affected views. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to the included binding, whose own pass runs at the end of
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.chapter.viewmodel.ChapterListViewModel;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShortVideoListBinding extends ChapterFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven bound views: the layout_state include sits inside view 4 and takes slot 5 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4,
                new String[]{"layout_state"},
                new int[]{5},
                new int[]{R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // recyclerView has an id but no binding expression; it takes slot 6.
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x20.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout listContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout emptyContainer;

    /**
     * setContainedBinding links this included state layout to this binding as its child.
     */
    @Nullable
    public final StateLayoutBinding layoutState;

    public ShortVideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ShortVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.listContainer = (RelativeLayout) bindings[0];
        this.listContainer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[4];
        this.emptyContainer.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[5];
        setContainedBinding(this.layoutState);
        this.refreshLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        // The child is invalidated as well, so its views are recomputed on the next pass too.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bindings count as pending here, because the child runs inside this
        // binding's pass.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 4 and 5 are accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setChapterViewModel((ChapterListViewModel) variable);
        } else if (5 == variableId) {
            setChapterListViewModel((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChapterViewModel(@Nullable ChapterListViewModel ChapterViewModel) {
        this.mChapterViewModel = ChapterViewModel;
        synchronized (this) {
            // Bit 0x8 feeds the loading-state, loading-flag and page-state blocks, and the model
            // handed to the child.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setChapterListViewModel(@Nullable LoadingInterface ChapterListViewModel) {
        this.mChapterListViewModel = ChapterListViewModel;
        synchronized (this) {
            // Bit 0x10 only affects the page view model handed to the child.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData-driven bindings observe alongside this
        // one.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 for the loading-state LiveData, 1 for the loading flag and 2 for the
        // page-state LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Integer> LoadingState, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; other ids return false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableBoolean Refreshing_, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<Integer> EmptyState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass triggers a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterListViewModel chapterViewModel = this.mChapterViewModel;
        LoadingInterface viewModel = this.mChapterListViewModel;
        int loadingStateValue = 0;
        int titleVisibility = 0;
        int emptyStateVisibility = 0;
        // 0x2f covers every incoming bit that feeds a computed value.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Integer> ChapterViewModelLoadingState = null;
                if (chapterViewModel != null) {

                    ChapterViewModelLoadingState = chapterViewModel.getLoadingState();
                }

                // Points slot 0 at the current LiveData; a null one unregisters the slot.
                updateLiveDataRegistration(0, ChapterViewModelLoadingState);


                // A null LiveData or a null value unboxes to 0, so with no chapter model the
                // refresh state is 0.
                loadingStateValue = safeUnbox(ChapterViewModelLoadingState != null ? ChapterViewModelLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean ChapterViewModelLoading = null;
                if (chapterViewModel != null) {

                    ChapterViewModelLoading = chapterViewModel.getLoading3();
                }

                // Points slot 1 at the current loading flag so its changes reach onFieldChange
                // with localFieldId 1.
                updateRegistration(1, ChapterViewModelLoading);


                boolean refreshingRefreshingS = false;
                if (ChapterViewModelLoading != null) {
                    refreshingRefreshingS = ChapterViewModelLoading.get();
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (refreshingRefreshingS) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // The title is shown only while the loading flag is true.
                titleVisibility = (refreshingRefreshingS) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<Integer> ChapterViewModelEmptyState = null;
                if (chapterViewModel != null) {

                    ChapterViewModelEmptyState = chapterViewModel.getPageState();
                }

                updateLiveDataRegistration(2, ChapterViewModelEmptyState);


                // A page state of 1 gives true; any other value, including null unboxed to 0,
                // gives false and leaves both views VISIBLE.
                boolean refreshLayoutEmptyAdapterEmptyState1 = safeUnbox(ChapterViewModelEmptyState != null ? ChapterViewModelEmptyState.getValue() : null) == 1;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (refreshLayoutEmptyAdapterEmptyState1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // the empty-state view and the scroll view are hidden while the empty state is 1
                emptyStateVisibility = (refreshLayoutEmptyAdapterEmptyState1) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.scrollView.setVisibility(emptyStateVisibility);
            this.layoutState.getRoot().setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The state code is set only on a full invalidation, because it depends only on a
            // resource color and on no variable.
            layoutState.setStateCode(Integer.valueOf(getColorFromResource(getRoot(), R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when the loading interface changed or on a full invalidation.
            this.layoutState.setPageViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutState.setLoadingViewModel(chapterViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The refresh control state follows the unboxed loading state.
            TextBindingKt.setRefreshState(this.refreshLayout, loadingStateValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.title.setVisibility(titleVisibility);
        }
        // Runs the child's pending bindings after the values above have been handed to it.
        executeBindingsOn(layoutState);
    }
}
