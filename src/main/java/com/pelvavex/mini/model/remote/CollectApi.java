package com.pelvavex.mini.model.remote;

import app.model.remote.VideoActionApi;

/**
 * 收藏接口
 * <p>
 * The same endpoints as {@link VideoActionApi}: collecting videos. CollectRepo reads them through
 * VideoActionApi. It declares nothing of its own: the proxy that Retrofit creates for it serves
 * every VideoActionApi method, so it can be handed wherever a VideoActionApi is asked for.
 */
public interface CollectApi extends VideoActionApi {
}
