/*
 * Binds a course list screen to a MyCourseViewModel, a LoadingInterface and the user info LiveData
 * held by AccountUtils. It drives the refresh layout's state, the empty and content layouts and an
 * included state layout. Setters and observer callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears them, re-reads only the affected LiveData, re-registers
 * observers and updates the views. Bits 0x1, 0x2 and 0x4 mark refresh status, user info and page
 * state, while 0x8 marks the course model, 0x20 the listener and 0x40 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.viewmodel.StatefulViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.course.live.MyCourseViewModel;
import app.ui.base.ClickListener;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class StudyFragmentBinding extends CourseFragmentBinding  {

    /**
     * Describes one include: layout_state sits under the view in slot 1 (topBar), and its binding
     * is stored in slot 5 of the ten-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {5},
            new int[] { R.layout.layout_state});
        // Views with ids but no expressions. topView, header, recyclerView and the login button
        // take slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 8);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.btn_study_login, 9);
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout topBar;
    @Nullable
    public final StateLayoutBinding stateLayout;
    /**
     * Visible only when the page state is -2.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * Visible only when the current user's loginType is 2.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public StudyFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots using sIncludes and sViewsWithIds. The other constructor
        // casts by that slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public StudyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches observer slots 0 to 2 (status, user info, page
        // state). The inherited fields take slots 9 (button), 7 (header), 8 (recyclerView), 2
        // (refreshLayout) and 6 (topView).
        super(bindingComponent, root, 3
            , (Button) bindings[9]
            , (MaterialHeader) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[2]
            , (View) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar = (RelativeLayout) bindings[1];
        this.topBar.setTag(null);
        this.stateLayout = (StateLayoutBinding) bindings[5];
        // Registers the included state layout as a child of this binding.
        setContainedBinding(this.stateLayout);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x40 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // A full refresh also invalidates the included state layout.
        this.stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 4, 2 and 5. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (4 == variableId) {
            setCourseInfo((MyCourseViewModel) variable);
        }
        else if (2 == variableId) {
            setCourseSummary((ClickListener) variable);
        }
        else if (5 == variableId) {
            setListener((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseInfo(@Nullable MyCourseViewModel CourseInfo) {
        this.mCourseInfo = CourseInfo;
        synchronized(this) {
            // Bit 0x8 re-reads refresh status and page state (masks 0x49 and 0x4c). It does not
            // re-read user info (mask 0x42), which comes from AccountUtils and not from the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCourseSummary(@Nullable ClickListener CourseSummary) {
        this.mCourseSummary = CourseSummary;
    }
    @Override
    public void setListener(@Nullable LoadingInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 only matches the 0x60 test, so the listener goes to the state layout
            // without any model value being re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData with the same lifecycle owner.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields follow the indices used in executeBindings: 0 refresh status, 1 user info,
        // 2 page state. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<UserInfoVo>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<Integer> ViewModelStatus, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1 and returns true so that a rebind
        // follows.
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
    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserInfoVo> UserInfo, int fieldId) {
        // A user info change sets bit 0x2, which re-reads only the login type and contentLayout
        // visibility.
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
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // Local field 2 carries the page state LiveData, and bit 0x4 recomputes the state, empty
        // and refresh-related visibilities.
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes arriving mid-pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCourseViewModel courseInfo = this.mCourseInfo;
        LoadingInterface listener = this.mListener;
        int courseInfoStatusValue;
        boolean pageStateIsOne;
        boolean pageStateIsMinusTwo;
        int emptyLayoutVisibility;

        // 0x4d covers the full-refresh, model, page state and refresh status bits. Without any of
        // them, both model reads are skipped.
        if ((dirtyFlags & 0x4dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData courseInfoStatus;
                if (courseInfo != null) {
                    // read courseInfo.status
                    courseInfoStatus = courseInfo.getRefreshStatus();
                } else {
                    courseInfoStatus = null;
                }
                updateLiveDataRegistration(0, courseInfoStatus);
                // safeUnbox maps a missing model or unset value to 0, which is what
                // setRefreshState then receives.
                courseInfoStatusValue = ViewDataBinding.safeUnbox(courseInfoStatus != null ? (Integer) courseInfoStatus.getValue() : null);
            } else {
                courseInfoStatusValue = 0;
            }
            long pageStateFlags = dirtyFlags & 0x4cL;
            if (pageStateFlags != 0) {
                LiveData courseInfoPageState;
                if (courseInfo != null) {
                    // read courseInfo.pageState
                    courseInfoPageState = courseInfo.getPageState();
                } else {
                    courseInfoPageState = null;
                }
                updateLiveDataRegistration(2, courseInfoPageState);
                // Example: page state 1 gives pageStateIsOne; -2 gives pageStateIsMinusTwo and
                // shows emptyLayout; 0 or a missing value gives neither.
                int courseInfoPageStateValue = ViewDataBinding.safeUnbox(courseInfoPageState != null ? (Integer) courseInfoPageState.getValue() : null);
                pageStateIsOne = courseInfoPageStateValue == 1;
                pageStateIsMinusTwo = courseInfoPageStateValue == -2;
                if (pageStateFlags != 0) {
                    // Bits 0x800 to 0x4000 only record which branches were taken. Nothing later
                    // tests them.
                    dirtyFlags |= pageStateIsOne ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= pageStateIsMinusTwo ? 0x4000L : 0x2000L;
                }
                emptyLayoutVisibility = pageStateIsMinusTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                pageStateIsMinusTwo = false;
                emptyLayoutVisibility = 0;
                pageStateIsOne = false;
            }
        } else {
            courseInfoStatusValue = 0;
            pageStateIsMinusTwo = false;
            emptyLayoutVisibility = 0;
            pageStateIsOne = false;
        }
        long userInfoFlags = dirtyFlags & 0x42L;
        int contentLayoutVisibility;
        if (userInfoFlags != 0) {
            // User info is read from the AccountUtils singleton, so only its own bit or a full
            // refresh re-reads it, and a model change does not.
            LiveData userInfo = AccountUtils.INSTANCE.getUserInfo();
            updateLiveDataRegistration(1, userInfo);
            UserInfoVo userInfoGetValue;
            if (userInfo != null) {
                userInfoGetValue = (UserInfoVo) userInfo.getValue();
            } else {
                userInfoGetValue = null;
            }
            // A null user counts as loginType 0. Example: loginType 2 shows contentLayout, while
            // any other value hides it.
            boolean loginTypeIsTwo = (userInfoGetValue != null ? userInfoGetValue.getLoginType() : 0) == 2;
            if (userInfoFlags != 0) {
                dirtyFlags |= loginTypeIsTwo ? 0x400L : 0x200L;
            }
            contentLayoutVisibility = loginTypeIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            contentLayoutVisibility = 0;
        }
        long stateFlags = dirtyFlags & 0x4cL;
        int stateLayoutVisibility;
        if (stateFlags != 0) {
            // pageStateIsMinusTwo is reused here as the "1 or -2" flag by forcing it true for 1.
            // Page state 1 therefore hides both the state and empty layouts.
            if (pageStateIsOne) {
                pageStateIsMinusTwo = true;
            }
            if (stateFlags != 0) {
                dirtyFlags |= pageStateIsMinusTwo ? 0x100L : 0x80L;
            }
            // hidden when the page state is 1 or -2
            stateLayoutVisibility = pageStateIsMinusTwo ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            stateLayoutVisibility = 0;
        }
        // Both visibilities come from the same page-state read, so they are applied together.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.stateLayout.getRoot().setVisibility(stateLayoutVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Bit 0x20 or 0x40 passes the listener to the state layout.
            this.stateLayout.setPageViewModel(listener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The state layout receives the model reference whenever the model is replaced or
            // everything is refreshed.
            this.stateLayout.setLoadingViewModel(courseInfo);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Applies the refresh status value, which is 0 when no model or value exists, to the
            // inherited refreshLayout.
            TextBindingKt.setRefreshState(this.refreshLayout, courseInfoStatusValue);
        }
        // The included binding runs after this binding's views are set, in the same pass.
        executeBindingsOn(stateLayout);
    }
}
