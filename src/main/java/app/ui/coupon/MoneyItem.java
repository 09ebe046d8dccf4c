/*
 * Builds display text for one coupon from a CouponEntity, computed once in the constructor: a
 * title and type label chosen by coupon type, the coupon amount passed through trimTrailingZeros,
 * and a validity line built either from fixed dates or from the add time plus a number of days.
 * Only selected can change afterwards. The no-argument path builds the item from a new empty
 * CouponEntity.
 */
package app.ui.coupon;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.CouponEntity;

import app.databinding2.DateUtil;
import app.live.permission.CommonUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MoneyItem {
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
    public final ObservableBoolean selected;

    @NotNull
    public final String getMoneyText() {
        return this.moneyText;
    }

    @NotNull
    public final String getTypeText() {
        return this.typeText;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final CouponEntity getEntity() {
        return this.entity;
    }

    @NotNull
    public final String getValidityText() {
        return this.validityText;
    }

    @NotNull
    public final ObservableBoolean getSelected() {
        return this.selected;
    }

    public MoneyItem(@NotNull CouponEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        this.entity = entity;
        String titleText;
        if (this.entity.getCouponType() == 0) {
            titleText = "无限制使用";
        } else {
            // Only type 0 gets the unrestricted title; every other type appends the threshold
            // amount as returned by the entity, without trimTrailingZeros.
            titleText = "（满" + this.entity.getThresholdMoney() + "使用）";
        }

        this.title = titleText;
        this.moneyText = CommonUtilsKt.trimTrailingZeros(this.entity.getCouponMoney());
        String text;
        if (this.entity.getCouponType() == 0) {
            text = "无门槛券";
        } else {
            text = "满减券";
        }

        this.typeText = text;
        // Validity type 1 shows the fixed start and end dates; any other value shows a span
        // starting at the add time.
        if (this.entity.getValidType() == 1) {
            text = "有效期：" + DateUtil.format(this.entity.getValidStartTime(), "yyyy.MM.dd") + "-" + DateUtil.format(this.entity.getValidEndTime(), "yyyy.MM.dd");
        } else {
            CouponEntity current = this.entity;
            // The day count is widened to long before multiplying, so 30 days adds 2,592,000,000
            // ms without int overflow, and 7 days adds 604,800,000 ms.
            text = "有效期：" + DateUtil.format(this.entity.getAddTime(), "yyyy.MM.dd") + "-" + DateUtil.format(this.entity.getAddTime() + (long)current.getValidDays() * (long)24 * (long)60 * (long)60 * 1000L, "yyyy.MM.dd");
        }

        this.validityText = text;
        // Selection always starts off and is not taken from the entity.
        this.selected = new ObservableBoolean(false);
    }

    // 供 Kotlin 默认参数调用，未传实体时使用空的优惠券
    public MoneyItem(CouponEntity entity, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask marks the entity as omitted, so a new empty CouponEntity replaces the
        // passed value and the main constructor never receives null.
        this((mask & 1) != 0 ? new CouponEntity() : entity);
    }

    public MoneyItem() {
        this((CouponEntity)null, 1, (DefaultConstructorMarker)null);
    }
}
