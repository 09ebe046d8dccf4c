/*
 * Turns a CourseInfoEntity, a price type, a sale type and a selection flag into ready-to-show
 * strings and one numeric price. Everything is computed once in the constructor. Prices are
 * formatted through CommonUtilsKt.formatNumber, and price differences come from
 * DecimalMath.subtract2. Nothing is recomputed afterwards, so a changed entity needs a new
 * CourseItem.
 */
package app.order.detail;

import com.pelvavex.mini.model.data.CourseInfoEntity;

import app.databinding2.DecimalMath;

import app.live.permission.CommonUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 课程信息
 */
public final class CourseItem {
    /**
     * 课程信息
     */
    @NotNull
    public final CourseInfoEntity courseInfo;
    /**
     * 价格类型，默认-1；不小于0时取活动价
     */
    public final int priceType;
    /**
     * 销售类型，为1时优惠按活动价计算
     */
    public final int saleType;
    /**
     * 课程Id
     */
    public final int courseId;
    /**
     * 学科
     */
    @NotNull
    public final String subject;
    /**
     * 课程名称
     */
    @NotNull
    public final String courseName;
    /**
     * 课时
     */
    @NotNull
    public final String hourText;
    /**
     * 学期
     */
    @NotNull
    public final String studyPeriod;
    /**
     * 科目
     */
    @NotNull
    public final String subjectText;
    /**
     * 课程时间
     */
    @NotNull
    public final String courseTime;
    /**
     * 赠品
     */
    @NotNull
    public final String courseGift;
    /**
     * 老师
     */
    @NotNull
    public final String teacherName;
    /**
     * 原价
     */
    @NotNull
    public final String originalPriceText;
    /**
     * 活动价
     */
    @NotNull
    public final String activityPriceText;
    /**
     * 优惠金额
     */
    @NotNull
    public final String discountText;
    /**
     * 价格
     */
    public final double price;
    /**
     * 价格
     */
    @NotNull
    public final String priceText;
    /**
     * 合计
     */
    @NotNull
    public final String totalText;
    /**
     * 裸价（价格的string）
     */
    @NotNull
    public final String finalPriceText;
    /**
     * 录播标识
     */
    public final int recorded;
    /**
     * 阶段
     */
    @NotNull
    public final String stage;
    /**
     * 是否选中
     */
    public final boolean selected;
    /**
     * 阶段、学科、赠品均为空
     */
    public final boolean blank;

