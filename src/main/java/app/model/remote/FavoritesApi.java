/*
 * A single Retrofit POST that adds or cancels a favorite from a caller-built okhttp RequestBody
 * and returns a Single of an untyped BaseJson reply.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;

import io.reactivex.Single;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FavoritesApi {
    /**
     * 收藏或取消收藏
     */
    @POST("app/short/favorites")
    @NotNull
    Single<BaseJson<Object>> addFavorites(@Body @NotNull RequestBody body);

}
