/*
 * Builds a coupon row from a CouponEntity, an available count and a type. One bindable label is
 * derived at construction. Later changes to the entity do not update the label.
 */
package app.order.detail;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.CouponEntity;

import app.live.permission.CommonUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 优惠券
 */
public final class CouponItem {
    /**
     * 优惠券信息
     */
    @NotNull
    public final CouponEntity coupon;
    /**
     * 可用优惠券数量
     */
    public final int quantity;
    /**
     * 类型，默认-1
     */
    public final int type;
    /**
     * 用户优惠券id
     */
    public final int userCouponId;
    /**
     * 优惠券金额
     */
    public final double couponMoney;
    /**
     * 文本
     */
    @NotNull
    public final ObservableField<String> text;

    public CouponItem(@NotNull CouponEntity couponEntity, int quantity, int type) {
        super();
        String text;
        this.coupon = couponEntity;
        this.quantity = quantity;
        this.type = type;
        this.userCouponId = this.coupon.getUserCouponId();
        this.couponMoney = this.coupon.getCouponMoney();
        // A nonzero userCouponId wins over quantity. For example, id 5 with money 10 shows "-¥"
        // plus the formatted 10, whatever the quantity. With id 0, a quantity of 3 shows "3" plus
        // a fixed suffix. A quantity of 0 or below gives an empty label.
        if (this.userCouponId != 0) {
            text = new StringBuilder().append("-¥").append(CommonUtilsKt.formatNumber(this.couponMoney)).toString();
        } else if (this.quantity <= 0) {
            text = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.quantity);
            stringBuilder.append("\u5f20\u53ef\u7528");
            text = stringBuilder.toString();
        }
        this.text = new ObservableField<String>(text);
    }

    @NotNull
    public final CouponEntity getCoupon() {
        return this.coupon;
    }

    @NotNull
    public final ObservableField<String> getText() {
        return this.text;
    }

    public final int getUserCouponId() {
        return this.userCouponId;
    }

    public final double getCouponMoney() {
        return this.couponMoney;
    }

    public final int getType() {
        return this.type;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    /**
     * Each mask bit swaps in a default for its argument: bit 1 gives a new CouponEntity, bit 2
     * gives quantity 0, and bit 4 gives type -1. The marker is ignored.
     */
    public CouponItem(CouponEntity couponEntity, int quantity, int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new CouponEntity()
                : couponEntity, (mask & 2) != 0 ? 0 : quantity, (mask & 4) != 0 ? -1 : type);
    }

    /**
     * Mask 7 takes all three defaults. The label then depends only on the new entity's own
     * userCouponId and money.
     */
    public CouponItem() {
        this(null, 0, 0, 7, null);
    }
}
