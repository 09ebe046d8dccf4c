/*
 * Wraps a MakeGroupEntity as a countdown row. It copies the owner fields, with null becoming "",
 * and the remaining count. It also turns the remaining time into an absolute end time in epoch
 * milliseconds and writes that back into the entity, so constructing the item changes the caller's
 * entity.
 */
package app.course.live;

import androidx.databinding.ObservableLong;

import com.pelvavex.mini.model.data.MakeGroupEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class GroupCountdownItem {
    @NotNull
    public final MakeGroupEntity group;

    public final int groupId;

    @NotNull
    public final String ownerAvatar;

    @NotNull
    public final String ownerName;

    public final int remainNum;

    @NotNull
    public ObservableLong remainTime;

    public final long endTime;

    public GroupCountdownItem(@NotNull MakeGroupEntity makeGroupEntity) {
        Intrinsics.checkParameterIsNotNull(makeGroupEntity, "entity");
        this.group = makeGroupEntity;
        this.groupId = this.group.getGroupId();
        String ownerName = this.group.getOwnerName();
        this.ownerName = ownerName == null ? "" : ownerName;
        String ownerAvatar = this.group.getOwnerAvatar();
        this.ownerAvatar = ownerAvatar == null ? "" : ownerAvatar;
        this.remainNum = this.group.getRemainNum();
        this.remainTime = new ObservableLong(this.group.getRemainTime());
        // remainTime is treated as seconds: 90 at clock time T ms gives T + 90000. endTime is
        // fixed here and does not follow later changes to remainTime.
        this.endTime = this.remainTime.get() * 1000 + System.currentTimeMillis();
        this.group.setEndTime(this.endTime);
    }

    /**
     * Replaces the observable object itself rather than setting its value, so observers registered
     * on the old instance are not moved to the new one.
     */
    public final void setRemainTime(@NotNull ObservableLong observableLong) {
        Intrinsics.checkParameterIsNotNull(observableLong, "<set-?>");
        this.remainTime = observableLong;
    }

    public GroupCountdownItem(MakeGroupEntity makeGroupEntity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new MakeGroupEntity() : makeGroupEntity);
    }

    public GroupCountdownItem() {
        this(null, 1, null);
    }

    @NotNull
    public final MakeGroupEntity getGroup() {
        return this.group;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    @NotNull
    public final String getOwnerName() {
        return this.ownerName;
    }

    @NotNull
    public final String getOwnerAvatar() {
        return this.ownerAvatar;
    }

    public final int getRemainNum() {
        return this.remainNum;
    }

    @NotNull
    public final ObservableLong getRemainTime() {
        return this.remainTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }
}
