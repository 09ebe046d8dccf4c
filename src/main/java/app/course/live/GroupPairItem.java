/*
 * Holds two MakeGroupEntity values side by side as one row. Each one's id, owner name and avatar
 * (null becoming ""), remaining count and remaining time are copied into first- and
 * second-prefixed fields. The constructor also turns each remaining time into an absolute end time
 * in epoch milliseconds and stores it back into its entity, so both passed entities are changed.
 * Remaining times stay writable while end times are final, so setting a remaining time later does
 * not move the end time.
 */
package app.course.live;

import com.pelvavex.mini.model.data.MakeGroupEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class GroupPairItem {
    @NotNull
    public final MakeGroupEntity firstGroup;

    public final int firstGroupId;

    @NotNull
    public final String firstOwnerAvatar;

    @NotNull
    public final String firstOwnerName;

    public final int firstRemainNum;

    public long firstRemainTime;

    public final long firstEndTime;

    @NotNull
    public final MakeGroupEntity secondGroup;

    public final int secondGroupId;

    @NotNull
    public final String secondOwnerAvatar;

    @NotNull
    public final String secondOwnerName;

    public final int secondRemainNum;

    public long secondRemainTime;

    public final long secondEndTime;

    public GroupPairItem(@NotNull MakeGroupEntity makeGroupEntity, @NotNull MakeGroupEntity makeGroupEntity2) {
        Intrinsics.checkParameterIsNotNull(makeGroupEntity, "entity");
        Intrinsics.checkParameterIsNotNull(makeGroupEntity2, "secondEntity");
        this.firstGroup = makeGroupEntity;
        this.secondGroup = makeGroupEntity2;
        this.firstGroupId = this.firstGroup.getGroupId();
        String ownerName = this.firstGroup.getOwnerName();
        this.firstOwnerName = ownerName == null ? "" : ownerName;
        String ownerAvatar = this.firstGroup.getOwnerAvatar();
        this.firstOwnerAvatar = ownerAvatar == null ? "" : ownerAvatar;
        this.firstRemainNum = this.firstGroup.getRemainNum();
        this.firstRemainTime = this.firstGroup.getRemainTime();
        this.secondGroupId = this.secondGroup.getGroupId();
        String ownerName2 = this.secondGroup.getOwnerName();
        this.secondOwnerName = ownerName2 == null ? "" : ownerName2;
        String ownerAvatar2 = this.secondGroup.getOwnerAvatar();
        this.secondOwnerAvatar = ownerAvatar2 == null ? "" : ownerAvatar2;
        this.secondRemainNum = this.secondGroup.getRemainNum();
        this.secondRemainTime = this.secondGroup.getRemainTime();
        // Remaining times are treated as seconds, so 30 and 45 at clock T give T + 30000 and T +
        // 45000. Each line reads the clock separately, so equal remaining times can still give end
        // times a millisecond or so apart.
        this.firstEndTime = (this.firstRemainTime * ((long) 1000)) + System.currentTimeMillis();
        this.secondEndTime = (this.secondRemainTime * ((long) 1000)) + System.currentTimeMillis();
        // The end times are written into the entities only after both are computed.
        this.firstGroup.setEndTime(this.firstEndTime);
        this.secondGroup.setEndTime(this.secondEndTime);
    }

    /**
     * Bit 1 of mask replaces the first entity and bit 2 the second with a new MakeGroupEntity. The
     * no-arg constructor passes 3, so it builds both sides from empty entities.
     */
    public GroupPairItem(MakeGroupEntity makeGroupEntity, MakeGroupEntity makeGroupEntity2, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new MakeGroupEntity() : makeGroupEntity, (mask & 2) != 0 ? new MakeGroupEntity() : makeGroupEntity2);
    }

    public GroupPairItem() {
        this(null, null, 3, null);
    }

    @NotNull
    public final MakeGroupEntity getFirstGroup() {
        return this.firstGroup;
    }

    public final int getFirstGroupId() {
        return this.firstGroupId;
    }

    @NotNull
    public final String getFirstOwnerName() {
        return this.firstOwnerName;
    }

    @NotNull
    public final String getFirstOwnerAvatar() {
        return this.firstOwnerAvatar;
    }

    public final int getFirstRemainNum() {
        return this.firstRemainNum;
    }

    public final long getFirstRemainTime() {
        return this.firstRemainTime;
    }

    /**
     * Changes only the stored remaining time. This setter touches neither firstEndTime nor the
     * entity, and setSecondRemainTime likewise leaves the second side's end time alone.
     */
    public final void setFirstRemainTime(long remainTime) {
        this.firstRemainTime = remainTime;
    }

    public final long getFirstEndTime() {
        return this.firstEndTime;
    }

    @NotNull
    public final MakeGroupEntity getSecondGroup() {
        return this.secondGroup;
    }

    public final int getSecondGroupId() {
        return this.secondGroupId;
    }

    @NotNull
    public final String getSecondOwnerName() {
        return this.secondOwnerName;
    }

    @NotNull
    public final String getSecondOwnerAvatar() {
        return this.secondOwnerAvatar;
    }

    public final int getSecondRemainNum() {
        return this.secondRemainNum;
    }

    public final long getSecondRemainTime() {
        return this.secondRemainTime;
    }

    public final void setSecondRemainTime(long remainTime) {
        secondRemainTime = remainTime;
    }

    public final long getSecondEndTime() {
        return this.secondEndTime;
    }
}
