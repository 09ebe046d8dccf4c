/*
 * Retrofit calls for coupon reminders, the user's coupon list and a coupon check against a set of
 * courses, and each returns a Single emitting one BaseJson reply.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.model.data.CouponRemindEntity;
import com.pelvavex.mini.model.data.OrderCouponEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getCouponRemind is form-encoded, so claimPos travels in the POST body as claimPos=N.
 * getUserCoupons sends paerPageSize as pageSize and curPage as pageNum. checkCouponByCourse puts a
 * JsonArray of course ids in the body and isGroup in the query string.
 */
public interface CouponApi {


    /**
     * 优惠券获取
     */
    @POST("app/short/userCenter/getCouponRemind")
    @FormUrlEncoded
    @NotNull Single<BaseJson<CouponRemindEntity>> getCouponRemind(
            @Field("claimPos") int claimPos
    );

    /**
     * /app/short/userCenter/getUserCouponByStatus?status={0}&pageSize=10&pageNum=1
     */
    @GET("app/short/userCenter/getUserCouponByStatus")
    @NotNull Single<BaseJson<List<CouponEntity>>> getUserCoupons(
            @Query("status") int status,
            @Query("pageSize") int paerPageSize,
            @Query("pageNum") int curPage);

    /**
     * 优惠券是否可使用
     */
    @POST("app/short/userCenter/getUserCouponByCourseIdAndStatus")
    @NotNull Single<BaseJson<OrderCouponEntity>> checkCouponByCourse(@Body @NotNull com.google.gson.JsonArray courseIds, @Query("isGroup") int isGroup);
}
