package app.model.remote;

import com.pelvavex.mini.model.data.AssistEntity;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ShareEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 助力相关接口
 */
public interface AssistApi {

    /**
     * 获取分享相关信息
     */
    @GET("app/short/myAssist/invite")
    @NotNull
    Single< BaseJson< ShareEntity > > getInviteShare(@Query("courseId") int courseId);

    /**
     * 添加秒杀订单
     */
    @GET("app/short/userOrderSeckill/addUserOrderSeckill")
    @NotNull
    Single< BaseJson<Object > > addSeckillOrder(@Query("courseId") int courseId,
                                                @Query("seckillId") int seckillId);

    /**
     * 添加我的助力地址
     */
    @PUT("app/short/myAssist/addAddress")
    @NotNull
    Single< BaseJson< Object > > addAssistAddress(@Query("orderId") int orderId,
                                                  @Query("addressId") int addressId,
                                                  @Query("courseId") int courseId);

    /**
     * 我的助力课程列表
     */
    @GET("app/short/myAssist/list")
    @NotNull
    Single< BaseJson< List< AssistEntity > > > getAssistList(@Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * 我的助力详情
     */
    @GET("app/short/myAssist/detail")
    @NotNull
    Single< BaseJson< AssistEntity > > getAssistDetail(@Query("assistId") int assistId);
}
