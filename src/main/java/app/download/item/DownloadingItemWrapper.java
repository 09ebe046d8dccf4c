/*
 * Wraps one unfinished download entity for a row of the downloading list, copying its id, title,
 * url and path and keeping the BaseDownloadTask, if any, beside it. The Observable fields carry
 * row state for data binding. state starts from the entity, stateProgress at 0, and editable and
 * checked start false. startable is derived once from the initial state. DownloadingViewModel
 * reads checked and path when deleting, and builds new tasks from info.
 */
package app.download.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.pelvavex.mini.model.data.DownloadInfoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DownloadingItemWrapper {
    /**
     * Null until setTask is called; nothing in this class creates or starts a task.
     */
    @Nullable
    public BaseDownloadTask task;
    /**
     * Starts at 0 and changes only through setLastProgress; nothing in this class uses it in a
     * calculation.
     */
    public long lastProgress;
    @NotNull
    public final DownloadInfoEntity info;
    public final int id;
    @NotNull
    public final String title;
    @NotNull
    public final ObservableInt state;
    @NotNull
    public final ObservableBoolean editable;
    @NotNull
    public final ObservableBoolean checked;
    @NotNull
    public final String url;
    @NotNull
    public final String path;
    @NotNull
    public final ObservableInt stateProgress;
    @NotNull
    public final ObservableBoolean startable;

    public DownloadingItemWrapper(@NotNull DownloadInfoEntity info) {
        super();
        this.info = info;
        id = this.info.getId();
        title = this.info.getTitle();
        state = new ObservableInt(this.info.getState());
        editable = new ObservableBoolean(false);
        checked = new ObservableBoolean(false);
        url = this.info.getUrl();
        path = this.info.getPath();
        stateProgress = new ObservableInt();
        // startable is true for initial states -2, -1 and 0 and false for any other. It is
        // computed once and does not follow later changes to state.
        startable = new ObservableBoolean(state.get() == -2 || state.get() == -1 || state.get() == 0);
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final DownloadInfoEntity getInfo() {
        return info;
    }

    public final long getLastProgress() {
        return lastProgress;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @NotNull
    public final ObservableBoolean getEditable() {
        return editable;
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
    public final ObservableBoolean getStartable() {
        return startable;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    @NotNull
    public final ObservableBoolean getChecked() {
        return checked;
    }

    public final void setTask(@Nullable BaseDownloadTask task) {
        this.task = task;
    }

    public final void setLastProgress(long lastProgress) {
        this.lastProgress = lastProgress;
    }
}
