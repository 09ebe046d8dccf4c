package com.pelvavex.mini.model.remote;

import app.model.remote.VideoApi;

/**
 * 视频搜索接口
 * <p>
 * The same endpoints as {@link VideoApi}: video search and classifications. ContentRepository and
 * SearchVideoRepo read them through VideoApi. It declares nothing of its own: the proxy that
 * Retrofit creates for it serves every VideoApi method, so it can be handed wherever a VideoApi is
 * asked for.
 */
public interface SearchVideoApi extends VideoApi {
}
