/*
 * Wraps one DownloadInfoEntity as a course group row. The constructor copies the entity's course
 * id, url, path and state, and substitutes fixed fallback text for an empty course name or tag. It
 * also seeds items with the entity itself. checked comes from the caller while expanded starts
 * false, and only the Observable fields can change after construction.
 */
package app.download.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.DownloadInfoEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DownloadedCourseWrapper {
    @NotNull
    public final DownloadInfoEntity info;
    public final int courseId;
    @NotNull
    public final String courseName;
    @NotNull
    public final ObservableInt state;
    @NotNull
    public final ObservableBoolean checked;
    @NotNull
    public final ObservableBoolean expanded;
    @NotNull
    public final String url;
    @NotNull
    public final String path;
    @NotNull
    public final String tag;
    @NotNull
    public final ObservableBoolean watched;
    @NotNull
    public final ArrayList<DownloadInfoEntity> items;
    @NotNull
    public final ObservableInt count;

    public DownloadedCourseWrapper(@NotNull DownloadInfoEntity info, boolean checked) {
        super();
        this.info = info;
        courseId = this.info.getCourseId();
        // entries without a course name are grouped under a fallback title
        courseName = this.info.getCourseName().length() == 0 ? "\u5176\u4ed6\u6240\u6709\u8bfe\u7a0b" : this.info.getCourseName();
        state = new ObservableInt(this.info.getState());
        this.checked = new ObservableBoolean(checked);
        expanded = new ObservableBoolean(false);
        url = this.info.getUrl();
        path = this.info.getPath();
        // An empty tag is replaced by a fixed non-empty fallback string, so getTag never returns
        // an empty string.
        tag = this.info.getTag().length() == 0 ? "\u5176\u4ed6" : this.info.getTag();
        // watched is set once from the entity: any watchSeconds above zero, even 1, makes it true,
        // and it is not refreshed later.
        watched = new ObservableBoolean(this.info.getWatchSeconds() > 0L);
        // items begins with exactly one entry, the wrapped entity, and stays mutable through
        // getItems.
        ArrayList<DownloadInfoEntity> list = new ArrayList<>();
        list.add(this.info);
        items = list;
        // count is a snapshot of items.size(), so it starts at 1 and does not follow later
        // additions to items unless it is set explicitly.
        count = new ObservableInt(items.size());
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    @NotNull
    public final ObservableBoolean getWatched() {
        return watched;
    }

    public final int getCourseId() {
        return courseId;
    }

    @NotNull
    public final DownloadInfoEntity getInfo() {
        return info;
    }

    @NotNull
    public final ArrayList<DownloadInfoEntity> getItems() {
        return items;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @NotNull
    public final ObservableBoolean getChecked() {
        return checked;
    }

    @NotNull
    public final ObservableInt getCount() {
        return count;
    }

    @NotNull
    public final ObservableInt getState() {
        return state;
    }

    @NotNull
    public final String getCourseName() {
        return courseName;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    @NotNull
    public final ObservableBoolean getExpanded() {
        return expanded;
    }
}
