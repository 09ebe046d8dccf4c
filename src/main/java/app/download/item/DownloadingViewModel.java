/*
 * Backs the downloading list. loadData returns the repo's unfinished entries as a Single, and list
 * holds the rows as CourseItem. deleteSelected removes each checked row's file, its FileDownloader
 * record and its repo entry. update and download pass single entities straight to the repo, and
 * deleteall forwards to repo.deleteall. The flags all start false, and no method here writes them
 * after construction.
 */
package app.download.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.DownloadRepo;
import app.live.permission.RxUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.pelvavex.mini.model.data.DownloadInfoEntity;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DownloadingViewModel extends BaseViewModel {
    @NotNull
    public final DownloadRepo repo;
    @NotNull
    public final ObservableBoolean isSelectedAll;
    @NotNull
    public final ObservableBoolean hasSelected;
    @NotNull
    public final ObservableBoolean selectEnable;
    @NotNull
    public final ObservableArrayList<CourseItem> list;
    @NotNull
    public final List<BaseDownloadTask> tasks;

    public DownloadingViewModel(@NotNull DownloadRepo repo) {
        super();
        this.repo = repo;
        isSelectedAll = new ObservableBoolean(false);
        hasSelected = new ObservableBoolean(false);
        selectEnable = new ObservableBoolean(false);
        list = new ObservableArrayList<>();
        tasks = new ArrayList<>();
    }

    public final void update(@NotNull DownloadInfoEntity info) {
        repo.updateDownloadState(info);
    }

    public final boolean deleteSelected() {
        // Checked rows are gathered first, and they stay in list afterwards because deleteSelected
        // never removes them from it.
        ArrayList<CourseItem> selectedItems = new ArrayList<>();
        for (CourseItem item : list) {
            if (item.getChecked().get()) {
                selectedItems.add(item);
            }
        }
        Iterator<CourseItem> iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            // A CourseItem is a DownloadingItemWrapper.
            DownloadingItemWrapper item = iterator.next();
            // The local file goes first; a missing file is simply skipped.
            File file = new File(item.getPath());
            if (file.exists()) {
                file.delete();
            }
            // FileDownloader.clear then drops the library's stored record and temporary file for
            // the same download id and path.
            FileDownloader.getImpl().clear(item.getInfo().getDownloadId(), item.getPath());
            // The repo deletion runs asynchronously through RxUtils.applySchedulers and is
            // subscribed without handlers, so deleteSelected returns true before the record is
            // removed.
            RxUtils.applySchedulers(repo.deleteItem(item.getInfo()), 0L, 1, null).subscribe();
        }
        return true;
    }

    public final void deleteall() {
        repo.deleteall();
    }

    @NotNull
    public final ObservableBoolean getHasSelected() {
        return hasSelected;
    }

    @NotNull
    public final ObservableArrayList<CourseItem> getList() {
        return list;
    }

    @NotNull
    public final DownloadRepo getRepo() {
        return repo;
    }

    @NotNull
    public final ObservableBoolean getSelectEnable() {
        return selectEnable;
    }

    @NotNull
    public final List<BaseDownloadTask> getTasks() {
        return tasks;
    }

    @NotNull
    public final ObservableBoolean isSelectedAll() {
        return isSelectedAll;
    }

    @NotNull
    public final Single<List<DownloadInfoEntity>> loadData() {
        return repo.getDownloadingList();
    }

    /**
     * Same call as in DownloadCompleteViewModel: the row's entity goes to repo.addDownload with
     * false as the third argument, and the new task is returned to the caller.
     */
    @NotNull
    public final BaseDownloadTask download(@NotNull DownloadingItemWrapper item, @NotNull FileDownloadListener listener) {
        return repo.addDownload(item.getInfo(), listener, false);
    }
}
