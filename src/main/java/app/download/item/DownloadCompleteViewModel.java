/*
 * Backs the list of finished downloads. loadData returns the repo's downloaded entries as a Single
 * for the caller to subscribe to. list holds the DownloadedItemWrapper rows, and delete walks it
 * to remove every checked row from disk and from the repo. download restarts an entry through
 * repo.addDownload. The observable flags, list and tasks are created once in the constructor, and
 * no method here writes them afterwards; only mPlayItem changes, through its setter.
 */
package app.download.item;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.DownloadRepo;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.pelvavex.mini.model.data.DownloadInfoEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadCompleteViewModel extends BaseViewModel {
    @Nullable
    public DownloadedItemWrapper mPlayItem;
    @NotNull
    public final DownloadRepo repo;
    @NotNull
    public final ObservableBoolean isSelectedAll;
    @NotNull
    public final ObservableBoolean hasSelected;
    @NotNull
    public final ObservableArrayList<DownloadedItemWrapper> list;
    @NotNull
    public final ObservableBoolean selectEnable;
    @NotNull
    public final List<BaseDownloadTask> tasks;

    public DownloadCompleteViewModel(@NotNull DownloadRepo repo) {
        super();
        this.repo = repo;
        isSelectedAll = new ObservableBoolean(false);
        hasSelected = new ObservableBoolean(true);
        list = new ObservableArrayList<>();
        selectEnable = new ObservableBoolean(false);
        tasks = new ArrayList<>();
    }

    public final void setMPlayItem(@Nullable DownloadedItemWrapper mPlayItem) {
        this.mPlayItem = mPlayItem;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by each subscribe is dropped, so
     * the deletions are never cancelled from here.
     */
    @SuppressLint("CheckResult")
    public final boolean delete() {
        // Checked rows are gathered before any deletion starts, and they stay in list afterwards
        // because delete never removes them from it.
        ArrayList<DownloadedItemWrapper> selectedItems = new ArrayList<>();
        for (DownloadedItemWrapper item : list) {
            if (item.getChecked().get()) {
                selectedItems.add(item);
            }
        }
        for (DownloadedItemWrapper item : selectedItems) {
            // A missing file is skipped, and a failed File.delete is not reported, so the repo
            // record is removed either way.
            File file = new File(item.getPath());
            if (file.exists()) {
                file.delete();
            }
            // Both subscription and observation run on the io scheduler, and the no-op consumers
            // discard the result and any error. As a result, delete returns before any record is
            // gone and returns true in every case.
            repo.deleteItem(item.getInfo()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(NoOpIntegerConsumer.instance, NoOpThrowableConsumer.instance);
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
    public final ObservableArrayList<DownloadedItemWrapper> getList() {
        return list;
    }

    @Nullable
    public final DownloadedItemWrapper getMPlayItem() {
        return mPlayItem;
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

    /**
     * Nothing is read until the caller subscribes to the returned Single.
     */
    @NotNull
    public final Single<List<DownloadInfoEntity>> loadData() {
        return repo.getDownloadedList();
    }

    public final void update(@NotNull DownloadInfoEntity info) {
        repo.updateDownloadState(info);
    }

    /**
     * Builds a task from the row's entity, passing false as the third argument of
     * repo.addDownload, and hands the task back to the caller.
     */
    @NotNull
    public final BaseDownloadTask download(@NotNull DownloadingItemWrapper item, @NotNull FileDownloadListener listener) {
        return repo.addDownload(item.getInfo(), listener, false);
    }
}
