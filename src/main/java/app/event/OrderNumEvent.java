/*
 * Immutable wrapper around a non-null order number string, with equals, hashCode and toString
 * based on it. The constructor and copy reject null before an instance exists. There is no
 * default-filling constructor, so a caller always passes an explicit value.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe： 下单事件
 */

public final class OrderNumEvent {


    @NotNull
    public final String orderNum;

    public OrderNumEvent(@NotNull String orderNum) {
        // Throws on null, so getOrderNumber and getOrderNum never return null.
        Intrinsics.checkParameterIsNotNull(orderNum, "orderNum");


        this.orderNum = orderNum;
    }

    @NotNull
    public final String getOrderNumber() {
        return this.orderNum;
    }

    @NotNull
    public final OrderNumEvent copy(@NotNull String orderNum) {
        Intrinsics.checkParameterIsNotNull(orderNum, "orderNum");
        return new OrderNumEvent(orderNum);
    }

    // Bits of mask mark the values taken from source
    public static OrderNumEvent copy$default(OrderNumEvent source, String orderNum, int mask, Object marker) {
        // Bit 1 set takes the source's number and ignores the argument.
        if ((mask & 1) != 0) {
            orderNum = source.orderNum;
        }

        return source.copy(orderNum);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventMakeGroupSuccess(orderNum=" + this.orderNum + ")";
    }

    @Override
    public int hashCode() {
        String value = this.orderNum;
        // String.hashCode of the number; the null branch returns 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OrderNumEvent) {
                final OrderNumEvent event = (OrderNumEvent) other;
                // Null-safe String.equals, so events are equal exactly when their order numbers
                // match character for character.
                if (Intrinsics.areEqual(this.orderNum, event.orderNum)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the same field as getOrderNumber.
     */
    @NotNull
    public final String getOrderNum() {
        return this.orderNum;
    }
}
