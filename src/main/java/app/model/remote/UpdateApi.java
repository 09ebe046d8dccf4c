package app.model.remote;

import com.pelvavex.mini.model.data.CheckUpdateEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 版本升级相关接口
 */
public interface UpdateApi {

    /**
     * 查询App升级信息
     */
    @GET
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @NotNull
    Single<CheckUpdateEntity> checkUpdate(@Url @NotNull String updateUrl, @Query("time") long time);
}
