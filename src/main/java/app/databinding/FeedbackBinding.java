/*
 * Concrete binding for a feedback screen whose top section includes a layout_state sub-layout.
 * mapBindings splits the inflated tree into seven slots: slots 3 to 6 go to the superclass view
 * fields, slots 0 and 1 to the layouts here, and slot 2 to the nested StateLayoutBinding. The
 * view-model setter, the presenter setter and the observed page-state LiveData each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, recomputes
 * only what they cover, hands the results to the nested binding and then flushes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.feedback.chat.FeedChatViewModel;
import app.base.viewmodel.StatefulViewModel;

import com.pelvavex.mini.R;

public class FeedbackBinding extends FeedbackFragment2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (topLayout) contains one layout_state include whose binding lands in slot 2; the
        // seven slots match the count given to mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_state"}, new int[]{2}, new int[]{R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 5);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.feedbackFB, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final StateLayoutBinding includedLayoutState;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    /**
     * Bit 0x1 is the page-state LiveData, 0x2 the view model, 0x4 the presenter and 0x8 a full
     * invalidation; -1 lasts only until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 registered
        // in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used so mapBindings could locate this
        // view.
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[1];
        this.topLayout.setTag(null);
        this.includedLayoutState = (StateLayoutBinding) bindings[2];
        setContainedBinding(this.includedLayoutState);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so the first pass or a full refresh also redraws
        // the state layout.
        includedLayoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the nested layout count as pending here, because
        // executeBindings flushes it as its last step.
        if (includedLayoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 5 are the generated variable ids for the view model and presenter; any other
        // id is reported as not set.
        if (4 == variableId) {
            setFeedbackViewModel((FeedChatViewModel) variable);
        } else if (5 == variableId) {
            setPresenter((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable FeedChatViewModel FeedbackViewModel) {
        this.feedbackViewModel = FeedbackViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable LoadingInterface Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding's LiveData observations follow the same lifecycle owner.
        includedLayoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Integer> loadingState, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.feedback.chat.FeedChatViewModel feedbackViewModel = this.feedbackViewModel;
        LoadingInterface presenter = this.presenter;
        int stateVisibility = View.VISIBLE;
        // 0xb covers a LiveData change, a new view model or a full invalidation. For example,
        // after setFeedbackViewModel only 0x2 is set, so the page state is re-read and
        // re-registered in slot 0, the 0xa check passes the view model on, and the 0xc check skips
        // the presenter.
        long pageStateFlags = dirtyFlags & 0xbL;
        if (pageStateFlags != 0L) {
            LiveData<Integer> loadingState = feedbackViewModel != null ? feedbackViewModel.getPageState() : null;
            updateLiveDataRegistration(0, loadingState);
            // A null view model, LiveData or value unboxes to 0, which keeps the state layout
            // visible; only a value of 1 hides it.
            int loadingStateValue = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
            boolean loadingStateIsOne = loadingStateValue == 1;
            if (pageStateFlags != 0L) {
                dirtyFlags |= loadingStateIsOne ? 0x20L : 0x10L;
            }
            if (loadingStateIsOne) {
                stateVisibility = View.GONE;
            }
        }
        long presenterFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xbL) != 0L) {
            this.includedLayoutState.getRoot().setVisibility(stateVisibility);
        }
        if (presenterFlags != 0L) {
            this.includedLayoutState.setPageViewModel(presenter);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.includedLayoutState.setLoadingViewModel(feedbackViewModel);
        }
        // Runs last so the nested binding applies the view model and presenter handed to it above
        // in this same pass.
        executeBindingsOn(includedLayoutState);
    }
}
