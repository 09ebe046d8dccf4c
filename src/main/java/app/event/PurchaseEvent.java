/*
 * Immutable pairing of a non-null list of Integer course ids with an int isBuy, with equals,
 * hashCode and toString built from both. The list reference is stored as given, without copying,
 * so hashCode, equals and toString reflect the list's contents at the moment they are called.
 */
package app.event;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe： 购买成功的事件
 */

public final class PurchaseEvent {


    @NotNull
    public final List<Integer> courseIds;
    /**
     * Int flag whose mask-constructor default is 1.
     */
    public final int isBuy;

    @NotNull
    public final List<Integer> getCourseIds() {
        return this.courseIds;
    }

    public final int getIsBuy() {
        return this.isBuy;
    }

    public PurchaseEvent(@NotNull List<Integer> courseIds, int isBuy) {
        Intrinsics.checkParameterIsNotNull(courseIds, "courseIds");

        this.courseIds = courseIds;
        this.isBuy = isBuy;
    }

    // Bits of mask mark the parameters that take their default value
    public PurchaseEvent(List courseIds, int isBuy, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested, so courseIds always passes through; bit 2 set makes isBuy 1.
        // Example: (ids, 0, 2, null) yields isBuy 1.
        this(courseIds, (mask & 2) != 0 ? 1 : isBuy);
    }

    @NotNull
    public final List<Integer> getCourseIdsValue() {
        return this.courseIds;
    }

    public final int getIsBuyValue() {
        return this.isBuy;
    }

    @NotNull
    public final PurchaseEvent copy(@NotNull List<Integer> courseIds, int isBuy) {
        Intrinsics.checkParameterIsNotNull(courseIds, "courseIds");
        return new PurchaseEvent(courseIds, isBuy);
    }

    // Bits of mask mark the values taken from source
    public static PurchaseEvent copy$default(PurchaseEvent source, List courseIds, int isBuy, int mask, Object marker) {
        // Example: mask 2 keeps the passed list and takes isBuy from source. Mask 1 does the
        // reverse and shares the source's list object.
        if ((mask & 1) != 0) {
            courseIds = source.courseIds;
        }

        if ((mask & 2) != 0) {
            isBuy = source.isBuy;
        }

        return source.copy(courseIds, isBuy);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventPurchase(courseIds=" + this.courseIds + ", isBuy=" + this.isBuy + ")";
    }

    @Override
    public int hashCode() {
        List<Integer> value = this.courseIds;
        // List hash times 31 plus isBuy. Example: for the list [5], the List hash contract gives
        // 31+5 = 36, so isBuy 1 yields 36*31+1 = 1117.
        return (value != null ? value.hashCode() : 0) * 31 + this.isBuy;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PurchaseEvent) {
                PurchaseEvent event = (PurchaseEvent) other;
                // Lists compare by List.equals, so element order matters; after that, isBuy must
                // match.
                if (Intrinsics.areEqual(this.courseIds, event.courseIds)) {
                    int ownIsBuy = this.isBuy;
                    int otherIsBuy = event.isBuy;
                    boolean sameIsBuy = false;
                    if (ownIsBuy == otherIsBuy) {
                        sameIsBuy = true;
                    }

                    if (sameIsBuy) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
