/*
 * Immutable holder of an optional Integer tag, with equals, hashCode and toString based on it.
 * Null is a valid tag: the constructor does no check and the mask constructor's default is null,
 * so new NetTagEvent() carries a null tag.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetTagEvent {


    @Nullable
    public final Integer tag;

    public NetTagEvent(@Nullable Integer tag) {
        super();

        this.tag = tag;
    }

    @Nullable
    public final Integer getTag() {
        return this.tag;
    }

    // Bits of mask mark the parameters that take their default value
    public NetTagEvent(Integer tag, int mask, DefaultConstructorMarker marker) {
        // Bit 1 set replaces the passed tag with null; with bit 1 clear, the tag is kept as given.
        this((mask & 1) != 0 ? null : tag);
    }

    public NetTagEvent() {
        this((Integer) null, 1, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final Integer getTagValue() {
        return this.tag;
    }

    @NotNull
    public final NetTagEvent copy(@Nullable Integer tag) {
        return new NetTagEvent(tag);
    }

    // Bits of mask mark the values taken from source
    public static NetTagEvent copy$default(NetTagEvent source, Integer tag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // Bit 1 set copies the source's tag, including a null one.
            tag = source.tag;
        }

        return source.copy(tag);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventNet(tag=" + this.tag + ")";
    }

    @Override
    public int hashCode() {
        Integer value = this.tag;
        // A null tag hashes to 0. So does Integer 0, since Integer.hashCode returns its value, yet
        // the two events are still unequal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof NetTagEvent) {
                NetTagEvent event = (NetTagEvent) other;
                // Null-safe, so two null tags are equal while null and 0 are not.
                if (Intrinsics.areEqual(this.tag, event.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
