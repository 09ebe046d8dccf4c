/*
 * Binds a record-details screen to a RecordDetailViewModel, a ClickListener and a
 * LoadingInterface. executeBindings() reads the view model's details field, group list and
 * page-state LiveData and turns them into text, a cover image and the visibility of the list, the
 * empty-state include and the layout_state include. Setters and change callbacks record what
 * changed as bits in mDirtyFlags under the binding's lock, and executeBindings() later snapshots
 * and clears those bits and recomputes only the groups their masks touch. Four ViewClickListener
 * instances send clicks back through onViewClicked() to whichever ClickListener is current, and
 * the two included bindings are invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.model.data.ExpandableGroupEntity;
import com.pelvavex.mini.model.data.RecordDetailsEntity;
import com.pelvavex.mini.view.widget.IdeaScrollView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.course.live.RecordDetailViewModel;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

/**
 * mDirtyFlags bits: 0x1 details field, 0x2 list, 0x4 count, 0x8 searchModel, 0x10 courseModel,
 * 0x20 courseListModel, 0x40 full refresh from invalidateAll().
 */
public class RecordDetailsBinding extends ArrangeActivityBinding implements ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 must equal the slot count passed by the first constructor. Slots 12 and 11 are the
        // ones the second constructor casts to StateLayoutBinding and LayoutDataStateBinding, so
        // these numbers and those casts change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_state"}, new int[]{12}, new int[]{R.layout.layout_state});
        sIncludes.setIncludes(1, new String[]{"layout_data_state"}, new int[]{11}, new int[]{R.layout.layout_data_state});
        // Views that have ids but no binding expressions get slots 13 to 17, so mapBindings() puts
        // them where the second constructor reads them for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.ideaScrollView, 13);
        sViewsWithIds.put(R.id.arrangeTv, 14);
        sViewsWithIds.put(R.id.headerParent, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.topRL, 17);
    }

    /**
     * Starts with all bits set; the constructor's call to invalidateAll() replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    /**
     * Child binding for layout_state, taken from slot 12. Its root visibility follows the page
     * state, and it receives courseListModel as page view model and searchModel as loading view
     * model.
     */
    @androidx.annotation.Nullable
    public final StateLayoutBinding layoutState;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout2;
    /**
     * Child binding for layout_data_state, taken from slot 11. Only its root visibility is driven
     * here: it is shown when the group list is empty or null.
     */
    @androidx.annotation.Nullable
    public final LayoutDataStateBinding layoutDataState;
    @androidx.annotation.NonNull
    public final TextView courseNameText;
    @androidx.annotation.NonNull
    public final TextView courseHourText;
    @androidx.annotation.NonNull
    public final TextView teacherText;
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener4;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener3;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener2;

    /**
     * Only ids 4, 2 and 5 are accepted, and each is cast to its setter's type, so a value of the
     * wrong type throws ClassCastException. Any other id returns false and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setSearchModel((RecordDetailViewModel) variable);
        } else if (2 == variableId) {
            setCourseModel((ClickListener) variable);
        } else if (5 == variableId) {
            setCourseListModel((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the ones executeBindings() passes when it reads details, the list and
        // the count. The 3 given to the super constructor covers exactly these. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((ObservableField<RecordDetailsEntity>) object, fieldId);
            case 1 :
                return onChangeList((ObservableArrayList<ExpandableGroupEntity>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id data binding uses for a change to the whole observable (BR._all). Only
     * that id marks the details bit, and a change to any other property returns false.
     * onChangeList and onChangeCount follow the same rule for their own bits.
     */
    private boolean onChangeDetails(ObservableField<RecordDetailsEntity> Details, int fieldId) {
        switch (fieldId) {
            case 0: {
                // executeBindings() reads and clears mDirtyFlags under the same monitor, so a bit
                // set here cannot be lost between that read and the clear.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeList(ObservableArrayList<ExpandableGroupEntity> List, int fieldId) {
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
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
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
        // The flags are copied and zeroed in one step. A change that arrives while binding sets
        // fresh bits and is picked up by the next pass, not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emptyData = false;
        boolean hasData = false;
        boolean detailsIsExpire2 = false;
        boolean courseCount1 = false;
        String timeString = null;
        String detailsTeacher = null;
        int countData = 0;
        String detailsCourseName = null;
        int detailsIsExpire2Visible8Visible0 = 0;
        LoadingInterface courseListModel = mCourseListModel;
        String detailsCoursePhoto = null;
        RecordDetailViewModel searchModel = mSearchModel;
        ObservableField<RecordDetailsEntity> details = null;
        int detailsIsExpire = 0;
        int detailsCourseHour = 0;
        RecordDetailsEntity detailsAndroidX2 = null;
        int data3Size1Visible8Visible0 = 0;
        int countDataVisible8Visible0 = 0;
        int courseCount1Visible8Visible0 = 0;
        LiveData countData0 = null;
        ObservableArrayList<ExpandableGroupEntity> data = null;

        // Every mask tested below includes 0x40, so a full refresh from invalidateAll() recomputes every
        // value. 0x4f is the union of the three read masks.
        if ((dirtyFlags & 0x4fL) != 0) {


            // 0x49 is details (0x1), a new searchModel (0x8) or a full refresh (0x40). Replacing
            // the view model alone is enough to re-read its details field.
            if ((dirtyFlags & 0x49L) != 0) {

                if (searchModel != null) {
                    details = searchModel.getRecordDetails();
                }
                // The registration is redone even when details is null, so the observer moves to
                // the new view model's field, or is removed when there is none.
                updateRegistration(0, details);
                if (details != null) {
                    detailsAndroidX2 = details.get();
                }


                // With no entity the strings stay null and isExpire and courseHour stay 0, so
                // subtitleView is shown and the hour text is built from 0.
                if (detailsAndroidX2 != null) {
                    detailsTeacher = detailsAndroidX2.getTeacher();
                    detailsCoursePhoto = detailsAndroidX2.getCoursePhoto();
                    detailsIsExpire = detailsAndroidX2.isExpire();
                    detailsCourseHour = detailsAndroidX2.getCourseHour();
                    detailsCourseName = detailsAndroidX2.getCourseName();
                }


                // isExpire == 2 marks an expired course
                detailsIsExpire2 = detailsIsExpire == 2;
                if((dirtyFlags & 0x49L) != 0) {
                    if(detailsIsExpire2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // 8 is View.GONE and 0 is View.VISIBLE. isExpire 2 hides subtitleView; any
                    // other value shows it.
                    detailsIsExpire2Visible8Visible0 = detailsIsExpire2 ? (8) : (0);
                    // With courseHour 12 the text becomes "共12课时". With no entity it becomes
                    // "共0课时", not null.
                    timeString = "共" + detailsCourseHour;
                    timeString = timeString + "课时";
            }


            // 0x4a is the list (0x2), a new searchModel (0x8) or a full refresh (0x40).
            if ((dirtyFlags & 0x4aL) != 0) {

                if (searchModel != null) {
                    data = searchModel.getGroups();
                }
                updateRegistration(1, data);

                // A null list leaves countData at 0, so it is shown the same way as an empty list.
                if (data != null) {
                    countData = data.size();
                }


                hasData = (countData) > (0);
                emptyData = (countData) == (0);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(hasData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(emptyData) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Exactly one of the two is visible. Size 0 shows layoutDataState's root and
                    // hides listView; size 5 does the reverse.
                    data3Size1Visible8Visible0 = hasData ? (0) : (8);
                    countDataVisible8Visible0 = emptyData ? (0) : (8);
            }


            // 0x4c is the page-state LiveData (0x4), a new searchModel (0x8) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x4cL) != 0) {

                if (searchModel != null) {
                    countData0 = searchModel.getPageState();
                }
                // Data binding observes LiveData only once a LifecycleOwner is set through
                // setLifecycleOwner(). Without one, later page-state values do not mark bit 0x4.
                updateLiveDataRegistration(2, countData0);

                // safeUnbox turns a missing LiveData or a null value into 0. Only a page state of
                // exactly 1 hides layout_state: value 1 gives 8 (GONE), while 0 or 3 give 0
                // (VISIBLE).
                courseCount1 = ViewDataBinding.safeUnbox(countData0 != null ? (Integer) countData0.getValue() : null) == 1;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(courseCount1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    courseCount1Visible8Visible0 = courseCount1 ? (8) : (0);
            }
        }

        // Although 0x60 also includes courseListModel, the inner test needs 0x40. The final click
        // listeners are therefore attached only on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {



            if ((dirtyFlags & 0x40L) != 0) {

                this.avatarView.setOnClickListener(clickListener3);
                this.subtitleView.setOnClickListener(clickListener2);
                this.priceView.setOnClickListener(clickListener1);
                this.closeIcon.setOnClickListener(clickListener4);
            }
        }
        // The writes to views reuse the read masks, so a view is touched only when the values it
        // shows were recomputed in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            this.subtitleView.setVisibility(detailsIsExpire2Visible8Visible0);
            // The photo URL, the bg_index_top drawable resolved from coverImage's resources and
            // the "fitXY" string all go to the app's loadImage adapter. With no entity the URL
            // passed is null.
            DataBindingUtil.loadImage(this.coverImage, detailsCoursePhoto, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.bg_index_top), "fitXY");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameText, detailsCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseHourText, timeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, detailsTeacher);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.layoutState.getRoot().setVisibility(courseCount1Visible8Visible0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // courseListModel is passed on unchanged. A null value reaches the child as null.
            this.layoutState.setPageViewModel(courseListModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The whole RecordDetailViewModel is handed to the child as its loading view model.
            // 0x48 includes no observable bits, so this happens only when the model is replaced or
            // on a full refresh.
            this.layoutState.setLoadingViewModel(searchModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.layoutDataState.getRoot().setVisibility(countDataVisible8Visible0);
            this.listView.setVisibility(data3Size1Visible8Visible0);
        }
        // Both children are bound right away, inside this pass, so their pending changes appear in
        // the same frame as the parent's.
        ViewDataBinding.executeBindingsOn(layoutDataState);
        ViewDataBinding.executeBindingsOn(layoutState);
    }
    // every clickable view forwards its click to the click handler
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        boolean courseModelJavaLangObjectNull = false;
        // mCourseModel is read once, so the null test and the onClick call use the same reference.
        ClickListener courseModel = mCourseModel;



        // Ids 1 to 4 come from the four ViewClickListener instances and all act the same way: if a
        // handler is set, it receives the clicked view. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {



                    courseModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {



                    courseModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {



                    courseModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                courseModelJavaLangObjectNull = (courseModel) != (null);
                if (courseModelJavaLangObjectNull) {



                    courseModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * mapBindings() walks root's view tree and fills an 18-slot array, placing tagged views, the
     * included bindings and the ids listed in sViewsWithIds by slot index.
     */
    public RecordDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RecordDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching ids 0 to 2 observed in executeBindings(). Slot indices here must
        // agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (TextView) bindings[14]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (IdeaScrollView) bindings[13]
            , (AspectImageView) bindings[2]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[10]
            );
        // Clearing the tags removes the binding tags that mapBindings() used to find these views.
        this.avatarView.setTag(null);
        this.subtitleView.setTag(null);
        this.coverImage.setTag(null);
        this.priceView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[12];
        // Registering the child as contained links it to this binding as its containing binding,
        // so its rebind requests go through the parent.
        setContainedBinding(this.layoutState);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.layoutDataState = (LayoutDataStateBinding) bindings[11];
        setContainedBinding(this.layoutDataState);
        this.courseNameText = (TextView) bindings[3];
        this.courseNameText.setTag(null);
        this.courseHourText = (TextView) bindings[4];
        this.courseHourText.setTag(null);
        this.teacherText = (TextView) bindings[5];
        this.teacherText.setTag(null);
        this.listView.setTag(null);
        this.closeIcon.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        clickListener4 = new ViewClickListener(this, 4);
        clickListener3 = new ViewClickListener(this, 3);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener2 = new ViewClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The children are also marked for a full refresh, which runs when executeBindings() calls
        // executeBindingsOn() on them.
        layoutDataState.invalidateAll();
        layoutState.invalidateAll();
        // This schedules executeBindings() rather than running it right away, so several changes
        // can be combined into one pass.
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so LiveData inside them is observed with the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDataState.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child also counts, because executeBindings() flushes the children
        // as part of the parent's pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDataState.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies under the same id that
     * setVariable() maps to it (4, 2 or 5) and requests a rebind. A null model leaves every value
     * it feeds at its default in the next pass.
     */
    @Override
    public void setSearchModel(@androidx.annotation.Nullable RecordDetailViewModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCourseModel(@androidx.annotation.Nullable ClickListener CourseModel) {
        this.mCourseModel = CourseModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCourseListModel(@androidx.annotation.Nullable LoadingInterface CourseListModel) {
        this.mCourseListModel = CourseListModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
