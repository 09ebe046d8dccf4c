package com.pelvavex.mini.model.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvavex.mini.model.data.ColumnHistoryEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 栏目课历史记录表Dao：每个栏目最后观看的视频
 */
@Dao
public interface ColumnVideoDao {
    //保存栏目的观看记录，同一栏目的记录被替换
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Single<List<Long>> insert(@NotNull ColumnHistoryEntity... entity);

    //按栏目id查询观看记录
    @Query("SELECT * FROM column_history WHERE projectId = :columnId")
    @NotNull
    Single<List<ColumnHistoryEntity>> queryColumnVideoWithId(int columnId);
}
