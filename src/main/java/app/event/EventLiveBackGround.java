/*
 * Immutable message carrying one integer cid, compared and hashed by that value alone. The hash is
 * the cid itself, so cid 7 hashes to 7. copy$default keeps the old cid when bit 0 of mask is set.
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventLiveBackGround {

    public final int cid;

    public EventLiveBackGround(int cid) {
        this.cid = cid;
    }

    public static EventLiveBackGround copy$default(EventLiveBackGround eventLiveBackGround, int cid, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cid = eventLiveBackGround.cid;
        }
        return eventLiveBackGround.copy(cid);
    }

    @NotNull
    public final EventLiveBackGround copy(int cid) {
        return new EventLiveBackGround(cid);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventLiveBackGround) && this.cid == ((EventLiveBackGround) obj).cid;
        }
        return true;
    }

    public final int getCid() {
        return this.cid;
    }

    @Override
    public int hashCode() {
        return this.cid;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventLiveBackGround(cid=" + this.cid + ")";
    }

    public final int component1() {
        return this.cid;
    }
}
