/*
 * Immutable value object that carries a chosen AddressShopEntity together with an int type, an
 * optional EmptyTag and an int position. The four-argument constructor rejects a null entity. The
 * mask constructor fills defaulted parameters before delegating to it. copy$default fills masked
 * parameters from a source event, then calls copy, which builds a new instance through the same
 * constructor. equals, hashCode and toString all read the same four fields, so events with equal
 * fields compare equal and hash alike.
 */
package app.event;

import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.EmptyTag;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe： 选择地址的
 */

public final class AddressInfoEvent {


    /**
     * Never null after construction through the shown constructors, since the check throws before
     * a null entity is assigned.
     */
    @NotNull
    public final AddressShopEntity entity;
    public final int type;

    /**
     * Optional; a null tag hashes as 0 and equals another null tag.
     */
    @Nullable
    public final EmptyTag tag;
    public final int position;

    @NotNull
    public final AddressShopEntity getEntity() {
        return this.entity;
    }

    public final int getPosition() {
        return this.position;
    }

    @Nullable
    public final EmptyTag getTag() {
        return this.tag;
    }

    public final int getType() {
        return this.type;
    }

    public AddressInfoEvent(@NotNull AddressShopEntity entity, int type, @Nullable EmptyTag tag, int position) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");

        this.entity = entity;
        this.type = type;
        this.tag = tag;
        this.position = position;
    }

    // Bits of mask mark the parameters that take their default value
    public AddressInfoEvent(AddressShopEntity entity, int type, EmptyTag tag, int position, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested, so the entity is always passed through as given and a null still
        // fails the check. Example: mask 12 (bits 4 and 8) keeps entity and type, and sets tag to
        // null and position to 0.
        this(entity, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? null : tag, (mask & 8) != 0 ? 0 : position);
    }

    /**
     * Returns the same field as getEntity; getTypeCode, getTagValue and getPositionValue likewise
     * mirror their plain getters.
     */
    @NotNull
    public final AddressShopEntity getEntityValue() {
        return this.entity;
    }

    public final int getTypeCode() {
        return this.type;
    }

    @Nullable
    public final EmptyTag getTagValue() {
        return this.tag;
    }

    public final int getPositionValue() {
        return this.position;
    }

    @NotNull
    public final AddressInfoEvent copy(@NotNull AddressShopEntity entity, int type, @Nullable EmptyTag tag, int position) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new AddressInfoEvent(entity, type, tag, position);
    }

    // Bits of mask mark the values taken from source
    public static AddressInfoEvent copy$default(AddressInfoEvent source, AddressShopEntity entity, int type, EmptyTag tag, int position, int mask, Object marker) {
        // Example: mask 6 takes type and tag from source and keeps the passed entity and position.
        if ((mask & 1) != 0) {
            entity = source.entity;
        }

        if ((mask & 2) != 0) {
            type = source.type;
        }

        if ((mask & 4) != 0) {
            tag = source.tag;
        }

        if ((mask & 8) != 0) {
            position = source.position;
        }

        return source.copy(entity, type, tag, position);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventAddressInfo(entity=" + this.entity + ", type=" + this.type + ", tag=" + this.tag + ", position=" + this.position + ")";
    }

    @Override
    public int hashCode() {
        AddressShopEntity entityValue = this.entity;
        // Folds the fields in order with multiplier 31, and int overflow wraps. Example: entity
        // hash 1, type 2, null tag, position 3 gives (1*31+2)*31 = 1023, then 31*(1023+0)+3 =
        // 31716.
        int result = ((entityValue != null ? entityValue.hashCode() : 0) * 31 + this.type) * 31;
        EmptyTag tagValue = this.tag;
        return 31 * (result + (tagValue != null ? tagValue.hashCode() : 0)) + this.position;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise fields are compared in the order
        // entity, type, tag, position, and the first mismatch returns false.
        if (this != other) {
            if (other instanceof AddressInfoEvent) {
                AddressInfoEvent event = (AddressInfoEvent) other;
                if (Intrinsics.areEqual(this.entity, event.entity)) {
                    int ownType = this.type;
                    int otherType = event.type;
                    boolean sameType = false;
                    if (ownType == otherType) {
                        sameType = true;
                    }

                    if (sameType) {
                        return Intrinsics.areEqual(this.tag, event.tag) && this.position == event.position;
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
