/*
 * Retrofit calls for the order cart: paging the cart, checking out, pricing and deleting entries.
 * checkOrder, calculateCoursePrice and deleteOrderCart all take course ids as a Gson JsonArray
 * body.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.ElectiveEntity;
import com.pelvavex.mini.model.data.PaymentAndDiscount;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * calculateCoursePrice is the only method here that returns a Flowable; for a Retrofit call it
 * emits one reply and then completes. deleteNotOnlineOrderCarts is a POST with no body or
 * parameters. getOrderCartList(1, 10) sends pageNum=1&pageSize=10.
 */
public interface OrderCartApi {

    /**
     * app/short/orderCart/orderCartList?pageNum=1&pageSize=10
     */
    @GET("app/short/orderCart/orderCartList")
    @NotNull Single<BaseJson<ArrayList<ElectiveEntity>>> getOrderCartList(@Query("pageNum") int page, @Query("pageSize") int paerPageSize);

    /**
     * 从订单页面去结算
     */
    @POST("app/short/userCenter/checkOrder2")
    @NotNull Single<BaseJson<CourseInfoEntity>> checkOrder(@Body @NotNull com.google.gson.JsonArray courseId);


    /**
     * 获取课程价格
     */
    @POST("app/short/orderCart/calculateCoursePrice")
    @NotNull Flowable<BaseJson<PaymentAndDiscount>> calculateCoursePrice(@Body @NotNull com.google.gson.JsonArray courseId);

    /**
     * 订单删除
     */
    @POST("app/short/orderCart/deleteOrderCart")
    @NotNull Single<BaseJson<Object>> deleteOrderCart(@Body @NotNull com.google.gson.JsonArray courseIds);

    /**
     * 非线上课程删除
     */
  @POST("app/short/orderCart/deleteNotOnlineOrderCart")
    @NotNull Single<BaseJson<Object>> deleteNotOnlineOrderCarts();


}