    /**
     * Fields are filled in dependency order. price must be set before priceText, and priceText
     * before totalText and finalPriceText. subject, stage and courseGift must all be set before
     * blank.
     */
    public CourseItem(@NotNull CourseInfoEntity courseInfoEntity, int priceType, int saleType, boolean selected) {
        super();
        this.courseInfo = courseInfoEntity;
        this.priceType = priceType;
        this.saleType = saleType;
        this.selected = selected;
        this.courseId = this.courseInfo.getCourseId();
        this.subject = this.courseInfo.getSubject();
        this.courseName = this.courseInfo.getCourseName();
        // The hour count is placed between two fixed text pieces without any check, so a count of
        // 0 still produces a label.
        this.hourText = new StringBuilder().append("\u5171").append(this.courseInfo.getCourseHour()).append("\u8bfe\u65f6").toString();
        // A start time of 0 or below gives an empty period. Otherwise start and end are both
        // formatted as yyyy.MM.dd and joined with '~'; the end time itself is not checked.
        this.studyPeriod = this.courseInfo.getCourseNumStartTime() <= 0L ? "" : new StringBuilder().append("\u5b66\u671f\uff1a").append(CommonUtilsKt.formatTime(this.courseInfo.getCourseNumStartTime(), "yyyy.MM.dd")).append('~').append(CommonUtilsKt.formatTime(this.courseInfo.getCourseNumEndTime(), "yyyy.MM.dd")).toString();
        // An empty subject name gives an empty label, so a view can hide it by checking the
        // length.
        this.subjectText = this.courseInfo.getSubjectName().length() == 0 ? "" : new StringBuilder().append("\u79d1\u76ee\uff1a").append(this.courseInfo.getSubjectName()).toString();
        this.courseTime = this.courseInfo.getCourseTime();
        this.courseGift = this.courseInfo.getCourseGift();
        this.teacherName = this.courseInfo.getTeacherName();
        this.originalPriceText = new StringBuilder().append("\u00a5").append(CommonUtilsKt.formatNumber(this.courseInfo.getOriginalPrice())).toString();
        this.activityPriceText = new StringBuilder().append("\u00a5").append(CommonUtilsKt.formatNumber(this.courseInfo.getActivityPrice())).toString();
        // This is a three-way choice. A positive discount is shown as is. Otherwise saleType 1
        // shows original minus activity price, and any other saleType shows original minus sale
        // price. With discount 0, original 100, activity 80 and sale 90, saleType 1 uses the 100
        // and 80 pair and saleType 0 uses the 100 and 90 pair.
        this.discountText = this.courseInfo.getDiscount() > 0.0 ? new StringBuilder().append("-\u00a5").append(CommonUtilsKt.formatNumber(this.courseInfo.getDiscount())).toString() : (this.saleType == 1 ? new StringBuilder().append("-\u00a5").append(CommonUtilsKt.formatNumber(DecimalMath.subtract2(this.courseInfo.getOriginalPrice(), this.courseInfo.getActivityPrice()))).toString() : new StringBuilder().append("-\u00a5").append(CommonUtilsKt.formatNumber(DecimalMath.subtract2(this.courseInfo.getOriginalPrice(), this.courseInfo.getSalePrice()))).toString());
        // A priceType of 0 or above always takes the activity price, even during a flash sale.
        // Only with a negative priceType does seckill flag 1 together with status 2 switch to the
        // seckill price. Every other case uses the sale price.
        this.price = this.priceType >= 0 ? this.courseInfo.getActivityPrice() : (this.courseInfo.getSeckillCourseYn() == 1 && this.courseInfo.getSeckillStatus() == 2 ? this.courseInfo.getSeckillPirce() : this.courseInfo.getSalePrice());
        this.priceText = CommonUtilsKt.formatNumber(this.price);
        this.totalText = new StringBuilder().append("\u5408\u8ba1\uff1a").append(this.priceText).toString();
        // finalPriceText is the same string as priceText, without the prefix that totalText adds.
        this.finalPriceText = this.priceText;
        this.recorded = this.courseInfo.isRecorded();
        // A course stage of 1 or below reads the exam stage name; higher values read the view
        // stage name.
        this.stage = this.courseInfo.getCourseStage() <= 1 ? this.courseInfo.getExamStageTypeName() : this.courseInfo.getViewStageTypeName();
        // Null and empty are treated alike. blank is true only when stage, subject and gift are
        // all missing; for example, stage "", subject null and gift "" gives true.
        this.blank = (this.stage == null || this.stage.length() == 0)
                && (this.subject == null || this.subject.length() == 0)
                && (this.courseGift == null || this.courseGift.length() == 0);
    }

    @NotNull
    public final String getActivityPriceText() {
        return this.activityPriceText;
    }

    @NotNull
    public final String getCourseGift() {
        return this.courseGift;
    }

    @NotNull
    public final String getHourText() {
        return this.hourText;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    @NotNull
    public final String getStage() {
        return this.stage;
    }

    @NotNull
    public final String getCourseName() {
        return this.courseName;
    }

    @NotNull
    public final String getStudyPeriod() {
        return this.studyPeriod;
    }

    @NotNull
    public final String getSubjectText() {
        return this.subjectText;
    }

    @NotNull
    public final String getCourseTime() {
        return this.courseTime;
    }

    @NotNull
    public final String getDiscountText() {
        return this.discountText;
    }

    @NotNull
    public final CourseInfoEntity getCourseInfo() {
        return this.courseInfo;
    }

    public final int getSaleType() {
        return this.saleType;
    }

    public final int getPriceType() {
        return this.priceType;
    }

    @NotNull
    public final String getOriginalPriceText() {
        return this.originalPriceText;
    }

    public final double getPrice() {
        return this.price;
    }

    @NotNull
    public final String getPriceText() {
        return this.priceText;
    }

    @NotNull
    public final String getFinalPriceText() {
        return this.finalPriceText;
    }

    public final int getRecorded() {
        return this.recorded;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @NotNull
    public final String getTeacherName() {
        return this.teacherName;
    }

    @NotNull
    public final String getTotalText() {
        return this.totalText;
    }

    public final boolean isBlank() {
        return this.blank;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Mask bits 2, 4 and 8 swap in priceType -1, saleType 0 and selected false. Bit 1 has no
     * default here, so the entity argument is always used.
     */
    public CourseItem(CourseInfoEntity courseInfoEntity, int priceType, int saleType, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(courseInfoEntity, (mask & 2) != 0 ? -1 : priceType, (mask & 4) != 0 ? 0 : saleType, (mask & 8) != 0 ? false : selected);
    }
}
