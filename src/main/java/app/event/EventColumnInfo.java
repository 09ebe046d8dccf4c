/*
 * Holds five int counters as an immutable value: projectId, likesNum, followNum, shareNum and
 * videoNum. Two instances are equal only when all five ints match, and hashCode folds them in that
 * order. The masked constructor and copy$default let callers supply a subset of fields. Omitted
 * fields are either filled with 0 or carried over from an existing instance.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventColumnInfo {
    public final int projectId;
    public final int likesNum;
    public final int followNum;
    public final int shareNum;
    public final int videoNum;

    /**
     * Each mask bit maps to one parameter in declaration order: 1 projectId, 2 likesNum, 4
     * followNum, 8 shareNum, 16 videoNum. A set bit takes the value from eventColumnInfo, so mask
     * 5 keeps projectId and followNum and takes the other three from the arguments.
     */
    public static /* synthetic */ EventColumnInfo copy$default(EventColumnInfo eventColumnInfo, int projectId, int likesNum, int followNum, int shareNum, int videoNum, int mask, Object obj) {
        if ((mask & 1) != 0) {
            projectId = eventColumnInfo.projectId;
        }
        if ((mask & 2) != 0) {
            likesNum = eventColumnInfo.likesNum;
        }
        if ((mask & 4) != 0) {
            followNum = eventColumnInfo.followNum;
        }
        if ((mask & 8) != 0) {
            shareNum = eventColumnInfo.shareNum;
        }
        if ((mask & 16) != 0) {
            videoNum = eventColumnInfo.videoNum;
        }
        return eventColumnInfo.copy(projectId, likesNum, followNum, shareNum, videoNum);
    }

    public final int component1() {
        return this.projectId;
    }

    public final int component2() {
        return this.likesNum;
    }

    public final int component3() {
        return this.followNum;
    }

    public final int component4() {
        return this.shareNum;
    }

    public final int component5() {
        return this.videoNum;
    }

    @NotNull
    public final EventColumnInfo copy(int projectId, int likesNum, int followNum, int shareNum, int videoNum) {
        return new EventColumnInfo(projectId, likesNum, followNum, shareNum, videoNum);
    }

    public final int getFollowNum() {
        return this.followNum;
    }

    public final int getLikesNum() {
        return this.likesNum;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final int getShareNum() {
        return this.shareNum;
    }

    public final int getVideoNum() {
        return this.videoNum;
    }

    /**
     * Mask 31 sets all five bits, so every field becomes 0.
     */
    public EventColumnInfo() {
        this(0, 0, 0, 0, 0, 31, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventColumnInfo) && this.projectId == ((EventColumnInfo) obj).projectId && this.likesNum == ((EventColumnInfo) obj).likesNum && this.followNum == ((EventColumnInfo) obj).followNum && this.shareNum == ((EventColumnInfo) obj).shareNum && this.videoNum == ((EventColumnInfo) obj).videoNum;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a base-31 polynomial over the fields in declaration order, and it wraps on int
        // overflow. With all fields 1 it gives 31^4 + 31^3 + 31^2 + 31 + 1 = 954305.
        return (((((((this.projectId * 31) + this.likesNum) * 31) + this.followNum) * 31) + this.shareNum) * 31) + this.videoNum;
    }

    public EventColumnInfo(int projectId, int likesNum, int followNum, int shareNum, int videoNum) {
        this.projectId = projectId;
        this.likesNum = likesNum;
        this.followNum = followNum;
        this.shareNum = shareNum;
        this.videoNum = videoNum;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventColumnInfo(projectId=" + this.projectId + ", likesNum=" + this.likesNum + ", followNum=" + this.followNum + ", shareNum=" + this.shareNum + ", videoNum=" + this.videoNum + ")";
    }

    /**
     * Uses the same bit layout as copy$default, but each omitted field becomes 0 instead of being
     * copied.
     */
    public /* synthetic */ EventColumnInfo(int projectId, int likesNum, int followNum, int shareNum, int videoNum, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : projectId, (mask & 2) != 0 ? 0 : likesNum, (mask & 4) != 0 ? 0 : followNum, (mask & 8) != 0 ? 0 : shareNum, (mask & 16) != 0 ? 0 : videoNum);
    }
}
