package app.model.remote;

import com.pelvavex.mini.model.data.AttendVideoEntity;
import com.pelvavex.mini.model.data.BaseJson;

import io.reactivex.Single;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 项目接口
 */
public interface ProjectApi {

    /**
     * 获取列表
     */
    @GET(value = "app/short/project/list")
    @NotNull
    Single< BaseJson< AttendVideoEntity > > getProjectList(@Query("pageTime") long pageTime,
                                                            @Query("pageSize") int pageSize);

    /**
     * 参与关注
     */
    @POST(value = "app/short/project/follow")
    @NotNull
    Single< BaseJson< Object > > followProject(@Body @NotNull RequestBody requestBody);
}
