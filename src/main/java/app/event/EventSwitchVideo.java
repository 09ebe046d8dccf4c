/*
 * Bundles five values for switching to a video: an Activity, a Project, an album id, an optional
 * EmptyTag and an optional VideoEntity. activity, project and videoEntity are final, while albumId
 * and fromTag can be changed through setters after construction. All five fields take part in
 * equals and hashCode, so changing albumId or fromTag alters the hash of an instance already
 * stored in a hash-based collection. The masked constructor supplies defaults for every field
 * except activity.
 */
package app.event;

import android.app.Activity;

import com.pelvavex.mini.model.data.EmptyTag;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.VideoEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventSwitchVideo {
    @NotNull
    public final Activity activity;
    /**
     * Mutable through setAlbumId, and part of both equality and hash.
     */
    public int albumId;
    /**
     * Nullable and replaceable through setFromTag; a null tag compares equal only to another null
     * tag.
     */
    @Nullable
    public EmptyTag fromTag;
    @NotNull
    public final Project project;
    @Nullable
    public final VideoEntity videoEntity;

    public final void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    public final int getAlbumId() {
        return this.albumId;
    }

    @Nullable
    public final EmptyTag getFromTag() {
        return this.fromTag;
    }

    @NotNull
    public final Project getProject() {
        return this.project;
    }

    @Nullable
    public final VideoEntity getVideoEntity() {
        return this.videoEntity;
    }

    public EventSwitchVideo(@NotNull Activity activity, @NotNull Project project, int albumId, @Nullable EmptyTag emptyTag, @Nullable VideoEntity videoEntity) {
        this.activity = activity;
        this.project = project;
        this.albumId = albumId;
        this.fromTag = emptyTag;
        this.videoEntity = videoEntity;
    }

    public final void setFromTag(@Nullable EmptyTag emptyTag) {
        this.fromTag = emptyTag;
    }

    /**
     * Mask bits follow declaration order: 1 activity, 2 project, 4 albumId, 8 fromTag, 16
     * videoEntity. Each set bit copies the current field, so mask 31 yields an event equal to this
     * one that shares the same object references.
     */
    public static /* synthetic */ EventSwitchVideo copy$default(EventSwitchVideo eventSwitchVideo, Activity activity, Project project, int albumId, EmptyTag emptyTag, VideoEntity videoEntity, int mask, Object obj) {
        if ((mask & 1) != 0) {
            activity = eventSwitchVideo.activity;
        }
        if ((mask & 2) != 0) {
            project = eventSwitchVideo.project;
        }
        if ((mask & 4) != 0) {
            albumId = eventSwitchVideo.albumId;
        }
        if ((mask & 8) != 0) {
            emptyTag = eventSwitchVideo.fromTag;
        }
        if ((mask & 16) != 0) {
            videoEntity = eventSwitchVideo.videoEntity;
        }
        return eventSwitchVideo.copy(activity, project, albumId, emptyTag, videoEntity);
    }

    @NotNull
    public final Activity component1() {
        return this.activity;
    }

    @NotNull
    public final Project component2() {
        return this.project;
    }

    public final int component3() {
        return this.albumId;
    }

    @Nullable
    public final EmptyTag component4() {
        return this.fromTag;
    }

    @Nullable
    public final VideoEntity component5() {
        return this.videoEntity;
    }

    @NotNull
    public final EventSwitchVideo copy(@NotNull Activity activity, @NotNull Project project, int albumId, @Nullable EmptyTag emptyTag, @Nullable VideoEntity videoEntity) {
        return new EventSwitchVideo(activity, project, albumId, emptyTag, videoEntity);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Fields are compared in declaration order and evaluation stops at the first mismatch.
            // albumId is compared as a plain int, and each reference field uses a null-safe
            // equals.
            return (obj instanceof EventSwitchVideo) && Intrinsics.areEqual(this.activity, ((EventSwitchVideo) obj).activity) && Intrinsics.areEqual(this.project, ((EventSwitchVideo) obj).project) && this.albumId == ((EventSwitchVideo) obj).albumId && Intrinsics.areEqual(this.fromTag, ((EventSwitchVideo) obj).fromTag) && Intrinsics.areEqual(this.videoEntity, ((EventSwitchVideo) obj).videoEntity);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Activity activity = this.activity;
        int videoHash = 0;
        // Builds a base-31 polynomial over activity, project, albumId, fromTag and videoEntity in
        // that order, using 0 for each null reference.
        int activityPart = (activity != null ? activity.hashCode() : 0) * 31;
        Project project = this.project;
        int albumPart = (((activityPart + (project != null ? project.hashCode() : 0)) * 31) + this.albumId) * 31;
        EmptyTag emptyTag = this.fromTag;
        int tagPart = (albumPart + (emptyTag != null ? emptyTag.hashCode() : 0)) * 31;
        VideoEntity videoEntity = this.videoEntity;
        // videoHash stays 0 when there is no video, so a null video and a video whose hash is 0
        // contribute the same value.
        if (videoEntity != null) {
            videoHash = videoEntity.hashCode();
        }
        return tagPart + videoHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventSwitchVideo(activity=" + this.activity + ", project=" + this.project + ", albumId=" + this.albumId + ", fromTag=" + this.fromTag + ", videoEntity=" + this.videoEntity + ")";
    }

    public /* synthetic */ EventSwitchVideo(Activity activity, Project project, int albumId, EmptyTag emptyTag, VideoEntity videoEntity, int mask, DefaultConstructorMarker marker) {
        // activity has no default and is always passed through. Bit 2 gives a new Project(), bit 4
        // sets albumId to 0, bit 8 gives a null tag and bit 16 gives a null video. The video test
        // is written as == 0 keeping the argument, so a set bit still yields null.
        this(activity, (mask & 2) != 0 ? new Project() : project, (mask & 4) != 0 ? 0 : albumId, (mask & 8) != 0 ? null : emptyTag, (mask & 16) == 0 ? videoEntity : null);
    }
}
