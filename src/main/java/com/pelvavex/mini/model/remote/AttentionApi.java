package com.pelvavex.mini.model.remote;

import app.model.remote.ProjectApi;

/**
 * 关注接口
 * <p>
 * The same endpoints as {@link ProjectApi}: following columns. AttendRepo, ColumnRepo and the
 * other repositories read them through ProjectApi (their attentionRemote). It declares nothing of
 * its own: the proxy that Retrofit creates for it serves every ProjectApi method, so it can be
 * handed wherever a ProjectApi is asked for.
 */
public interface AttentionApi extends ProjectApi {
}
