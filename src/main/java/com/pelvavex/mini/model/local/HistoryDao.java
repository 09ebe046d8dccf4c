package com.pelvavex.mini.model.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvavex.mini.model.data.HistoryEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 观看记录表Dao：上传前本地保存的观看记录
 */
@Dao
public interface HistoryDao {
    //保存观看记录，同一视频的记录被替换
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Single<List<Long>> insert(@NotNull HistoryEntity... entity);

    //查询全部观看记录
    @Query("SELECT * FROM history")
    @NotNull
    Single<List<HistoryEntity>> queryAllHistroy();

    //清空观看记录
    @Query("DELETE FROM history")
    void deleteAll();
}
