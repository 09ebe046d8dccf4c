/*
 * Turns one AssistEntity into a list row by copying and formatting its fields once in the
 * constructor. Only addressStatus is observable, so it alone can change after construction and
 * update a bound view; every other field is a fixed snapshot of the entity at build time.
 */
package assistance.viewmodel;

import androidx.databinding.ObservableInt;

import com.pelvavex.mini.helper.extens.ContextExtensionsKt;
import com.pelvavex.mini.model.data.AssistEntity;

import org.jetbrains.annotations.NotNull;

public final class AssistItemViewModel {

    @NotNull
    public final AssistEntity entity;
    @NotNull
    public final ObservableInt addressStatus;
    public final int courseId;
    @NotNull
    public final String courseName;
    @NotNull
    public final String timeRange;
    @NotNull
    public final String teacherName;
    @NotNull
    public final String courseGift;
    @NotNull
    public final String courseHour;
    @NotNull
    public final String price;
    @NotNull
    public final String subjectName;

    /**
     * Copied as the entity's int value without conversion; isEms returns it unchanged.
     */
    public final int ems;

    @NotNull
    public final String assistStatusText;

    @NotNull
    public final ObservableInt getAddressStatus() {
        return this.addressStatus;
    }

    @NotNull
    public final String getAssistStatusText() {
        return this.assistStatusText;
    }

    @NotNull
    public final String getCourseGift() {
        return this.courseGift;
    }

    @NotNull
    public final String getCourseHour() {
        return this.courseHour;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    @NotNull
    public final String getCourseName() {
        return this.courseName;
    }

    @NotNull
    public final String getTimeRange() {
        return this.timeRange;
    }

    @NotNull
    public final AssistEntity getEntity() {
        return this.entity;
    }

    @NotNull
    public final String getPrice() {
        return this.price;
    }

    @NotNull
    public final String getSubjectName() {
        return this.subjectName;
    }

    @NotNull
    public final String getTeacherName() {
        return this.teacherName;
    }

    public final int isEms() {
        return this.ems;
    }

    public AssistItemViewModel(@NotNull AssistEntity entity) {
        super();
        this.entity = entity;
        this.addressStatus = new ObservableInt(this.entity.getAddressStatus());
        this.courseId = this.entity.getCourseId();
        this.courseName = this.entity.getCourseName();
        this.teacherName = this.entity.getTeacherName();
        this.ems = this.entity.isEms();
        this.courseGift = this.entity.getCourseGift();
        // Wraps the hour count in a "total … class hours" phrase, so 12 becomes "共12课时".
        this.courseHour = "共" + this.entity.getCourseHour() + "课时";
        this.subjectName = this.entity.getSubjectName();
        // Formats the start and end times with the same month-day pattern and joins the two with a
        // single hyphen.
        this.timeRange = ContextExtensionsKt.formatTime(this.entity.getStartTime(), "MM月dd日") + '-' + ContextExtensionsKt
                .formatTime(this.entity.getEndTime(), "MM月dd日");
        // Puts the yuan sign in front of the entity's ready-made price description, so "99.00"
        // gives "¥99.00".
        this.price = "¥" + this.entity.getSalePriceDesc();
        String statusText;
        // Status codes 1, 2 and 3 map to in progress, succeeded and failed; any other code,
        // including 0, falls to the default "not assisted" text.
        switch (this.entity.getAssistStatus()) {
            case 1: {
                statusText = "助力中";
                break;
            }
            case 2: {
                statusText = "助力成功";
                break;
            }
            case 3: {
                statusText = "助力失败";
                break;
            }
            default: {
                statusText = "未助力";
            }
        }

        this.assistStatusText = statusText;
    }

    /**
     * Builds a row from a freshly constructed entity, so every field takes whatever defaults
     * AssistEntity gives.
     */
    public AssistItemViewModel() {
        this(new AssistEntity());
    }
}
