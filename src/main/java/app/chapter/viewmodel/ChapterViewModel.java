/*
 * Holds one chapter's state for the chapter list: fixed fields copied from the list entity, plus
 * mutable UI state such as expanded, visible, progress and last play position. It also owns the
 * chapter's video rows. lastWatchId starts from the entity and is read by each ChapterVideoItem
 * constructor to mark the current video. chapterVideos is observable so a bound list view sees
 * additions, while videoList is a plain list with no change notification.
 */
package app.chapter.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.ChapterListEntity;
import com.pelvavex.mini.model.data.VideoEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ChapterViewModel {
    @NotNull
    public ObservableInt progress;
    public int lastWatchId;
    @NotNull
    public ObservableArrayList<ChapterVideoItem> chapterVideos;
    @NotNull
    public final String name;
    public final int id;
    @NotNull
    public final String description;
    @NotNull
    public final ArrayList<VideoEntity> videoList;
    public final int videoCount;
    public boolean visible;
    public boolean expanded;
    public int lastPlayPosition;

    public ChapterViewModel(@NotNull ChapterListEntity columnTypeEntity) {
        super();
        this.name = columnTypeEntity.getName();
        this.id = columnTypeEntity.getId();
        this.lastWatchId = columnTypeEntity.getLastWatchId();
        String value = columnTypeEntity.getDescription();
        // A null description becomes an empty string so bindings get text.
        this.description = value == null ? "" : value;
        this.videoCount = columnTypeEntity.getVideoCount();
        // Progress starts at 0 whatever the entity holds, and lastPlayPosition starts at the int
        // default 0.
        this.progress = new ObservableInt(0);
        this.chapterVideos = new ObservableArrayList<ChapterVideoItem>();
        this.videoList = new ArrayList<VideoEntity>();
        // New chapters start expanded and visible.
        this.expanded = true;
        this.visible = true;
    }

    @NotNull
    public final ObservableInt getProgress() {
        return progress;
    }

    /**
     * This swaps the object rather than its value, so a binding still holding the old
     * ObservableInt sees no later changes.
     */
    public final void setProgress( @NotNull ObservableInt progress) {
        this.progress = progress;
    }

    public final int getLastWatchId() {
        return lastWatchId;
    }

    /**
     * Rows already built keep the current flag they were given, so changing this does not move the
     * marker.
     */
    public final void setLastWatchId(int lastWatchId) {
        this.lastWatchId = lastWatchId;
    }

    @NotNull
    public final ObservableArrayList<ChapterVideoItem> getChapterVideos() {
        return chapterVideos;
    }

    /**
     * Observers attached to the old list stay on it; adding to the existing list instead keeps
     * bound views updating.
     */
    public final void setChapterVideos( @NotNull ObservableArrayList<ChapterVideoItem> chapterVideos) {
        this.chapterVideos = chapterVideos;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    @NotNull
    public final ArrayList<VideoEntity> getVideoList() {
        return videoList;
    }

    public final int getVideoCount() {
        return videoCount;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final int getLastPlayPosition() {
        return lastPlayPosition;
    }

    public final void setLastPlayPosition(int lastPlayPosition) {
        this.lastPlayPosition = lastPlayPosition;
    }
}
