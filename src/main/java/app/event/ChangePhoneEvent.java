/*
 * Immutable wrapper around a non-null phone string, with equals, hashCode and toString based on
 * that string. The constructor and copy reject null. The no-argument constructor passes null with
 * bit 1 set, so a non-null default replaces it before the check runs.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePhoneEvent {


    @NotNull
    public final String phone;

    @NotNull
    public final String getPhone() {
        return this.phone;
    }

    public ChangePhoneEvent(@NotNull String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");

        this.phone = phone;
    }

    // Bits of mask mark the parameters that take their default value
    public ChangePhoneEvent(String phone, int mask, DefaultConstructorMarker marker) {
        // Bit 1 set substitutes the default string for whatever was passed, including null. With
        // bit 1 clear, a null phone reaches the constructor's check and throws.
        this((mask & 1) != 0 ? "" : phone);
    }

    public ChangePhoneEvent() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final ChangePhoneEvent copy(@NotNull String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        return new ChangePhoneEvent(phone);
    }

    // Bits of mask mark the values taken from source
    public static ChangePhoneEvent copy$default(ChangePhoneEvent source, String phone, int mask, Object marker) {
        // Takes the source's phone when bit 1 is set, so a null argument does not reach copy's
        // check in that case.
        if ((mask & 1) != 0) {
            phone = source.phone;
        }

        return source.copy(phone);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventChangePhone(phone=" + this.phone + ")";
    }

    @Override
    public int hashCode() {
        String value = this.phone;
        // Uses String.hashCode, so equal phone strings give equal hashes.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChangePhoneEvent) {
                ChangePhoneEvent event = (ChangePhoneEvent) other;
                // Compares phones by String.equals through a null-safe helper, so any difference
                // in characters, case or spacing makes the events unequal.
                if (Intrinsics.areEqual(this.phone, event.phone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the same field as getPhone.
     */
    @NotNull
    public final String getPhoneValue() {
        return this.phone;
    }
}
