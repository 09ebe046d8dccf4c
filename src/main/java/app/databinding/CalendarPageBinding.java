/*
 * Binds the calendar page layout to a CoursewareDayViewModel, a LoadingInterface and a
 * ClickListener, and drives two included layout_state bindings at the top and bottom. Setters and
 * observer callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The model's loading flag sets the top state's visibility, and its page state LiveData sets the
 * bottom state's visibility. Clicks on contentLayout go through ViewClickListener to
 * onViewClicked, which forwards them to the current user model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.course.live.CoursewareDayViewModel;
import app.view.click.ViewClickListener;

public class CalendarPageBinding extends CourseTableActivityBinding implements ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is a loading change, 2 a title change, 4 courseModel, 8 collectModel, 16
     * userModel and 32 a full rebind. Bits 64 to 2048 are only set on the local copy inside executeBindings().
     * The starting -1 is replaced by 32 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    public final app.databinding.StateLayoutBinding stateTop;
    @androidx.annotation.NonNull
    public final RelativeLayout bottomLayout;
    @androidx.annotation.Nullable
    public final app.databinding.StateLayoutBinding stateBottom;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_state"}, new int[]{4}, new int[]{com.pelvavex.mini.R.layout.layout_state});
        sIncludes.setIncludes(2, new String[]{"layout_state"}, new int[]{3}, new int[]{com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.dateTv, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.calendarLayout, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.calendarView, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.contentView, 10);
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 11);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 12);
    }

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array by tag, include and id. The
     * array constructor below then picks each view out by its slot.
     */
    public CalendarPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Id 4 must match the dispatch in setVariable(int, Object). Bit 4 reruns every branch guarded by masks
     * 36, 37, 38 and 39.
     */
    @Override
    public void setCourseModel(@androidx.annotation.Nullable CoursewareDayViewModel CourseModel) {
        this.courseModel = CourseModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 8 is tested only by the mask 40 branch, which hands the model to both state layouts. The
     * property id this setter notifies is 5.
     */
    @Override
    public void setCollectModel(@androidx.annotation.Nullable LoadingInterface CollectModel) {
        this.collectModel = CollectModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings() tests bit 16. Clicks read userModel at click time, so a new listener works
     * without a rebind.
     */
    @Override
    public void setUserModel(@androidx.annotation.Nullable ClickListener UserModel) {
        this.userModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Included bindings keep their own owner, so the owner is passed down to both. Their LiveData
     * expressions then observe under the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateBottom.setLifecycleOwner(lifecycleOwner);
        stateTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for ids 4, 5 and 2 and casts value to the matching type. Any other id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCourseModel((CoursewareDayViewModel) value);
        } else if (5 == variableId) {
            setCollectModel((LoadingInterface) value);
        } else if (2 == variableId) {
            setUserModel((ClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is the model's loading ObservableBoolean and local field 1 is its page state
     * LiveData, as registered in executeBindings(). Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStateTitle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change to the whole observable, sets bit 1. Returning true lets the base
     * class schedule a rebind; returning false leaves the flags untouched.
     */
    private boolean onChangeStateLoading(ObservableBoolean StateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as the loading handler, but sets bit 2 for the page state LiveData.
     */
    private boolean onChangeStateTitle(androidx.lifecycle.MutableLiveData<Integer> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // therefore sets new bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoursewareDayViewModel courseModel = this.courseModel;
        LoadingInterface collectModel = this.collectModel;
        int stateTopVisibility;
        int stateTitleGetValue;
        boolean stateTitleIsOne;
        // Mask 39 is bits 1, 2, 4 and 32: a loading change, a title change, a new course model or
        // a full rebind.
        if ((dirtyFlags & 39) != 0) {
            if ((dirtyFlags & 37) != 0) {
                ObservableBoolean stateLoadingGet = null;
                if (courseModel != null) {
                    stateLoadingGet = courseModel.loading;
                }
                // Registering again on each pass moves the observer to the current model's flag.
                // With a null model the registration is made on null and loading reads as false.
                this.updateRegistration(0, stateLoadingGet);
                boolean stateLoading = stateLoadingGet != null ? stateLoadingGet.get() : false;
                if (stateLoading) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
                // True gives 8 (gone) and false gives 0 (visible), so a model whose loading flag
                // is set hides the top state.
                stateTopVisibility = stateLoading ? 8 : 0;
            } else {
                stateTopVisibility = 0;
            }
            if ((dirtyFlags & 38) != 0) {
                LiveData stateTitleGet = null;
                if (courseModel != null) {
                    stateTitleGet = courseModel.getPageState();
                }
                this.updateLiveDataRegistration(1, stateTitleGet);
                // safeUnbox turns a missing LiveData or a null value into 0, so a model without a
                // page state counts as state 0.
                stateTitleGetValue = ViewDataBinding.safeUnbox(stateTitleGet != null ? (Integer) stateTitleGet.getValue() : null);
                stateTitleIsOne = stateTitleGetValue == 1;
                if (stateTitleIsOne) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            } else {
                stateTitleGetValue = 0;
                stateTitleIsOne = false;
            }
        } else {
            stateTopVisibility = 0;
            stateTitleGetValue = 0;
            stateTitleIsOne = false;
        }
        // The bottom state view is hidden while the title state is 0 or 1
        boolean stateBottomHidden = (dirtyFlags & 1024) != 0 && stateTitleGetValue == 0;
        int stateBottomVisibility;
        // Example: state 2 sets bit 1024 and is non-zero, so stateBottomHidden stays false, bit
        // 256 is set and the bottom state gets 0. State 1 forces hidden and gives 8.
        if ((dirtyFlags & 38) != 0) {
            if (stateTitleIsOne) {
                stateBottomHidden = true;
            }
            if (stateBottomHidden) {
                dirtyFlags |= 512;
            } else {
                dirtyFlags |= 256;
            }
            stateBottomVisibility = stateBottomHidden ? 8 : 0;
        } else {
            stateBottomVisibility = 0;
        }
        // Only invalidateAll() sets bit 32, so the listener and state code are applied once per full rebind.
        if ((dirtyFlags & 32) != 0) {

            this.contentLayout.setOnClickListener(mCallback1);
            // The state code is the colorWhite value resolved through the root view's resources,
            // and it is given only to the top state.
            this.stateTop.setStateCode(Integer.valueOf(ViewDataBinding.getColorFromResource(getRoot(), com.pelvavex.mini.R.color.colorWhite)));
        }
        if ((dirtyFlags & 37) != 0) {
            this.stateTop.getRoot().setVisibility(stateTopVisibility);
        }
        // Mask 40 is bits 8 and 32, so both state layouts receive the collect model only when it
        // changes or on a full rebind.
        if ((dirtyFlags & 40) != 0) {
            this.stateTop.setPageViewModel(collectModel);
            this.stateBottom.setPageViewModel(collectModel);
        }
        // Mask 36 is bits 4 and 32. Both state layouts get the same course model as their loading
        // view model.
        if ((dirtyFlags & 36) != 0) {
            this.stateTop.setLoadingViewModel(courseModel);
            this.stateBottom.setLoadingViewModel(courseModel);
        }
        if ((dirtyFlags & 38) != 0) {
            this.stateBottom.getRoot().setVisibility(stateBottomVisibility);
        }
        // Runs the includes' pending bindings in this same pass, so the values just handed to them
        // show at once.
        ViewDataBinding.executeBindingsOn(this.stateBottom);
        ViewDataBinding.executeBindingsOn(this.stateTop);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has changes to
        // apply.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateBottom.hasPendingBindings()) {
            return true;
        }
        if (stateTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned, not ORed, so pending bits collapse to 32. Every mask in executeBindings()
        // includes 32, so the next pass runs every branch.
        synchronized (this) {
            mDirtyFlags = 32;
        }
        stateBottom.invalidateAll();
        stateTop.invalidateAll();
        requestRebind();
    }

    public CalendarPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the loading flag and the page state. Slot 1
        // is the QMUIRelativeLayout passed as contentLayout.
        super(bindingComponent, root, 2
                , (com.haibin.calendarview.CalendarLayout) bindings[8]
                , (com.haibin.calendarview.CalendarView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[5]
                , (android.view.View) bindings[6]
        );
        // Clears the tag that mapBindings read to place this view in its slot.
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateTop = (StateLayoutBinding) bindings[4];
        // Links the include to this binding, so a rebind the include requests is routed through
        // this one.
        setContainedBinding(this.stateTop);
        this.bottomLayout = (RelativeLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.stateBottom = (StateLayoutBinding) bindings[3];
        setContainedBinding(this.stateBottom);
        setRootTag(root);
        // This must be assigned before invalidateAll(). The bit-32 branch in executeBindings() puts this listener on
        // contentLayout.
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The listener is read when the click happens, so a null user model drops the click. viewId is
     * not checked, because mCallback1 with id 1 is the only callback created here.
     */
    @Override
    public final void onViewClicked(int viewId, View view) {
        ClickListener UserModel = userModel;
        boolean userModelJavaLangObjectNull = (UserModel != null);
        if (userModelJavaLangObjectNull) {
            UserModel.onClick(view);
        }
    }
}
