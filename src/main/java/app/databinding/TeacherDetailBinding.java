/*
 * Binds a CourseItem onto a course card and forwards card taps to an ItemClickListener presenter.
 * The card shows two avatars passed to DataBindingUtil.loadImage with a default portrait, lesson
 * and course texts, a live indicator, and a price row whose visibility depends on the headmaster
 * value. The setters only OR dirty bits and request a rebind. Nothing is observed, so edits inside
 * the CourseItem appear only after it is set again or invalidateAll runs. executeBindings
 * snapshots the flags, reads the item's getters, derives visibilities and one conditional text,
 * then writes all views in a single block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.course.live.CourseItem;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class TeacherDetailBinding extends CourseItemBinding implements app.view.click.ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // teacherLL and livingLL are found by id rather than by tag. They take indices 12 and 13,
        // which is why mapBindings is given 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teacherLL, 12);
        sViewsWithIds.put(R.id.livingLL, 13);
    }
    /**
     * Bits: 0x1 is viewModel set, 0x2 is presenter set, 0x4 is a full rebind. The value starts at
     * -1 until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback10;

    public TeacherDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TeacherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Indices 12 and 13 are the two
        // id-only views added to sViewsWithIds.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarIV.setTag(null);
        // Unlike the other views, courseRL keeps a tag after binding: the string btn_study_detail.
        this.courseRL.setTag("btn_study_detail");
        this.titleTV.setTag(null);
        this.arrowIV.setTag(null);
        this.teacherIV.setTag(null);
        this.priceLayout.setTag(null);
        this.priceTV.setTag(null);
        this.oldPriceTV.setTag(null);
        this.badgeIV.setTag(null);
        this.durationTV.setTag(null);
        this.nameTV.setTag(null);
        this.subtitleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new app.view.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enters both the 0x5 view block and the listener block.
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
        // Ids other than 1 and 2 return false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (1 == variableId) {
            setViewModel((app.course.live.CourseItem) variable);
        }
        else if (2 == variableId) {
            setPresenter((app.ui.adapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.course.live.CourseItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.ui.adapter.ItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the presenter is read only when a
            // tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItem viewModel = this.mViewModel;
        boolean viewModelRecordedZero;
        boolean viewModelHeadmasterNull;
        java.lang.String viewModelTeacherAvatar;
        java.lang.String viewModelTeacher;
        java.lang.String viewModelLessonName;
        java.lang.String viewModelCourseName;
        java.lang.String viewModelHeadmasterAvatar;
        boolean viewModelLiving;
        java.lang.String viewModelSubject;
        java.lang.String viewModelHeadmaster;
        int arrowIVViewLivingVISIBLEViewGONE;

        // 0x5 means a new CourseItem or a full rebind. A null item gives null texts, living false
        // and recorded 0.
        if ((dirtyFlags & 0x5L) != 0) {
            int viewModelRecorded;
            if (viewModel != null) {
                viewModelSubject = viewModel.getSubject();
                viewModelTeacherAvatar = viewModel.getTeacherAvatar();
                viewModelTeacher = viewModel.getTeacher();
                viewModelLessonName = viewModel.getLessonName();
                viewModelCourseName = viewModel.getCourseName();
                viewModelHeadmasterAvatar = viewModel.getHeadmasterAvatar();
                viewModelLiving = viewModel.isLiving();
                viewModelRecorded = viewModel.isRecorded();
                viewModelHeadmaster = viewModel.getHeadmaster();
            } else {
                viewModelSubject = null;
                viewModelTeacherAvatar = null;
                viewModelTeacher = null;
                viewModelLessonName = null;
                viewModelCourseName = null;
                viewModelHeadmasterAvatar = null;
                viewModelLiving = false;
                viewModelRecorded = 0;
                viewModelHeadmaster = null;
            }
            // Living drives both arrowIV and badgeIV, which are VISIBLE when live and GONE
            // otherwise. The same value is also passed to startAnimal.
            if (viewModelLiving) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            arrowIVViewLivingVISIBLEViewGONE = ((viewModelLiving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // isRecorded returns an int here. 0 selects the course-hour text, and any other value
            // selects the course time.
            viewModelRecordedZero = viewModelRecorded == 0;
            viewModelHeadmasterNull = (viewModelHeadmaster) == (null);
            // Bits 0x400, 0x200, 0x10 and 0x8 let the steps below call only the getter each case
            // needs.
            if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelRecordedZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelHeadmasterNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
        } else {
            viewModelHeadmaster = null;
            viewModelSubject = null;
            viewModelHeadmasterAvatar = null;
            viewModelRecordedZero = false;
            viewModelHeadmasterNull = false;
            arrowIVViewLivingVISIBLEViewGONE = 0;
            viewModelTeacherAvatar = null;
            viewModelTeacher = null;
            viewModelLessonName = null;
            viewModelLiving = false;
            viewModelCourseName = null;
        }
        boolean viewModelHeadmasterEmpty = false;
        // isEmpty runs only for a non-null headmaster, marked by bit 0x8. A null headmaster is
        // treated as empty a few steps below.
        if ((dirtyFlags & 0x8L) != 0 && viewModelHeadmaster != null) {
            viewModelHeadmasterEmpty = viewModelHeadmaster.isEmpty();
        }
        java.lang.String viewModelCourseTime = null;
        // Only one of getCourseTime and getCourseHourText is called per pass. For example,
        // recorded 2 sets 0x200, so only getCourseTime is read.
        if ((dirtyFlags & 0x200L) != 0 && viewModel != null) {
            viewModelCourseTime = viewModel.getCourseTime();
        }
        java.lang.String viewModelCourseHourText = null;
        if ((dirtyFlags & 0x400L) != 0 && viewModel != null) {
            viewModelCourseHourText = viewModel.getCourseHourText();
        }
        int priceLayoutViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x5L) != 0) {
            // the price row is hidden when the headmaster is null or empty
            if (viewModelHeadmasterNull) {
                viewModelHeadmasterEmpty = true;
            }
            if (!viewModelRecordedZero) {
                // Example: recorded 0 keeps the course-hour text, while recorded 1 replaces it
                // with the course time. nameTV shows the result.
                viewModelCourseHourText = viewModelCourseTime;
            }
            // Example: a null headmaster or an empty string gives GONE. Any non-empty value gives
            // VISIBLE and is shown in priceTV.
            if(viewModelHeadmasterEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            priceLayoutViewVISIBLEViewGONE = ((viewModelHeadmasterEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            priceLayoutViewVISIBLEViewGONE = 0;
            viewModelCourseHourText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CircleImageView avatarView = this.avatarIV;
            // The headmaster avatar string goes to avatarIV, with the default portrait drawable
            // passed twice and a null last argument.
            DataBindingUtil.loadImage(avatarView, viewModelHeadmasterAvatar, ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.ic_portrait_default), ViewDataBinding.getDrawableFromResource(this.avatarIV, R.drawable.ic_portrait_default), null);
            TextViewBindingAdapter.setText(this.titleTV, viewModelLessonName);
            this.arrowIV.setVisibility(arrowIVViewLivingVISIBLEViewGONE);
            DataBindingUtil.startAnimal(this.arrowIV, viewModelLiving);
            CircleImageView teacherView = this.teacherIV;
            // Same call for teacherIV, using the teacher avatar string.
            DataBindingUtil.loadImage(teacherView, viewModelTeacherAvatar, ViewDataBinding.getDrawableFromResource(teacherView, R.drawable.ic_portrait_default), ViewDataBinding.getDrawableFromResource(this.teacherIV, R.drawable.ic_portrait_default), null);
            this.priceLayout.setVisibility(priceLayoutViewVISIBLEViewGONE);
            // priceTV shows the headmaster value, oldPriceTV the teacher name and durationTV the
            // subject.
            TextViewBindingAdapter.setText(this.priceTV, viewModelHeadmaster);
            TextViewBindingAdapter.setText(this.oldPriceTV, viewModelTeacher);
            this.badgeIV.setVisibility(arrowIVViewLivingVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.durationTV, viewModelSubject);
            TextViewBindingAdapter.setText(this.nameTV, viewModelCourseHourText);
            // subtitleTV gets the course name through setTextSpace, with 3 as its last argument.
            TextBindingKt.setTextSpace(this.subtitleTV, viewModelCourseName, 3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback10 never changes, so it is attached only on the full rebind.
            this.courseRL.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int viewId,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        app.ui.adapter.ItemClickListener presenter = this.mPresenter;
        app.course.live.CourseItem viewModel = this.mViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A null presenter makes the tap do nothing, and viewId is ignored. The CourseItem is read
        // at tap time, so the latest one set is passed even before a rebind.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, viewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable slot ever reports a change here.
        return false;
    }
}
