/*
 * Wraps one VideoDownloadEntity for a selectable row of the lesson video list. The constructor
 * copies the lesson id, name and play url, formats the size as text and derives a watch
 * percentage. It also sets pausedOrFailed from the initial state.
 * VideoDownloadViewModel.downloadSelected reads selected and then clears both selected and enable.
 * task changes only through setTask.
 */
package app.download.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.pelvavex.mini.model.data.VideoDownloadEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoDownloadItemWrapper {
    @Nullable
    public BaseDownloadTask task;
    @NotNull
    public final VideoDownloadEntity info;
    public final int lessonId;
    @NotNull
    public final String lessonName;
    @NotNull
    public final ObservableBoolean selected;
    @NotNull
    public final String playUrl;
    @NotNull
    public final ObservableBoolean enable;
    @NotNull
    public final String sizeText;
    @NotNull
    public final ObservableInt watchProgress;
    @NotNull
    public final ObservableInt stateProgress;
    @NotNull
    public final ObservableInt state;
    @NotNull
    public final ObservableBoolean pausedOrFailed;

    public VideoDownloadItemWrapper(@NotNull VideoDownloadEntity info) {
        super();
        this.info = info;
        lessonId = this.info.getLessonId();
        lessonName = this.info.getLessonName();
        selected = new ObservableBoolean(false);
        playUrl = this.info.getPlayUrl();
        // enable starts from the entity, and downloadSelected sets it false once a download has
        // been queued for the row.
        enable = new ObservableBoolean(this.info.getEnable());
        long size = this.info.getSize();
        long kb = 1024;
        // Size text uses integer division in three bands. Below 1024 gives bytes, e.g. 500 gives
        // "500bytes". From 1024 up to 1048576 inclusive gives K, e.g. 5000 gives "4K" and 1048576
        // gives "1024K". Anything larger gives M, e.g. 3000000 gives "2M".
        sizeText = size < kb ? this.info.getSize() + "bytes"
                : this.info.getSize() >= kb && this.info.getSize() <= 1048576 ? this.info.getSize() / kb + "K"
                : this.info.getSize() / kb / kb + "M";
        // percentage watched; -1 when nothing has been watched
        watchProgress = new ObservableInt(this.info.getWatchSeconds() > 0L && this.info.getTotalSeconds() > 0L
                ? (int) (this.info.getWatchSeconds() * 100 / this.info.getTotalSeconds())
                : this.info.getWatchSeconds() > 0L && this.info.getTotalSeconds() <= 0L ? 0 : -1);
        // stateProgress starts at 0, and nothing in this class changes it.
        stateProgress = new ObservableInt();
        state = new ObservableInt(this.info.getState());
        // pausedOrFailed is true only for initial states -2 and -1, while
        // DownloadingItemWrapper.startable also accepts 0. Neither flag is recomputed when state
        // changes.
        pausedOrFailed = new ObservableBoolean(state.get() == -2 || state.get() == -1);
    }

    @NotNull
    public final ObservableBoolean getEnable() {
        return enable;
    }

    public final int getLessonId() {
        return lessonId;
    }

    @NotNull
    public final VideoDownloadEntity getInfo() {
        return info;
    }

    @NotNull
    public final ObservableBoolean getSelected() {
        return selected;
    }

    @NotNull
    public final String getSizeText() {
        return sizeText;
    }

    @NotNull
    public final ObservableInt getStateProgress() {
        return stateProgress;
    }

    @NotNull
    public final ObservableInt getState() {
        return state;
    }

    @Nullable
    public final BaseDownloadTask getTask() {
        return task;
    }

    @NotNull
    public final ObservableBoolean getPausedOrFailed() {
        return pausedOrFailed;
    }

    @NotNull
    public final String getLessonName() {
        return lessonName;
    }

    @NotNull
    public final String getPlayUrl() {
        return playUrl;
    }

    @NotNull
    public final ObservableInt getWatchProgress() {
        return watchProgress;
    }

    public final void setTask(@Nullable BaseDownloadTask task) {
        this.task = task;
    }
}
