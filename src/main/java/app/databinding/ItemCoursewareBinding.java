/*
 * Binds one courseware row from a CoursewareItem, and a root click reports the item to an
 * ItemClickListener. The row shows the lesson time, lesson name, status and live progress texts, a
 * status badge colored by the entity status, and a watched-progress line taken from an observable
 * count. The setters and the observed count set dirty bits under the object lock. executeBindings
 * takes those bits, reads only what they require and writes the views grouped by mask. The count
 * is observed in slot 0 through updateRegistration, so its changes arrive in onFieldChange as bit
 * 0x1 and refresh only the progress text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.course.live.CoursewareItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class ItemCoursewareBinding extends CourseTableItemBinding implements ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views exist here, so every slot the constructor reads comes from the tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener;
    // dirty bits: 0x1 study progress, 0x2 courseTable, 0x4 presenter, 0x8 invalidate all
    public long dirtyFlags = -1L;

    public ItemCoursewareBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the clickable root and slot 3 is statusText; slots 1, 2, 4 and 5 go to the
     * superclass.
     */
    public ItemCoursewareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 1 observed field, matching case 0 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
                , (QMUIRelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.root.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.teacherText.setTag(null);
        this.roomText.setTag(null);
        this.weekText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Ends by setting 0x8, so the first pass fills every view, registers the count observer
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCourseTable((CoursewareItem) variable);
        } else if (2 == variableId) {
            setPresenter((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseTable(@androidx.annotation.Nullable CoursewareItem courseTable) {
        // Only the reference and bit 0x2 change here; the new item's progress count is registered
        // in the next executeBindings, which reads its current value directly.
        this.mCourseTable = courseTable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings; the presenter is read only in
            // onViewClicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progress count registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeStudyCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStudyCount(ObservableInt object, int fieldId) {
        // Field id 0 is what an ObservableInt reports when its value is set; only then is bit 0x1
        // set and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CoursewareItem courseTable = this.mCourseTable;
        int entityStatus;
        int finished;
        int liveVisibility;
        int courseTableStudyCountGet;
        String courseTableGetStatusText;
        String courseTableGetLessonName;
        String courseTableGetLiveProgressText;
        String courseTableGetLessonTime;
        int hasProgress;
        // 0xb covers the count (0x1), the item (0x2) and invalidate all (0x8); 0xa leaves out the
        // count, so a count change alone does not re-read the item's texts and statuses.
        if ((dirtyFlags & 0xbL) != 0L) {
            long courseTableDirty = dirtyFlags & 0xaL;
            if (courseTableDirty != 0L) {
                CoursewareEntity beanGetEntity;
                int courseTableGetStatus;
                if (courseTable != null) {
                    // read courseTable.statusText
                    courseTableGetStatusText = courseTable.getStatusText();
                    // read courseTable.lessonName
                    courseTableGetLessonName = courseTable.getLessonName();
                    // read courseTable.liveProgressText
                    courseTableGetLiveProgressText = courseTable.getLiveProgressText();
                    // read courseTable.lessonTime
                    courseTableGetLessonTime = courseTable.getLessonTime();
                    // read courseTable.getEntity()
                    beanGetEntity = courseTable.getEntity();
                    // read courseTable.getStatus()
                    courseTableGetStatus = courseTable.getStatus();
                } else {
                    courseTableGetStatus = 0;
                    courseTableGetStatusText = null;
                    courseTableGetLessonName = null;
                    courseTableGetLiveProgressText = null;
                    beanGetEntity = null;
                    courseTableGetLessonTime = null;
                }
                if (beanGetEntity != null) {
                    entityStatus = beanGetEntity.getStatus();
                } else {
                    entityStatus = 0;
                }
                // status 3 shows the live progress views
                int living;
                // Item status 3 makes statusText and timeText visible; any other value, including
                // the 0 used for a null item, hides them with GONE.
                if (courseTableGetStatus == 3) {
                    living = 1;
                } else {
                    living = 0;
                }
                // These bits go on the local copy only, since the field was already cleared; of
                // the branch bits, later code reads only 0x10 (not finished) and 0x80 (has
                // progress).
                if (courseTableDirty != 0L) {
                    dirtyFlags |= living != 0 ? 0x200L : 0x100L;
                }
                // Entity status 1 marks the lesson finished, which greys the badge below; a null
                // entity counts as status 0.
                if (entityStatus == 1) {
                    finished = 1;
                } else {
                    finished = 0;
                }
                if (living != 0) {
                    liveVisibility = View.VISIBLE;
                } else {
                    liveVisibility = View.GONE;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    if (finished != 0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                entityStatus = 0;
                liveVisibility = 0;
                finished = 0;
                courseTableGetStatusText = null;
                courseTableGetLessonName = null;
                courseTableGetLiveProgressText = null;
                courseTableGetLessonTime = null;
            }
            ObservableInt courseTableStudyCount;
            if (courseTable != null) {
                // read courseTable.study_count
                courseTableStudyCount = courseTable.getProgress();
            } else {
                courseTableStudyCount = null;
            }
            // Observes the current item's count in slot 0 and drops whatever was observed there
            // before, including when the item or its count is null.
            updateRegistration(0, courseTableStudyCount);
            if (courseTableStudyCount != null) {
                courseTableStudyCountGet = courseTableStudyCount.get();
            } else {
                courseTableStudyCountGet = 0;
            }
            // Zero counts as progress. Example: count 45 gives the fixed prefix, 45 and a percent
            // sign; count -1 falls to the other fixed text; a null item or count reads as 0 and
            // shows the prefix with 0%.
            if (courseTableStudyCountGet >= 0) {
                hasProgress = 1;
            } else {
                hasProgress = 0;
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (hasProgress != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            courseTableStudyCountGet = 0;
            entityStatus = 0;
            liveVisibility = 0;
            finished = 0;
            courseTableGetLessonTime = null;
            courseTableGetStatusText = null;
            courseTableGetLessonName = null;
            hasProgress = 0;
            courseTableGetLiveProgressText = null;
        }
        // The badge is greyed out when the entity status is -2, seen here through bit 0x10, or,
        // below, when it is 1; any other status, such as 0 for a null entity, keeps the green
        // badge.
        int grayedOut = (dirtyFlags & 0x10L) != 0L && entityStatus == -2 ? 1 : 0;
        String progressText;
        if ((dirtyFlags & 0x80L) != 0L) {
            String watchedText = "\u5df2\u89c2\u770b" + courseTableStudyCountGet;
            progressText = watchedText + "%";
        } else {
            progressText = null;
        }
        long styleDirty = dirtyFlags & 0xaL;
        int weekTextColor;
        Drawable weekTextBackground;
        if (styleDirty != 0L) {
            if (finished != 0) {
                grayedOut = 1;
            }
            if (styleDirty != 0L) {
                long withBackgroundFlag;
                long colorFlag;
                if (grayedOut != 0) {
                    withBackgroundFlag = dirtyFlags | 0x800L;
                    colorFlag = 0x2000L;
                } else {
                    withBackgroundFlag = dirtyFlags | 0x400L;
                    colorFlag = 0x1000L;
                }
                dirtyFlags = withBackgroundFlag | colorFlag;
            }
            // Grey uses light_gray text on empty_bg, otherwise colorWhite text on
            // shape_solid_green, both resolved against weekText.
            weekTextColor = ViewDataBinding.getColorFromResource(this.weekText, grayedOut != 0 ? R.color.light_gray : R.color.colorWhite);
            weekTextBackground = ViewDataBinding.getDrawableFromResource(this.weekText, grayedOut != 0 ? R.drawable.empty_bg : R.drawable.shape_solid_green);
        } else {
            weekTextColor = 0;
            weekTextBackground = null;
        }
        long progressDirty = dirtyFlags & 0xbL;
        if (progressDirty != 0L) {
            // progressText already holds the percent text when there is progress; only a negative
            // count replaces it here, and a pass without bits in 0xb sets it to null but never
            // writes timeText.
            if (hasProgress == 0) {
                progressText = "\u672a\u89c2\u770b";
            }
        } else {
            progressText = null;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.root.setOnClickListener(clickListener);
        }
        // statusText gets the live progress text, teacherText the lesson time, roomText the lesson
        // name and weekText the status text with its colors; timeText shares statusText's
        // visibility, but its text comes from the progress block below.
        if ((dirtyFlags & 0xaL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, courseTableGetLiveProgressText);
            this.statusText.setVisibility(liveVisibility);
            this.timeText.setVisibility(liveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, courseTableGetLessonTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText, courseTableGetLessonName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weekText, weekTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, courseTableGetStatusText);
            this.weekText.setTextColor(weekTextColor);
        }
        if (progressDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, progressText);
        }
    }

    /**
     * Fields are read once at click time; the presenter receives the clicked view and the current
     * item, which may be null, and nothing happens while the presenter is null.
     */
    @Override
    public final void onViewClicked(int index, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickListener presenter = this.mPresenter;
        CoursewareItem courseTable = this.mCourseTable;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, courseTable);
        }
    }
}
