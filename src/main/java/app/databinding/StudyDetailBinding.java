/*
 * Concrete binding for a course-detail layout, extending CourseTableDetailsBinding. mapBindings
 * splits the inflated tree into 25 slots that fill the superclass's view fields, the text views
 * and layouts declared here, and two nested layout_state bindings, one inside the root and one
 * inside the footer. Setting the course view model, user listener or presenter, and change
 * callbacks from seven observed fields of the view model, each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits and re-reads and re-registers
 * only the observables whose bits are set. It then pushes texts, the cover image, visibilities and
 * the nested bindings' inputs into the views before flushing both nested bindings. Five click
 * listeners made in the constructor are attached on a full refresh, and all lead through
 * onViewClicked to the user click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.view.click.ViewClickListener;
import app.ui.base.ClickListener;
import app.course.live.CourseInfoViewModel;
import app.databinding2.DataBindingUtil;

public class StudyDetailBinding extends CourseTableDetailsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) and slot 8 (the footer) each contain one layout_state include, bound
        // into slots 12 and 11; the 25 slots match the count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_state"}, new int[]{12}, new int[]{com.pelvavex.mini.R.layout.layout_state});
        sIncludes.setIncludes(8, new String[]{"layout_state"}, new int[]{11}, new int[]{com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // Views found by their id rather than by a binding tag take slots 13 to 24.
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.ideaScrollView, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.arrangeRL, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.arrangeTv, 15);
        sViewsWithIds.put(com.pelvavex.mini.R.id.dateTv, 16);
        sViewsWithIds.put(com.pelvavex.mini.R.id.calendarLL, 17);
        sViewsWithIds.put(com.pelvavex.mini.R.id.calendarLayout, 18);
        sViewsWithIds.put(com.pelvavex.mini.R.id.calendarView, 19);
        sViewsWithIds.put(com.pelvavex.mini.R.id.contentView, 20);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 21);
        sViewsWithIds.put(com.pelvavex.mini.R.id.headerParent, 22);
        sViewsWithIds.put(com.pelvavex.mini.R.id.header, 23);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topRL, 24);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final StateLayoutBinding layoutStateTop;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @Nullable
    public final StateLayoutBinding layoutStateBottom;
    /**
     * These five listeners are created once in the constructor with this binding as callback and
     * source ids 1 to 5, the cases handled in onViewClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener materialsClickListener;
    @Nullable
    public final android.view.View.OnClickListener downloadClickListener;
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener feedbackClickListener;
    @Nullable
    public final android.view.View.OnClickListener playClickListener;
    /**
     * Bits 0x1 to 0x40 mark the seven observed fields in localFieldId order, 0x80 the course view
     * model, 0x100 the user listener, 0x200 the presenter and 0x400 a full invalidation; higher
     * bits only record branches taken inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public StudyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public StudyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[17]
                , (com.haibin.calendarview.CalendarLayout) bindings[18]
                , (com.haibin.calendarview.CalendarView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (com.pelvavex.mini.view.widget.IdeaScrollView) bindings[13]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[7]
                , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.ImageView) bindings[10]
        );
        this.backIcon.setTag(null);
        // These two views keep a fixed string tag instead of having it cleared like the other
        // views.
        this.dateText.setTag("btn_study_detail_download");
        this.listLayout.setTag(null);
        this.coverImage.setTag(null);
        this.tipText.setTag("btn_study_detail_materials");
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // layoutStateTop is the include inside the root and layoutStateBottom the one inside the
        // footer; setContainedBinding ties each nested binding to this one.
        this.layoutStateTop = (StateLayoutBinding) bindings[12];
        setContainedBinding(this.layoutStateTop);

        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.layoutStateBottom = (StateLayoutBinding) bindings[11];
        setContainedBinding(this.layoutStateBottom);

        this.addIcon.setTag(null);
        setRootTag(root);
        // listeners
        materialsClickListener = new ViewClickListener(this, 1);
        downloadClickListener = new ViewClickListener(this, 4);
        shareClickListener = new ViewClickListener(this, 2);
        feedbackClickListener = new ViewClickListener(this, 5);
        playClickListener = new ViewClickListener(this, 3);
        // invalidateAll sets only 0x400, so the first executeBindings also attaches the click
        // listeners and the state colour, which are applied only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Both nested bindings are invalidated too, so a full refresh redraws both state layouts.
        layoutStateBottom.invalidateAll();
        layoutStateTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, since executeBindings
        // flushes both at its end.
        if (layoutStateBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutStateTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4, 2 and 5 are generated variable ids; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (4 == variableId) {
            setCourseTableViewModel((CourseInfoViewModel) variable);
        } else if (2 == variableId) {
            setUserViewModel((ClickListener) variable);
        } else if (5 == variableId) {
            setPresenter((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseTableViewModel(@Nullable CourseInfoViewModel CourseTableViewModel) {
        this.courseTableViewModel = CourseTableViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setUserViewModel(@Nullable ClickListener UserViewModel) {
        this.userViewModel = UserViewModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x100: onViewClicked reads userViewModel when a
            // click happens, so a new listener takes effect on the next click without any view
            // update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable LoadingInterface Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by either nested binding follows the same lifecycle
        // owner.
        layoutStateBottom.setLifecycleOwner(lifecycleOwner);
        layoutStateTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler sets the matching bit from 0x1 to 0x40 and returns true so
        // that a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeDetailName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDetailTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDetailStatus((ObservableInt) object, fieldId);
            case 3:
                return onChangeDetailTime((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDetailDate((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDetailFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDetailCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailName(ObservableField<String> detailName, int fieldId) {
        // fieldId 0 means the whole observable changed; every handler below ignores other field
        // ids and returns false for them.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailTitle(ObservableField<String> detailTitle, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailStatus(ObservableInt detailStatus, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailTime(ObservableField<String> detailTime, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailDate(ObservableField<String> detailDate, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailFlag(ObservableBoolean detailFlag, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailCount(androidx.lifecycle.MutableLiveData<Integer> detailCount, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock lets a setter running during this pass set bits for the
        // next pass rather than lose them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CourseInfoViewModel courseTableViewModel = this.courseTableViewModel;
        LoadingInterface presenter = this.presenter;
        int goneVisibility = View.GONE;
        String detailName;
        String detailTitle;
        int shareButtonVisibility;
        String detailTime;
        String detailImgUrl;
        int layoutStateTopVisibility;
        int pageState;
        boolean pageStateIsOne;
        // 0x4ff holds every observed-field bit plus the view-model and invalidation bits. When
        // none of them is set, all values keep the defaults from the else branch, and the views
        // that depend on them are not touched.
        if ((dirtyFlags & 0x4ffL) != 0L) {
            // Each sub-mask is one field bit plus 0x480 (view model or full refresh). For example,
            // a change to the title field sets 0x2, which matches only 0x482, so only the title is
            // re-read and re-registered in slot 1.
            if ((dirtyFlags & 0x481L) != 0L) {
                ObservableField<String> detailNameField = courseTableViewModel != null ? courseTableViewModel.getDetailName() : null;
                updateRegistration(0, detailNameField);
                detailName = detailNameField != null ? detailNameField.get() : null;
            } else {
                detailName = null;
            }
            if ((dirtyFlags & 0x482L) != 0L) {
                ObservableField<String> detailTitleField = courseTableViewModel != null ? courseTableViewModel.getDetailTitle() : null;
                updateRegistration(1, detailTitleField);
                detailTitle = detailTitleField != null ? detailTitleField.get() : null;
            } else {
                detailTitle = null;
            }
            long statusFlags = dirtyFlags & 0x484L;
            if (statusFlags != 0L) {
                ObservableInt detailStatus = courseTableViewModel != null ? courseTableViewModel.getLiveStudyPlayState() : null;
                updateRegistration(2, detailStatus);
                // A null view model or field counts as status 0, which keeps dateText visible;
                // only status 2 hides it.
                boolean statusIsTwo = (detailStatus != null ? detailStatus.get() : 0) == 2;
                if (statusFlags != 0L) {
                    dirtyFlags |= statusIsTwo ? 0x40000L : 0x20000L;
                }
                shareButtonVisibility = statusIsTwo ? View.GONE : View.VISIBLE;
            } else {
                shareButtonVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x488L) != 0L) {
                ObservableField<String> detailTimeField = courseTableViewModel != null ? courseTableViewModel.getDetailTime() : null;
                updateRegistration(3, detailTimeField);
                detailTime = detailTimeField != null ? detailTimeField.get() : null;
            } else {
                detailTime = null;
            }
            if ((dirtyFlags & 0x490L) != 0L) {
                ObservableField<String> detailImgUrlField = courseTableViewModel != null ? courseTableViewModel.getDetailSubtitleImgUrl() : null;
                updateRegistration(4, detailImgUrlField);
                detailImgUrl = detailImgUrlField != null ? detailImgUrlField.get() : null;
            } else {
                detailImgUrl = null;
            }
            long flagFlags = dirtyFlags & 0x4a0L;
            if (flagFlags != 0L) {
                ObservableBoolean detailFlag = courseTableViewModel != null ? courseTableViewModel.getDetailFlag() : null;
                updateRegistration(5, detailFlag);
                // A true flag hides the top state layout; a null field or false leaves it visible.
                boolean detailFlagValue = detailFlag != null ? detailFlag.get() : false;
                if (flagFlags != 0L) {
                    dirtyFlags |= detailFlagValue ? 0x1000L : 0x800L;
                }
                layoutStateTopVisibility = detailFlagValue ? View.GONE : View.VISIBLE;
            } else {
                layoutStateTopVisibility = View.VISIBLE;
            }
            long pageStateFlags = dirtyFlags & 0x4c0L;
            if (pageStateFlags != 0L) {
                LiveData<Integer> pageStateData = courseTableViewModel != null ? courseTableViewModel.getPageState() : null;
                updateLiveDataRegistration(6, pageStateData);
                // safeUnbox turns a null LiveData or value into 0, which the bottom-state rule
                // below treats as hidden.
                pageState = ViewDataBinding.safeUnbox(pageStateData != null ? pageStateData.getValue() : null);
                pageStateIsOne = pageState == 1;
                if (pageStateFlags != 0L) {
                    dirtyFlags |= pageStateIsOne ? 0x10000L : 0x8000L;
                }
            } else {
                pageState = 0;
                pageStateIsOne = false;
            }
        } else {
            pageState = 0;
            pageStateIsOne = false;
            detailName = null;
            detailTitle = null;
            shareButtonVisibility = View.VISIBLE;
            layoutStateTopVisibility = View.VISIBLE;
            detailTime = null;
            detailImgUrl = null;
        }
        // the bottom state layout is hidden while the page state is 0 or 1
        boolean hideLayoutStateBottom = (dirtyFlags & 0x8000L) != 0L && pageState == 0;
        // Worked cases: a value of null or 0 sets 0x8000 and passes the pageState == 0 test, so
        // the layout is hidden. A value of 1 sets 0x10000 and is hidden by the pageStateIsOne
        // check. A value of 3 sets 0x8000 but fails pageState == 0, so the layout stays visible.
        long pageStateFlags = dirtyFlags & 0x4c0L;
        int layoutStateBottomVisibility;
        if (pageStateFlags != 0L) {
            if (pageStateIsOne) {
                hideLayoutStateBottom = true;
            }
            if (pageStateFlags != 0L) {
                dirtyFlags |= hideLayoutStateBottom ? 0x4000L : 0x2000L;
            }
            layoutStateBottomVisibility = hideLayoutStateBottom ? goneVisibility : View.VISIBLE;
        } else {
            layoutStateBottomVisibility = View.VISIBLE;
        }
        // Applied only on a full invalidation, that is at construction and after invalidateAll.
        // backIcon gets source 4, dateText 2, listLayout 3, tipText 1 and addIcon 5.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.backIcon.setOnClickListener(downloadClickListener);
            this.dateText.setOnClickListener(shareClickListener);
            this.listLayout.setOnClickListener(playClickListener);
            this.tipText.setOnClickListener(materialsClickListener);
            // The colour resource is resolved against the root view and passed boxed as the top
            // state layout's state code.
            this.layoutStateTop.setStateCode(Integer.valueOf(getColorFromResource(getRoot(), com.pelvavex.mini.R.color.colorWhite)));
            this.addIcon.setOnClickListener(feedbackClickListener);
        }
        if ((dirtyFlags & 0x484L) != 0L) {
            this.dateText.setVisibility(shareButtonVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            // Uses this app's DataBindingUtil from app.databinding2, not the AndroidX one, with
            // the bg_index_top drawable and "fitXY" as extra arguments. It runs when the image-url
            // field or the view model changes.
            DataBindingUtil.loadImage(this.coverImage, detailImgUrl, null,
                    getDrawableFromResource(this.coverImage, com.pelvavex.mini.R.drawable.bg_index_top), "fitXY");
        }
        if ((dirtyFlags & 0x4a0L) != 0L) {
            this.layoutStateTop.getRoot().setVisibility(layoutStateTopVisibility);
        }
        // 0x600 is a new presenter or a full refresh; both nested layouts get the same presenter
        // and, just below, the same view model.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.layoutStateTop.setPageViewModel(presenter);
            this.layoutStateBottom.setPageViewModel(presenter);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.layoutStateTop.setLoadingViewModel(courseTableViewModel);
            this.layoutStateBottom.setLoadingViewModel(courseTableViewModel);
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            TextViewBindingAdapter.setText(this.descText, detailTitle);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, detailName);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, detailTime);
        }
        // 0x4c0 includes the page-state bit itself, so a LiveData update alone recomputes this
        // visibility even when the view model is unchanged.
        if ((dirtyFlags & 0x4c0L) != 0L) {
            this.layoutStateBottom.getRoot().setVisibility(layoutStateBottomVisibility);
        }
        // Flushed last so both nested bindings apply the presenter, view model and visibility set
        // above in this same pass.
        executeBindingsOn(layoutStateBottom);
        executeBindingsOn(layoutStateTop);
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Each source id from 1 to 5 does the same thing: it passes the clicked view to the
        // current userViewModel and does nothing when that is null. Any other id is ignored.
        switch (sourceId) {
            case 1: {
                ClickListener userViewModel = this.userViewModel;
                if (userViewModel != null) {
                    userViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ClickListener userViewModel = this.userViewModel;
                if (userViewModel != null) {
                    userViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickListener userViewModel = this.userViewModel;
                if (userViewModel != null) {
                    userViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ClickListener userViewModel = this.userViewModel;
                if (userViewModel != null) {
                    userViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickListener userViewModel = this.userViewModel;
                if (userViewModel != null) {
                    userViewModel.onClick(callbackArg_0);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
