package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.GroupCourse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * IM接口
 */
public interface ImApi {

    /**
     * 更新群组
     */
    @PUT("app/short/im/updateGroup")
    @NotNull
    Single< BaseJson< Object > > updateGroup(@Query(value = "groupId") @NotNull String groupId);

    /**
     * 获取群组课程信息
     *
     */
    @GET("app/short/im/getImCourse")
    @NotNull
    Single<BaseJson<GroupCourse>> getImCourse(@Query("groupId") @NotNull String groupId);
}
