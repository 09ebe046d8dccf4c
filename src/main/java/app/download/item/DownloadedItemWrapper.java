/*
 * Wraps one finished download entity for a list row. It copies the entity's id, title and path and
 * derives a watch percentage. playing and checked start false, and checked is what
 * DownloadCompleteViewModel.delete reads to choose the rows it removes.
 */
package app.download.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.DownloadInfoEntity;

import org.jetbrains.annotations.NotNull;

public final class DownloadedItemWrapper {
    @NotNull
    public final DownloadInfoEntity info;
    public final int id;
    @NotNull
    public final String title;
    @NotNull
    public final ObservableInt progress;
    @NotNull
    public final String path;
    @NotNull
    public final ObservableBoolean playing;
    @NotNull
    public final ObservableBoolean checked;

    public DownloadedItemWrapper(@NotNull DownloadInfoEntity info) {
        super();
        this.info = info;
        id = this.info.getId();
        title = this.info.getTitle();
        // percentage watched; -1 when nothing has been watched
        progress = new ObservableInt(this.info.getWatchSeconds() > 0L && this.info.getTotalSeconds() > 0L
                ? (int) (this.info.getWatchSeconds() * 100 / this.info.getTotalSeconds())
                : this.info.getWatchSeconds() > 0L && this.info.getTotalSeconds() <= 0L ? 0 : -1);
        path = this.info.getPath();
        playing = new ObservableBoolean(false);
        checked = new ObservableBoolean(false);
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final DownloadInfoEntity getInfo() {
        return info;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @NotNull
    public final ObservableBoolean getPlaying() {
        return playing;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final ObservableInt getProgress() {
        return progress;
    }

    @NotNull
    public final ObservableBoolean getChecked() {
        return checked;
    }
}
