/*
 * Reads and writes the play history on one path. The GET pages it by pageTime and pageSize, and
 * the PUT submits or updates an entry from a caller-built RequestBody.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Both methods share the URL app/short/playHistory and differ only by HTTP method.
 */
public interface PlayHistoryApi {
    /**
     * 获取播放历史
     */
    @GET("app/short/playHistory")
    @NotNull Single<BaseJson<List<VideoEntity>>> getPlayHistory(@Query("pageTime") long pageTime, @Query("pageSize") int pageSize);

    /**
     * 提交/更新播放历史
     */
    @PUT("app/short/playHistory")
    @NotNull Single<BaseJson<Object>> updatePlayHistory(@Body @NotNull RequestBody body);
}
