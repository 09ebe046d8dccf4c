/*
 * Turns one CompositeCourseEntity into display-ready values for a course row. The constructor
 * copies the plain fields and derives all texts once: a lesson-count or live-time line, price
 * texts, a sales total, and a list of course points split from one string. Buy state and activity
 * type sit in observable ints, so a later set() refreshes bound views. The price texts are
 * observable fields too, but nothing in this class updates them after construction.
 */
package app.index.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.live.permission.CommonUtilsKt;

import com.pelvavex.mini.model.data.CompositeCourseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseItemViewModel {
    @NotNull
    public final ObservableInt activityType;
    @NotNull
    public final ObservableInt buyState;
    public final int courseId;
    @NotNull
    public final String coursePhoto;
    public final int recorded;
    /**
     * Marked nullable, yet the constructor always stores a list, which may be empty.
     */
    @Nullable
    public final List<String> courseItems;
    @NotNull
    public final String courseGift;
    /**
     * Marked nullable, yet the constructor always builds it with the yuan prefix.
     */
    @Nullable
    public final String originalPriceText;
    @NotNull
    public final String teacher;
    @NotNull
    public final String subject;
    @NotNull
    public final String teacherImg;
    public final int sales;
    @NotNull
    public final String headTeacherImg;
    public final boolean isGroup;
    @NotNull
    public final String courseName;
    @NotNull
    public final String studentType;
    /**
     * The only non-final field. setRealPrice changes it, but the price texts built from it are not
     * recomputed.
     */
    public double realPrice;
    @NotNull
    public final ObservableField<String> priceLabel;
    @NotNull
    public final ObservableField<String> priceText;
    @NotNull
    public final CompositeCourseEntity info;
    @NotNull
    public final String headTeacher;
    @NotNull
    public final String timeText;

    public CourseItemViewModel(@NotNull CompositeCourseEntity compositeCourseEntity) {
        Intrinsics.checkParameterIsNotNull(compositeCourseEntity, "info");
        this.info = compositeCourseEntity;
        this.courseId = compositeCourseEntity.getCourseId();
        this.teacherImg = compositeCourseEntity.getTeacherImg();
        this.headTeacherImg = compositeCourseEntity.getHeadTeacherImg();
        this.coursePhoto = compositeCourseEntity.getCoursePhoto();
        this.courseName = compositeCourseEntity.getCourseName();
        this.teacher = compositeCourseEntity.getTeacher();
        this.headTeacher = compositeCourseEntity.getHeadTeacher();
        this.subject = compositeCourseEntity.getSubject();
        // A recorded flag of 0 gives a count text from the course hours, e.g. 12 hours becomes
        // 共12课时. Any other value shows the entity's live time unchanged.
        this.timeText = compositeCourseEntity.isRecorded() == 0 ? "共" + compositeCourseEntity.getCourseHour() + "课时" : compositeCourseEntity.getLiveTime();
        // Held as ObservableInt so a later set() updates bound views without rebuilding the row.
        // Activity type below works the same way.
        this.buyState = new ObservableInt(compositeCourseEntity.isBuy());
        // Only a value of exactly 1 marks a group course; 0, 2 or anything else reads as false.
        this.isGroup = compositeCourseEntity.isMakeGroup() == 1;
        this.recorded = compositeCourseEntity.isRecorded();
        // Always prefixed with the yuan sign, even for a zero price, unlike the sale price texts
        // below.
        this.originalPriceText = "¥" + CommonUtilsKt.formatNumber(compositeCourseEntity.getOriginalPrice());
        // Shown sales are real purchases plus the base count, e.g. 40 bought plus 100 base gives
        // 140. Extreme values can overflow the int sum.
        this.sales = compositeCourseEntity.getBuyCount() + compositeCourseEntity.getBaseCount();
        this.studentType = compositeCourseEntity.getStudentType();
        CharSequence courseItem = compositeCourseEntity.getCourseItem();
        // A null or empty string gives an empty list. Otherwise the text is split on both the
        // ASCII comma and the full-width comma with no limit, so "a,b，c" gives three entries and
        // "a,,b" keeps an empty middle entry.
        this.courseItems = (courseItem == null || courseItem.length() == 0) ? new ArrayList<>() : StringsKt.split(compositeCourseEntity.getCourseItem(), new String[]{",", "，"}, false, 0);
        this.courseGift = compositeCourseEntity.getCourseGift();
        this.activityType = new ObservableInt(compositeCourseEntity.getCurrentActivityType());
        // Stored before the two price texts because both read this field.
        this.realPrice = compositeCourseEntity.getRealPrice();
        // Only exactly 0.0 shows 免费 (free). Any other value, negative included, gets the yuan sign
        // before formatNumber's output.
        this.priceText = new ObservableField<>(this.realPrice == 0.0 ? "免费" : "¥" + CommonUtilsKt.formatNumber(this.realPrice));
        // Uses the same zero test as priceText but leaves out the yuan prefix.
        this.priceLabel = new ObservableField<>(this.realPrice == 0.0 ? "免费" : CommonUtilsKt.formatNumber(this.realPrice));
    }

    @NotNull
    public final String getHeadTeacherImg() {
        return this.headTeacherImg;
    }

    @NotNull
    public final String getHeadTeacher() {
        return this.headTeacher;
    }

    @NotNull
    public final ObservableInt getActivityType() {
        return this.activityType;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    @NotNull
    public final String getCoursePhoto() {
        return this.coursePhoto;
    }

    @NotNull
    public final String getTimeText() {
        return this.timeText;
    }

    @NotNull
    public final String getCourseGift() {
        return this.courseGift;
    }

    @NotNull
    public final String getTeacherImg() {
        return this.teacherImg;
    }

    @NotNull
    public final CompositeCourseEntity getInfo() {
        return this.info;
    }

    @NotNull
    public final ObservableField<String> getPriceLabel() {
        return this.priceLabel;
    }

    public final int getSales() {
        return this.sales;
    }

    @Nullable
    public final String getOriginalPriceText() {
        return this.originalPriceText;
    }

    @NotNull
    public final ObservableField<String> getPriceText() {
        return this.priceText;
    }

    public final double getRealPrice() {
        return this.realPrice;
    }

    @NotNull
    public final String getStudentType() {
        return this.studentType;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @Nullable
    public final List<String> getCourseItems() {
        return this.courseItems;
    }

    @NotNull
    public final String getTeacher() {
        return this.teacher;
    }

    @NotNull
    public final String getCourseName() {
        return this.courseName;
    }

    @NotNull
    public final ObservableInt getBuyState() {
        return this.buyState;
    }

    public final boolean isGroup() {
        return this.isGroup;
    }

    public final int getRecorded() {
        return this.recorded;
    }

    /**
     * Changes only the number; priceText and priceLabel keep the values built in the constructor.
     */
    public final void setRealPrice(double d2) {
        this.realPrice = d2;
    }
}
