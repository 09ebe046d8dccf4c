/*
 * Builds display text for one coupon from a CouponEntity, all computed once in the constructor.
 * The coupon type decides both the title and the type label, the coupon status and ids are copied,
 * the first linked course supplies a course id and name, and the validity line is formatted either
 * from fixed start and end times or from the add time plus a number of days. Only progress and
 * selected can change after construction, through their observable holders. The no-argument path
 * builds the item from a new empty CouponEntity.
 */
package app.ui.coupon;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.CouponCourseEntity;
import com.pelvavex.mini.model.data.CouponEntity;

import app.databinding2.DateUtil;
import app.live.permission.CommonUtilsKt;

import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * @describe 优惠券列表一项
 */
public final class CouponItem {
    @NotNull
    public final String moneyText;
    @NotNull
    public final CouponEntity entity;
    @NotNull
    public final String title;
    @NotNull
    public final String typeText;
    @NotNull
    public final String validityText;
    @NotNull
    public final ObservableInt progress;
    public final int claimType;
    public final int courseId;
    public final int userCouponId;
    @NotNull
    public final String courseName;
    @NotNull
    public final ObservableBoolean selected;

    public final int getClaimType() {
        return this.claimType;
    }

    @NotNull
    public final String getMoneyText() {
        return this.moneyText;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getTypeText() {
        return this.typeText;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    @NotNull
    public final String getCourseName() {
        return this.courseName;
    }

    @NotNull
    public final CouponEntity getEntity() {
        return this.entity;
    }

    @NotNull
    public final ObservableInt getProgress() {
        return this.progress;
    }

    public final int getUserCouponId() {
        return this.userCouponId;
    }

    @NotNull
    public final String getValidityText() {
        return this.validityText;
    }

    @NotNull
    public final ObservableBoolean getSelected() {
        return this.selected;
    }

    public final int status;

    public CouponItem(@NotNull CouponEntity couponEntity) {
        Intrinsics.checkParameterIsNotNull(couponEntity, "entity");
        this.entity = couponEntity;
        // Type 0 gets a fixed unrestricted-use title; any other type shows the threshold amount,
        // passed through CommonUtilsKt.trimTrailingZeros, wrapped in the threshold wording.
        String titleText;
        /**
         * 优惠劵类型： 0-无门槛劵 其他-满减劵
         */
        if(this.entity.getCouponType() == 0)
            titleText = "无限制使用";
        else
            titleText = "（满" + CommonUtilsKt.trimTrailingZeros(this.entity.getThresholdMoney()) + "使用）";
        this.title = titleText;
        //优惠券的优惠金额
        this.moneyText = CommonUtilsKt.trimTrailingZeros(this.entity.getCouponMoney());
        String typeValue;
        // The same type test as the title: only 0 counts as no-threshold, and every other value,
        // including unknown ones, is labelled as a threshold coupon.
        if (this.entity.getCouponType() == 0) {
            typeValue = "无门槛券";
        } else {
            typeValue = "满减券";
        }
        this.typeText = typeValue;
        //优惠券的状态
        this.status = this.entity.getCouponStatus();
        this.userCouponId = this.entity.getUserCouponId();
        // A null or empty course list both count as empty, so courseId becomes 0 and courseName
        // becomes "" instead of failing on get(0).
        Collection courseInfo = (Collection)this.entity.getCourseInfo();
        byte empty;
        if (courseInfo != null && !courseInfo.isEmpty()) {
            empty = 0;
        } else {
            empty = 1;
        }

        int courseIdValue;
        if (empty != 0) {
            courseIdValue = 0;
        } else {
            // Only the first linked course is used; any further courses in the list are ignored.
            courseIdValue = ((CouponCourseEntity)this.entity.getCourseInfo().get(0)).getCid();
        }

        this.courseId = courseIdValue;
        // The emptiness check is repeated so the name lookup is guarded the same way as the id
        // lookup.
        courseInfo = (Collection)this.entity.getCourseInfo();
        if (courseInfo != null && !courseInfo.isEmpty()) {
            empty = 0;
        } else {
            empty = 1;
        }

        String text;
        if (empty != 0) {
            text = "";
        } else {
            text = ((CouponCourseEntity)this.entity.getCourseInfo().get(0)).getName();
        }

        this.courseName = text;
        // Validity type 1 shows the fixed start and end dates; every other value shows a span
        // starting at the add time.
        if (this.entity.getValidType() == 1) {
            text = "有效期：" + DateUtil.format(this.entity.getValidStartTime(), "yyyy.MM.dd") + "-" + DateUtil.format(this.entity.getValidEndTime(), "yyyy.MM.dd");
        } else {
            //优惠券有效期（天数）
            CouponEntity current = this.entity;
            // The day count is widened to long before multiplying, so 30 days gives 2,592,000,000
            // ms, which would overflow an int; 7 days adds 604,800,000 ms to the add time.
            text = "有效期：" + DateUtil.format(this.entity.getAddTime(), "yyyy.MM.dd") + "-" + DateUtil.format(this.entity.getAddTime() + (long)current.getValidDays() * (long)24 * (long)60 * (long)60 * 1000L, "yyyy.MM.dd");
        }

        this.validityText = text;
        // Progress always starts at 0 and selected at false; neither is taken from the entity.
        this.progress = new ObservableInt(0);
        //领券类型
        this.claimType = this.entity.getClaimType();
        this.selected = new ObservableBoolean(false);
    }

    // 供 Kotlin 默认参数调用，未传实体时使用空的优惠券
    public CouponItem(CouponEntity couponEntity, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask marks the entity as omitted, in which case a new empty CouponEntity is
        // used instead of the passed value.
        this((mask & 1) != 0 ? new CouponEntity() : couponEntity);
    }

    /**
     * Passes mask 1 with a null entity, so the main constructor always receives a new
     * CouponEntity, never null.
     */
    public CouponItem() {
        this((CouponEntity)null, 1, (DefaultConstructorMarker)null);
    }
}
