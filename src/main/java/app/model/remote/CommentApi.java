/*
 * Declares the Retrofit calls for listing, clicking and adding comments, and each call returns a
 * Single with one BaseJson reply.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CommentBean;

import io.reactivex.Single;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentApi {
    /**
     * All four parameters are primitive ints, so every request carries them all; getCommentList(1,
     * 20, 9, 0) sends number=1&size=20&videoId=9&parentId=0.
     */
    @GET("app/short/comment/qryList")
    @NotNull Single<BaseJson<CommentBean>> getCommentList(@Query("number") int number,
                                                          @Query("size") int size,
                                                          @Query("videoId") int videoId,
                                                          @Query("parentId") int parentId);

    /**
     * Both POSTs take a ready-built okhttp RequestBody that Retrofit sends unchanged, so the
     * caller sets its content type.
     */
    @POST("app/short/comment/clickComment")
    @NotNull Single<BaseJson<String>> clickComment(@Body @NotNull RequestBody body);

    @POST("app/short/comment/addComment")
    @NotNull Single<BaseJson<String>> addComment(@Body @NotNull RequestBody body);

}
