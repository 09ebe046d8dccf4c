package com.pelvavex.mini.model.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvavex.mini.model.data.LocalVideoEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页推荐视频缓存表Dao（source 12 为首页推荐）
 */
@Dao
public interface IndexRecommendVideoDao {
    //缓存一组视频
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Single<List<Long>> insert(@NotNull List<LocalVideoEntity> list);

    //删除一组视频
    @Delete
    @NotNull
    Single<Integer> delete(@NotNull List<LocalVideoEntity> project);

    //删除某年级的首页推荐视频
    @Query("DELETE FROM local_video WHERE grade=:grade AND source=12")
    @NotNull
    Single<Integer> deleteIndexRecommendVideo(int grade);

    //查询某年级的首页推荐视频
    @Query("SELECT * FROM local_video WHERE grade=:grade AND source=12")
    @NotNull
    Observable<List<LocalVideoEntity>> queryIndexRecommendVideo(int grade);
}
