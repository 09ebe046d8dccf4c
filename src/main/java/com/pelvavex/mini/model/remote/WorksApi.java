package com.pelvavex.mini.model.remote;

import app.model.remote.ProjectVideoApi;

/**
 * 专栏作品接口
 * <p>
 * The same endpoints as {@link ProjectVideoApi}: a column's videos. WorksRepo reads them through
 * ProjectVideoApi. It declares nothing of its own: the proxy that Retrofit creates for it serves
 * every ProjectVideoApi method, so it can be handed wherever a ProjectVideoApi is asked for.
 */
public interface WorksApi extends ProjectVideoApi {
}
