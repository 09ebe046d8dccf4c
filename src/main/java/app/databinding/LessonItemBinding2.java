/*
 * Pushes a LiveLessonItem into the views of a lesson list item and forwards clicks on the card to
 * an ItemClickListener. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits and clears them under the lock, then updates
 * only the views whose inputs changed. The lesson status decides which of the status text,
 * courseTitle and live icon are visible, while the booked ObservableBoolean, watched through two
 * listener slots, sets the booking text, background and enabled state of courseTitle. Clicks go
 * through a ViewClickListener back to onViewClicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.adapter.ItemClickListener;
import app.databinding2.DataBindingUtil;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;
import app.live.model2.LiveLessonItem;

import com.pelvavex.mini.model.data.Lesson;
import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * FreeliveCourseBinding supplies courseTitle, courseCard, courseSubtitle and the two variable
 * fields used below; implementing ClickCallback lets the card's listener call back into this
 * binding.
 */
public class LessonItemBinding2 extends FreeliveCourseBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places two views found by id into slots 8 and 9 of the binding array, so the constructor can
     * pass them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toLiveTv, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView teacherText;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // dirty bits: 0x1 / 0x2 booked observable, 0x4 courseViewModel, 0x8 courseModel, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public LessonItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 10-element array, and the next constructor relies on
        // its indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LessonItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two cases in onFieldChange;
        // the cast views fill the superclass fields.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (QMUIRelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                );
        // The tags used during view lookup are cleared once each view is assigned.
        this.courseTitle.setTag(null);
        this.courseCard.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.liveIcon = (ImageView) bindings[5];
        this.liveIcon.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.teacherText = (TextView) bindings[7];
        this.teacherText.setTag(null);
        this.courseSubtitle.setTag(null);
        // Marks root as belonging to this binding, so a later lookup from the view finds it.
        setRootTag(root);
        // Source id 1 is handed back as sourceId to onViewClicked, which does not inspect it.
        mCallback4 = new ViewClickListener(this, 1);
        // Makes the first executeBindings a full rebind, which also installs this listener on the
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone matches every mask tested in
                // executeBindings (0x17, 0x14, 0x15, 0x16 and 0x10), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including those set by observable changes, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 2 are this layout's variable ids; any other id returns false so the caller
        // knows the variable was not taken.
        boolean variableSet = true;
        if (1 == variableId) {
            setCourseViewModel((LiveLessonItem) variable);
        } else if (2 == variableId) {
            setCourseModel((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable ItemClickListener courseModel) {
        // Bit 0x8 is not part of any mask tested in executeBindings, so a new listener changes no
        // view; onViewClicked reads the field at click time instead.
        this.mCourseModel = courseModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCourseViewModel(@Nullable LiveLessonItem courseViewModel) {
        // Bit 0x4 falls inside the masks 0x14, 0x15 and 0x16, so a new item refreshes the texts,
        // visibilities, booking text and background, and moves both listener registrations to the
        // new item's booked observable.
        this.mCourseViewModel = courseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration in executeBindings; returning
        // true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBooked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLiveFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBooked(ObservableBoolean BookedFlag, int fieldId) {
        // Field id 0 stands for a change of the whole observable value, which is what set on an
        // ObservableBoolean reports.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only the 0x15 mask, so only the booking text is redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFlag(ObservableBoolean LiveFlag, int fieldId) {
        // Bit 0x2 is tested only by the 0x16 mask, so only the enabled state and background of
        // courseTitle are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch below works from the same item.
        LiveLessonItem courseViewModel = this.mCourseViewModel;
        int liveIconVisibility;
        String statusTextValue;
        String bookTextValue;
        boolean booked;
        Drawable bookBackground;
        String dateValue;
        String teacherName;
        int statusTextVisibility;
        String subtitleValue;
        String titleValue;
        int bookButtonVisibility;

        // 0x17 covers every input bit that affects a view; when none is set, the defaults in the
        // final branch are used and no view is touched, because each update below is guarded as
        // well.
        if ((dirtyFlags & 0x17L) != 0) {
                // Status-dependent values are computed only for a new item or a full rebind; the
                // defaults in the else branch are never applied, because the view updates use the
                // same 0x14 guard.
                if ((dirtyFlags & 0x14L) != 0) {
                    Lesson lesson;
                    // A null item leaves lesson null, which gives status 0 below.
                    if (courseViewModel != null) {
                        titleValue = courseViewModel.getLessonName();
                        dateValue = courseViewModel.getTimeRange();
                        lesson = courseViewModel.getLesson();
                        subtitleValue = courseViewModel.getSubject();
                    } else {
                        titleValue = null;
                        dateValue = null;
                        lesson = null;
                        subtitleValue = null;
                    }

                    int status;
                    if (lesson != null) {
                        teacherName = lesson.getTeacherName();
                        status = lesson.getStatus();
                    } else {
                        // No lesson counts as status 0, which is neither upcoming nor live.
                        status = 0;
                        teacherName = null;
                    }
                    // Worked example: status 1 is upcoming, so the status text is hidden and
                    // courseTitle is shown. Status 2 shows the status text with the first string
                    // and shows the live icon. Status 0 or 3 shows the status text with the second
                    // string and hides both courseTitle and the icon.
                    boolean upcoming = status == 1;
                    boolean living = status == 2;

                    if((dirtyFlags & 0x14L) != 0) {
                        if(upcoming) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    if((dirtyFlags & 0x14L) != 0) {
                        if(living) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    statusTextVisibility = ((upcoming) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    bookButtonVisibility = ((upcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    liveIconVisibility = ((living) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // This text is seen only when the status text is visible, which is for any
                    // status other than 1.
                    statusTextValue = ((living) ? ("\u6b63\u5728\u76f4\u64ad") : ("\u770b\u56de\u653e"));
                } else {
                    titleValue = null;
                    dateValue = null;
                    statusTextValue = null;
                    teacherName = null;
                    liveIconVisibility = 0;
                    statusTextVisibility = 0;
                    bookButtonVisibility = 0;
                    subtitleValue = null;
                }
                // The booking text is refreshed after a booked change in slot 0, a new item or a
                // full rebind.
                if ((dirtyFlags & 0x15L) != 0) {
                        ObservableBoolean courseViewModelBooked = null;
                        if (courseViewModel != null) {
                            courseViewModelBooked = courseViewModel.getBooked();
                        }
                        // Moves the slot 0 listener to the current item's booked observable; a
                        // null item passes null, which drops the listener from the previous item.
                        updateRegistration(0, courseViewModelBooked);
                        boolean bookedForText = false;
                        if (courseViewModelBooked != null) {
                            bookedForText = courseViewModelBooked.get();
                        }

                        if((dirtyFlags & 0x15L) != 0) {
                            if(bookedForText) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // Picks one of two fixed strings from the booked value; a null item or a
                        // null observable counts as not booked.
                        bookTextValue = ((bookedForText) ? ("\u9884\u7ea6\u6210\u529f") : ("\u9884\u7ea6\u63d0\u9192"));
                } else {
                    bookTextValue = null;
                }
                // The 0x16 mask drives the enabled state and background, after a slot 1 change, a
                // new item or a full rebind.
                if ((dirtyFlags & 0x16L) != 0) {
                        ObservableBoolean courseViewModelBooked = null;
                        if (courseViewModel != null) {
                            courseViewModelBooked = courseViewModel.getBooked();
                        }
                        // Slot 1 is registered on the same getBooked observable as slot 0, so a
                        // single booked change sets both 0x1 and 0x2.
                        updateRegistration(1, courseViewModelBooked);
                        if (courseViewModelBooked != null) {
                            booked = courseViewModelBooked.get();
                        } else {
                            booked = false;
                        }

                        if((dirtyFlags & 0x16L) != 0) {
                            if(booked) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    // A booked lesson gives shape_solid_livebook, otherwise shape_solid_green,
                    // resolved through the context of courseTitle.
                    bookBackground = getDrawableFromResource(this.courseTitle,
                            (booked) ? (R.drawable.shape_solid_livebook) : (R.drawable.shape_solid_green));
                } else {
                    bookBackground = null;
                    booked = false;
                }
        } else {
            // Nothing relevant is dirty; these defaults only satisfy definite assignment, since
            // every update below sits behind a mask that is also unset.
            bookBackground = null;
            bookButtonVisibility = 0;
            statusTextVisibility = 0;
            statusTextValue = null;
            titleValue = null;
            bookTextValue = null;
            dateValue = null;
            liveIconVisibility = 0;
            booked = false;
            teacherName = null;
            subtitleValue = null;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // A booked lesson disables courseTitle, and a lesson that is not booked enables it.
            this.courseTitle.setEnabled(!booked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.courseTitle, bookBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, bookTextValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // courseTitle is shown only for upcoming lessons (status 1), the same case that hides
            // statusText.
            this.courseTitle.setVisibility(bookButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.statusText.setVisibility(statusTextVisibility);
            // The title goes through setTextSpace with the value 3 instead of a plain setText.
            TextBindingKt.setTextSpace(this.titleText, titleValue, 3);
            this.liveIcon.setVisibility(liveIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, teacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseSubtitle, subtitleValue);
        }
        // Only a full rebind, from the constructor or invalidateAll, installs the card listener
        // and calls startAnimal on the live icon, always with true.
        if ((dirtyFlags & 0x10L) != 0) {
            this.courseCard.setOnClickListener(mCallback4);
            DataBindingUtil.startAnimal(this.liveIcon, (true) ? (true) : (false));
        }
    }

    /**
     * Called when courseCard is clicked; sourceId is ignored because this binding has a single
     * click callback.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // courseModel
        ItemClickListener courseModel = this.mCourseModel;
        // courseViewModel
        LiveLessonItem courseViewModel = this.mCourseViewModel;
        // courseModel != null
        boolean courseModelJavaLangObjectNull = false;



        // Without a listener the click is dropped; the item is passed as it is and may be null.
        courseModelJavaLangObjectNull = (courseModel) != (null);
        if (courseModelJavaLangObjectNull) {
            courseModel.onItemClick(callbackArg_0, courseViewModel);
        }
    }
}
