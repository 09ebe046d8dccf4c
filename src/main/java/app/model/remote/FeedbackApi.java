/*
 * Retrofit calls for the feedback chat: an unread count, a paged chat list and a multipart save.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.FeedChatEntity;

import io.reactivex.Single;

import java.util.IdentityHashMap;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * saveFeedback takes an IdentityHashMap, so two distinct String key objects with equal text stay
 * separate entries, and several parts can share one form name; each RequestBody carries its own
 * content type.
 */
public interface FeedbackApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped here, unlike the other calls in this interface.
     */
    @GET("/app/short/feedback/hasRead")
    @NotNull Single<BaseJson<Integer>> getUnreadFeedbackCount();

    /**
     * 获取评论里的聊天数据
     */
    @GET("app/short/feedback/qryList")
    @NotNull Single<BaseJson<FeedChatEntity>> getFeedbackChats(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 保存评论
     */
    @Multipart
    @POST("app/short/feedback/save")
    @NotNull
    Single<BaseJson<String>> saveFeedback(@PartMap @NotNull IdentityHashMap<String, RequestBody> parts);
}
