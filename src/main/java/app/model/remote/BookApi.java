/*
 * Retrofit service interface for the book and QR-code endpoints. A Retrofit instance turns each
 * method into an HTTP call, and each call returns a Single that sends the request on subscription
 * and emits one decoded BaseJson reply or an error. The methods share no state and need no call
 * order.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.BookEntity;
import com.pelvavex.mini.model.data.CatalogEntity;
import com.pelvavex.mini.model.data.ChapterDetailsEntity;
import com.pelvavex.mini.model.data.SubjectBean;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookApi {
    /**
     * 获取书籍列表
     */
    @GET("app/short/books/getList")
    @NotNull Single<BaseJson<List<BookEntity>>> getBookList(@Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("courseStage") @Nullable Integer courseStage,
                                                             @Query("type") @Nullable Integer type, @Query("sid") @Nullable String type2);

    /**
     * The scan payload is a Gson JsonObject sent as the request body, so the caller builds its
     * fields by hand, and the reply payload is an untyped Object.
     */
    @POST("app/short/scanCode")
    @NotNull Single<BaseJson<Object>> scanCode(@Body @NotNull com.google.gson.JsonObject body);

    /**
     * Here courseStage is a required String, unlike the nullable Integer sent under the same query
     * name by getBookList.
     */
    @GET("app/short/course/subjects")
    @NotNull Single<BaseJson<List<SubjectBean>>> getSubjects(@Query("courseStage") @NotNull String courseStage);

    // 通过扫码获取vodvideoId
    @GET("app/short/books/getFVideoByQR")
    @NotNull Single<BaseJson<List<VideoEntity>>> getVideoByQrCode(@Query("qrcode") @NotNull String qrcode, @Query("pageSize") int pageSize);

    // 用书籍id获取章节目录
    @GET("app/short/books/getCatalogByBid")
    @NotNull Single<BaseJson<CatalogEntity>> getCatalogByBookId(@Query("booksId") @NotNull String booksId);

    /**
     * app/short/books/getVideoByAlbumId
     * albumId 书籍id
     */
    @GET("app/short/books/getVideoByAlbumId")
    @NotNull Single<BaseJson<ChapterDetailsEntity>> getVideoByAlbumId(@Query("albumId") int albumId
    );

    // 通过扫码获取 "扫码" 按钮对应的  书籍orvideo
    @GET("app/short/books/openBookByCode")
    @NotNull Single<BaseJson<String>> openBookByCode(@Query("code") @NotNull String code);

}
