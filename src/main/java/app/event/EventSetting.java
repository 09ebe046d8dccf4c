/*
 * Wraps an optional TagSetting as an immutable event value. The tag may be null, and the no-arg
 * constructor produces exactly that. equals compares tags null-safely, so two tagless events are
 * equal, and hashCode returns the tag's hash or 0.
 */
package app.event;

import app.event.TagSetting;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventSetting {
    @Nullable
    public final TagSetting tag;

    @Nullable
    public final TagSetting component1() {
        return tag;
    }

    /**
     * Mask bit 1 keeps the existing tag, including a null one, and ignores tagSetting.
     */
    public static /* synthetic */ EventSetting copy$default(EventSetting eventSetting, TagSetting tagSetting, int mask, Object obj) {
        if ((mask & 1) != 0) {
            tagSetting = eventSetting.tag;
        }
        return eventSetting.copy(tagSetting);
    }

    @Nullable
    public final TagSetting getTag() {
        return this.tag;
    }

    @NotNull
    public final EventSetting copy(@Nullable TagSetting tagSetting) {
        return new EventSetting(tagSetting);
    }

    public EventSetting() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventSetting) && Intrinsics.areEqual(this.tag, ((EventSetting) obj).tag);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null tag hashes to 0, consistent with null tags comparing equal.
        TagSetting tagSetting = this.tag;
        if (tagSetting != null) {
            return tagSetting.hashCode();
        }
        return 0;
    }

    public EventSetting(@Nullable TagSetting tagSetting) {
        this.tag = tagSetting;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventSetting(tag=" + this.tag + ")";
    }

    /**
     * Bit 1 of mask discards tagSetting and stores null.
     */
    public /* synthetic */ EventSetting(TagSetting tagSetting, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : tagSetting);
    }
}
