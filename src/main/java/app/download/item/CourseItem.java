package app.download.item;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.DownloadInfoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A row of the downloads in progress: the download of one lesson, with the status line the row
 * shows (connected, paused, the speed ...) and the speed in KB/s the downloader last reported.
 */
public final class CourseItem extends DownloadingItemWrapper {
    @NotNull
    public final ObservableField<String> statusText = new ObservableField<>("");
    @NotNull
    public final ObservableInt progress = new ObservableInt(0);

    public CourseItem(@NotNull DownloadInfoEntity info) {
        super(info);
    }

    @NotNull
    public final ObservableField<String> getStatusText() {
        return statusText;
    }

    @NotNull
    public final ObservableInt getProgress() {
        return progress;
    }
}
