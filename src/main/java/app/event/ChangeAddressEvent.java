package app.event;

import com.pelvavex.mini.model.data.OrderEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe： 更改地址成功的事件
 */

public final class ChangeAddressEvent {


    @NotNull
    public final OrderEntity entity;

    @NotNull
    public final OrderEntity getEntity() {
        return this.entity;
    }

    public ChangeAddressEvent(@NotNull OrderEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");

        this.entity = entity;
    }

    // Bits of mask mark the parameters that take their default value
    public ChangeAddressEvent(OrderEntity entity, int mask, DefaultConstructorMarker marker) {
        // With bit 1 set, the passed entity is ignored and a new OrderEntity with every field at
        // its default is used. Because of this, the null from the no-argument form never reaches
        // the non-null check.
        this((mask & 1) != 0
                ? new OrderEntity() : entity);
    }

    /**
     * Each call builds its own OrderEntity, so two default events share no entity instance.
     */
    public ChangeAddressEvent() {
        this((OrderEntity) null, 1, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final OrderEntity getEntityValue() {
        return this.entity;
    }

    @NotNull
    public final ChangeAddressEvent copy(@NotNull OrderEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new ChangeAddressEvent(entity);
    }

    // Bits of mask mark the values taken from source
    public static ChangeAddressEvent copy$default(ChangeAddressEvent source, OrderEntity entity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            entity = source.entity;
        }

        return source.copy(entity);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventChangeAddress(entity=" + this.entity + ")";
    }

    @Override
    public int hashCode() {
        OrderEntity value = this.entity;
        // Hash and equality follow OrderEntity's own hashCode and equals.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChangeAddressEvent) {
                ChangeAddressEvent event = (ChangeAddressEvent) other;
                if (Intrinsics.areEqual(this.entity, event.entity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
