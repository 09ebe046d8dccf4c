/*
 * Stores download records in download_history and reads them back as RxJava Singles, so callers
 * choose the thread by subscribing. Inserts replace an existing row with the same key, while
 * update and delete match rows by the entity's key. deleteAll runs at once on the caller's thread.
 * Two default methods split the records by state -3 into finished and unfinished lists.
 */
package com.pelvavex.mini.model.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvavex.mini.model.data.DownloadInfoEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 下载记录表Dao。state 为下载器的状态，-3 表示下载完成
 */
@Dao
public interface DownloadDao {
    //添加下载记录，同一课节的记录被替换
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Single<Long> insert(@NotNull DownloadInfoEntity info);

    //更新下载记录
    @Update
    @NotNull
    Single<Integer> update(@NotNull DownloadInfoEntity info);

    //删除下载记录
    @Delete
    @NotNull
    Single<Integer> delete(@NotNull DownloadInfoEntity info);

    //删除全部记录
    @Query("DELETE FROM download_history")
    void deleteAll();

    //按下载状态查询
    @Query("SELECT * FROM download_history WHERE state = :state")
    @NotNull
    Single<List<DownloadInfoEntity>> queryByState(int state);

    //查询下载状态不是 state 的记录
    @Query("SELECT * FROM download_history WHERE state != :state")
    @NotNull
    Single<List<DownloadInfoEntity>> queryExceptState(int state);

    //已下载
    @NotNull
    default Single<List<DownloadInfoEntity>> queryAllDownloaded() {
        // Only rows whose state equals -3.
        return queryByState(-3);
    }

    //下载中
    @NotNull
    default Single<List<DownloadInfoEntity>> queryAllDownloading() {
        // Every row whose state is not -3, including failed or paused ones, so the two lists never
        // share a record.
        return queryExceptState(-3);
    }
}
