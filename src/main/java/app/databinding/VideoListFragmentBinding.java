/*
 * Binds a video list screen: a refresh layout, a video container shown only for one login type,
 * and an included state layout whose visibility follows a page state. Two models arrive through
 * setters. Three LiveData values are observed so that their changes mark dirty bits: the refresh
 * status and page state of the attention model, and the shared user info. executeBindings takes
 * and clears the bits under a lock and re-reads and re-registers only the LiveData whose inputs
 * changed. It then writes visibilities, forwards both models to the included binding and runs that
 * binding's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class VideoListFragmentBinding extends AttentionFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 9 slots: the root, refresh layout and video container at 0 to 2,
        // the included state layout at 3 inside the root, and five views found by id at 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_state"}, new int[] {3}, new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineView, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.header, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rvVideo, 7);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.btn_attention_login, 8);
    }
    /**
     * Bits: 0x1 refresh status, 0x2 user info, 0x4 page state, 0x8 attention model, 0x10 page
     * model, 0x20 full rebind. A mask such as 0x2c therefore means the page state, the attention
     * model or a full rebind changed.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout videoContainer;
    @Nullable
    public final StateLayoutBinding layoutState;

    public VideoListFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData registration slots, 0 to 2, used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
            , (android.view.View) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[3];
        setContainedBinding(this.layoutState);
        this.videoContainer = (android.widget.LinearLayout) bindings[2];
        this.videoContainer.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // A full invalidation reaches the included binding too, so its views are rebound in the
        // same pass.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Id 4 takes an AttentionViewModel and 5 a LoadingInterface; the wrong type throws
          // ClassCastException and other ids return false.
          if (4 == variableId) {
            setAttentionViewModel((app.attention.viewmodel.AttentionViewModel) variable);
        }
        else if (5 == variableId) {
            setPageViewModel((com.pelvavex.mini.helper.network.LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttentionViewModel(@Nullable app.attention.viewmodel.AttentionViewModel AttentionViewModel) {
        // Bit 0x8 makes the next pass re-read and re-register both LiveData of the new model and
        // pass it to layoutState as its loading model.
        this.attentionViewModel = AttentionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPageViewModel(@Nullable com.pelvavex.mini.helper.network.LoadingInterface PageViewModel) {
        // Bit 0x10 only forwards this model to layoutState; no value of it is read here.
        this.pageViewModel = PageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots 0, 1 and 2 match the registrations of the refresh status, user info and page
        // state; returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onDataStateChanged((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2 :
                return onLoadingStateChanged((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }
    private boolean onDataStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> AttentionViewModelDataState, int fieldId) {
        // Only fieldId 0, a new LiveData value, is handled: it marks its bit and returns true;
        // other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> AccountUtilsInstanceUserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        // With a null attention model both of its LiveData stay null; safeUnbox turns null into 0,
        // so the refresh state passed on is 0 and layoutState stays VISIBLE.
        androidx.lifecycle.LiveData attentionViewModelDataState = null;
        int attentionViewModelDataStateValue = 0;
        androidx.lifecycle.LiveData attentionViewModelLoadingState = null;
        boolean attentionViewModelLoadingStateIsOne = false;
        int layoutStateVisibility = 0;
        androidx.lifecycle.LiveData accountUtilsInstanceUserInfo = null;
        com.pelvavex.mini.model.data.UserInfoVo accountUtilsInstanceUserInfoValue = null;
        boolean accountUtilsInstanceUserInfoLoginTypeIsTwo = false;
        int videoContainerVisibility = 0;
        app.attention.viewmodel.AttentionViewModel attentionViewModel = this.attentionViewModel;
        com.pelvavex.mini.helper.network.LoadingInterface pageViewModel = this.pageViewModel;

        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                    if (attentionViewModel != null) {
                        attentionViewModelDataState = attentionViewModel.getRefreshStatus();
                    }
                    // Registering in slot 0 on every such pass replaces the LiveData observed
                    // before, so swapping the model moves observation to the new refresh status.
                    updateLiveDataRegistration(0, attentionViewModelDataState);

                    attentionViewModelDataStateValue = androidx.databinding.ViewDataBinding.safeUnbox(attentionViewModelDataState != null ? (java.lang.Integer) attentionViewModelDataState.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if(attentionViewModel != null) {
                        attentionViewModelLoadingState = attentionViewModel.getPageState();
                    }
                    updateLiveDataRegistration(2, attentionViewModelLoadingState);

                    // A page state of 1 (content) hides layoutState. Null or any other value shows it.
                    attentionViewModelLoadingStateIsOne = androidx.databinding.ViewDataBinding.safeUnbox(attentionViewModelLoadingState != null ? (java.lang.Integer) attentionViewModelLoadingState.getValue() : null) == 1;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(attentionViewModelLoadingStateIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                layoutStateVisibility = ((attentionViewModelLoadingStateIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The user info comes from the AccountUtils singleton rather than either model, so
                // only its own change or a full rebind reads it again.
                accountUtilsInstanceUserInfo = com.pelvavex.mini.helper.utils.AccountUtils.INSTANCE.getUserInfo();

            updateLiveDataRegistration(1, accountUtilsInstanceUserInfo);

                if (accountUtilsInstanceUserInfo != null) {
                    accountUtilsInstanceUserInfoValue = (com.pelvavex.mini.model.data.UserInfoVo) accountUtilsInstanceUserInfo.getValue();
                }

                // A null user info counts as login type 0; only a login type of exactly 2 shows
                // videoContainer, while 1 or 0 hide it.
                accountUtilsInstanceUserInfoLoginTypeIsTwo = ((accountUtilsInstanceUserInfoValue != null) ? (accountUtilsInstanceUserInfoValue.getLoginType()) : (0)) == 2;

                if((dirtyFlags & 0x22L) != 0) {
                    if(accountUtilsInstanceUserInfoLoginTypeIsTwo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                videoContainerVisibility = ((accountUtilsInstanceUserInfoLoginTypeIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Visibility is set on the included layout's root view directly, not through the
            // included binding's variables.
            this.layoutState.getRoot().setVisibility(layoutStateVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutState.setPageViewModel(pageViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutState.setLoadingViewModel(attentionViewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.videoContainer.setVisibility(videoContainerVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives the unboxed refresh status, 0 when the model or its value is null.
            app.ui.binding.TextBindingKt.setRefreshState(this.refreshLayout, attentionViewModelDataStateValue);
        }
        // Runs last so the included binding binds with the models just forwarded to it.
        executeBindingsOn(layoutState);
    }
}
