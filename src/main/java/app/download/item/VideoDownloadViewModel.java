/*
 * Backs a paged, selectable list of a course's downloadable videos. loadVideos asks the repo for
 * one page of remote entries, list holds them as VideoDownloadItemWrapper rows, and
 * downloadSelected turns each selected row into a new download. page is the only state carried
 * between calls, so the order of refresh and non-refresh calls decides which page is fetched.
 */
package app.download.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.DownloadRepo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.DownloadInfoEntity;
import com.pelvavex.mini.model.data.VideoDownloadEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VideoDownloadViewModel extends BaseViewModel {
    @NotNull
    public final DownloadRepo repo;
    @NotNull
    public final ObservableBoolean selectEnable = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean hasSelected = new ObservableBoolean(false);
    @NotNull
    public final ObservableArrayList<VideoDownloadItemWrapper> list;
    /**
     * Every page request asks for 10 entries.
     */
    public final int pageSize = 10;
    public int page;

    public VideoDownloadViewModel(@NotNull DownloadRepo repo) {
        super();
        this.repo = repo;
        list = new ObservableArrayList<>();
        page = 1;
    }

    /**
     * Loads one page of videos; a refresh starts again from the first page.
     */
    @NotNull
    public final Single<BaseJson<List<VideoDownloadEntity>>> loadVideos(int courseId, int categoryId, boolean refresh) {
        // page moves before the request is even subscribed, so it advances even when that request
        // fails. After a refresh fetches page 1, the next two loads fetch pages 2 and 3. A first
        // load without a refresh fetches page 2.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        return repo.getZbRemoteDownloadList(courseId, categoryId, page, pageSize);
    }

    public final boolean downloadSelected() {
        ArrayList<VideoDownloadItemWrapper> selectedItems = new ArrayList<>();
        for (VideoDownloadItemWrapper item : list) {
            if (item.getSelected().get()) {
                selectedItems.add(item);
            }
        }
        // With nothing selected, no download is added and false is returned; otherwise the result
        // is true.
        if (selectedItems.isEmpty()) {
            return false;
        }
        for (VideoDownloadItemWrapper item : selectedItems) {
            // the entity and the download keep their defaults: default path, default listener, started at once
            repo.addDownload(new DownloadInfoEntity(item.getLessonId(), item.getLessonName(), item.getPlayUrl()));
            // Clearing selected keeps a second call from queueing the same row again, and enable
            // is switched off for that row.
            item.getSelected().set(false);
            item.getEnable().set(false);
        }
        return true;
    }

    @NotNull
    public final ObservableBoolean getHasSelected() {
        return hasSelected;
    }

    @NotNull
    public final ObservableArrayList<VideoDownloadItemWrapper> getList() {
        return list;
    }

    public final int getPageSize() {
        return pageSize;
    }

    @NotNull
    public final DownloadRepo getRepo() {
        return repo;
    }

    @NotNull
    public final ObservableBoolean getSelectEnable() {
        return selectEnable;
    }
}
