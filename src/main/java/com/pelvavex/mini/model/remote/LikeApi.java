package com.pelvavex.mini.model.remote;

import app.model.remote.FavoritesApi;

/**
 * 点赞接口
 * <p>
 * The same endpoints as {@link FavoritesApi}: likes and favourites. The repositories read them
 * through FavoritesApi (their likeRemote). It declares nothing of its own: the proxy that Retrofit
 * creates for it serves every FavoritesApi method, so it can be handed wherever a FavoritesApi is
 * asked for.
 */
public interface LikeApi extends FavoritesApi {
}
