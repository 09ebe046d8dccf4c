/*
 * Turns one CourseShopEntity into display values for a shop course row. The constructor copies
 * names, images and live time, and derives a group flag, a sales total and two price texts once.
 * Only buy state is observable, so bound views can follow a later purchase; all other values are
 * fixed at construction.
 */
package app.index.viewmodel;

import androidx.databinding.ObservableInt;

import app.live.permission.CommonUtilsKt;

import com.pelvavex.mini.model.data.CourseShopEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShopCourseItemViewModel {
    @NotNull
    public final ObservableInt buyState;
    public final int courseId;
    /**
     * Stored as the raw int and, unlike the composite course row, not used to choose the time
     * text.
     */
    public final int recorded;
    /**
     * Marked nullable, yet the constructor always sets it.
     */
    @Nullable
    public final String originalPriceText;
    @NotNull
    public final String liveTime;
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
    public final String salePriceText;
    @NotNull
    public final CourseShopEntity info;
    @NotNull
    public final String headTeacher;

    public ShopCourseItemViewModel(@NotNull CourseShopEntity courseShopEntity) {
        Intrinsics.checkParameterIsNotNull(courseShopEntity, "info");
        this.info = courseShopEntity;
        this.courseId = courseShopEntity.getCourseId();
        this.teacherImg = courseShopEntity.getTeacherImg();
        this.headTeacherImg = courseShopEntity.getHeadTeacherImg();
        this.courseName = courseShopEntity.getCourseName();
        this.teacher = courseShopEntity.getTeacher();
        this.headTeacher = courseShopEntity.getHeadTeacher();
        this.subject = courseShopEntity.getSubject();
        // Only exactly 1 marks a group course.
        this.isGroup = courseShopEntity.isMakeGroup() == 1;
        this.liveTime = courseShopEntity.getLiveTime();
        this.buyState = new ObservableInt(courseShopEntity.isBuy());
        this.recorded = courseShopEntity.isRecorded();
        // The free test compares the formatted sale price with "0", so any price that formatNumber
        // renders as "0" shows 免费. Other prices get the yuan sign before the same formatted
        // number, which is computed a second time.
        this.salePriceText = Intrinsics.areEqual(CommonUtilsKt.formatNumber(courseShopEntity.getSalePrice()), "0") ? "免费" : "¥" + CommonUtilsKt.formatNumber(courseShopEntity.getSalePrice());
        // Always prefixed with the yuan sign, even when the original price is zero.
        this.originalPriceText = "¥" + CommonUtilsKt.formatNumber(courseShopEntity.getOriginalPrice());
        // Real purchases plus the base count, e.g. 7 plus 50 shows 57. The int sum can overflow on
        // extreme values.
        this.sales = courseShopEntity.getBuyCount() + courseShopEntity.getBaseCount();
    }

    @NotNull
    public final String getHeadTeacherImg() {
        return this.headTeacherImg;
    }

    @NotNull
    public final String getHeadTeacher() {
        return this.headTeacher;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    @NotNull
    public final String getLiveTime() {
        return this.liveTime;
    }

    @NotNull
    public final String getTeacherImg() {
        return this.teacherImg;
    }

    @NotNull
    public final CourseShopEntity getInfo() {
        return this.info;
    }

    public final int getSales() {
        return this.sales;
    }

    @Nullable
    public final String getOriginalPriceText() {
        return this.originalPriceText;
    }

    @NotNull
    public final String getSalePriceText() {
        return this.salePriceText;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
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
}
