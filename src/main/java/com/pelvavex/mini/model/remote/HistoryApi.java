package com.pelvavex.mini.model.remote;

import app.model.remote.PlayHistoryApi;

/**
 * 播放历史接口
 * <p>
 * The same endpoints as {@link PlayHistoryApi}: the play history. HistoryRepository reads it
 * through PlayHistoryApi. It declares nothing of its own: the proxy that Retrofit creates for it
 * serves every PlayHistoryApi method, so it can be handed wherever a PlayHistoryApi is asked for.
 */
public interface HistoryApi extends PlayHistoryApi {
}
