/*
 * Immutable pair of an Android Activity and a ColumnBean, both required, with equals, hashCode and
 * toString built from the two. The constructor and copy check both arguments before building an
 * instance. copy$default first fills the masked arguments from a source event, then calls copy.
 */
package app.event;

import android.app.Activity;

import com.pelvavex.mini.model.data.ColumnBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe：点击头像的事件
 */

public final class ClickAvatarEvent {


    @NotNull
    public final Activity activity;

    @NotNull
    public final ColumnBean entity;

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final ColumnBean getEntity() {
        return this.entity;
    }

    public ClickAvatarEvent(@NotNull Activity activity, @NotNull ColumnBean entity) {
        // Checks run in parameter order, so when both arguments are null the activity is the one
        // reported.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(entity, "entity");


        this.activity = activity;
        this.entity = entity;
    }

    /**
     * Mirrors getActivity; getEntityValue likewise mirrors getEntity.
     */
    @NotNull
    public final Activity getActivityValue() {
        return this.activity;
    }

    @NotNull
    public final ColumnBean getEntityValue() {
        return this.entity;
    }

    @NotNull
    public final ClickAvatarEvent copy(@NotNull Activity activity, @NotNull ColumnBean entity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new ClickAvatarEvent(activity, entity);
    }

    // Bits of mask mark the values taken from source
    public static ClickAvatarEvent copy$default(ClickAvatarEvent source, Activity activity, ColumnBean entity, int mask, Object marker) {
        // Example: mask 3 copies both fields from source, making the passed arguments irrelevant.
        // Mask 2 keeps the passed activity and takes the source's entity.
        if ((mask & 1) != 0) {
            activity = source.activity;
        }

        if ((mask & 2) != 0) {
            entity = source.entity;
        }

        return source.copy(activity, entity);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventClickAvatar(activity=" + this.activity + ", entity=" + this.entity + ")";
    }

    @Override
    public int hashCode() {
        Activity activityValue = this.activity;
        // Activity hash times 31 plus entity hash, wrapping on int overflow. Example: hashes 10
        // and 4 give 10*31+4 = 314.
        int result = (activityValue != null ? activityValue.hashCode() : 0) * 31;
        ColumnBean entityValue = this.entity;
        return result + (entityValue != null ? entityValue.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ClickAvatarEvent) {
                ClickAvatarEvent event = (ClickAvatarEvent) other;
                // Both fields must match by equals; the activity comparison runs first and
                // short-circuits.
                if (Intrinsics.areEqual(this.activity, event.activity) && Intrinsics.areEqual(this.entity, event.entity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
