/*
 * Retrofit calls for live lessons: today's free lives and playbacks by day, a free-lesson
 * subscription, following a course project and the paged list of attended check-ins. Each call
 * returns a Single, and subscribeFreeLesson decodes to BaseData rather than a BaseJson wrapper.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.AttendVideoEntity;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CourseLiveEntity;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getTodayFreeLives and getLivePlaybacks take the same day, pageNum and pageSize parameters but
 * hit different paths. followProject sends the caller's RequestBody unchanged. getAttendedVideos
 * pages by a long pageTime instead of a page number.
 */
public interface LessonApi {
    /**
     * 获取直播课数据
     *
     * @param day 日期
     */
    @GET("app/short/lesson/todayFreeLive")
    @NotNull
    Single<BaseJson<List<CourseLiveEntity>>> getTodayFreeLives(
            @Query("day") @NotNull String day,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * app/short/lesson/freeSubscribe?lessonId={{lessonId}}
     */
    @GET("app/short/lesson/freeSubscribe")
    @NotNull Single<BaseData> subscribeFreeLesson(@Query("lessonId") int lessonId);

    /**
     * 获取回放课数据
     */
    @GET("app/short/QdLiveLesson/livePlayback")
    @NotNull
    Single<BaseJson<List<CourseLiveEntity>>> getLivePlaybacks(
            @Query("day") @NotNull String day,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 关注课程
     */
    @POST("app/short/project/follow")
    @NotNull Single<BaseJson<Object>> followProject(@NotNull @Body RequestBody body);

    /**
     * 获取已参加的打卡信息
     */
    @GET("app/short/project/list")
    @NotNull
    Single<BaseJson<AttendVideoEntity>> getAttendedVideos(@Query("pageTime") long pageTime, @Query("pageSize") int pageSize);

}
