/*
 * Immutable pair of a non-null prepayId string and an int status, with equals, hashCode and
 * toString built from both. The constructor and copy reject a null prepayId. The mask constructor
 * can default status to 0 but always passes prepayId through. copy$default fills masked arguments
 * from a source event before calling copy.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayEvent {


    @NotNull
    public final String prepayId;
    public final int status;

    @NotNull
    public final String getPrepayId() {
        return this.prepayId;
    }

    public final int getStatus() {
        return this.status;
    }

    public PayEvent(@NotNull String prepayId, int status) {
        Intrinsics.checkParameterIsNotNull(prepayId, "prepayId");

        this.prepayId = prepayId;
        this.status = status;
    }

    // Bits of mask mark the parameters that take their default value
    public PayEvent(String prepayId, int status, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested, so prepayId is never defaulted here and a null still fails the
        // check. Example: ("x", 7, 2, null) yields status 0, while mask 0 keeps 7.
        this(prepayId, (mask & 2) != 0 ? 0 : status);
    }

    @NotNull
    public final String getPrepayIdValue() {
        return this.prepayId;
    }

    /**
     * Mirrors getStatus; getPrepayIdValue likewise mirrors getPrepayId.
     */
    public final int getStatusValue() {
        return this.status;
    }

    @NotNull
    public final PayEvent copy(@NotNull String prepayId, int status) {
        Intrinsics.checkParameterIsNotNull(prepayId, "prepayId");
        return new PayEvent(prepayId, status);
    }

    // Bits of mask mark the values taken from source
    public static PayEvent copy$default(PayEvent source, String prepayId, int status, int mask, Object marker) {
        // Example: mask 3 reproduces the source outright; mask 1 keeps the source's prepayId with
        // the new status.
        if ((mask & 1) != 0) {
            prepayId = source.prepayId;
        }

        if ((mask & 2) != 0) {
            status = source.status;
        }

        return source.copy(prepayId, status);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventPay(prepayId=" + this.prepayId + ", status=" + this.status + ")";
    }

    @Override
    public int hashCode() {
        String value = this.prepayId;
        // Example: a prepayId whose hash is 100, with status 2, gives 100*31+2 = 3102; int
        // overflow wraps.
        return (value != null ? value.hashCode() : 0) * 31 + this.status;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PayEvent) {
                PayEvent event = (PayEvent) other;
                // prepayId is compared first by null-safe equals, and status is compared only if
                // it matches.
                if (Intrinsics.areEqual(this.prepayId, event.prepayId)) {
                    int ownStatus = this.status;
                    int otherStatus = event.status;
                    boolean sameStatus = false;
                    if (ownStatus == otherStatus) {
                        sameStatus = true;
                    }

                    if (sameStatus) {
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
