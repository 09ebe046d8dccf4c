package com.pelvavex.mini.model.remote;

import app.model.remote.AssistApi;

/**
 * 助力接口
 * <p>
 * The same endpoints as {@link AssistApi}: the assistance (help-buy) calls. AssistanceRepo and
 * ActivityRepo read them through AssistApi. It declares nothing of its own: the proxy that
 * Retrofit creates for it serves every AssistApi method, so it can be handed wherever a AssistApi
 * is asked for.
 */
public interface AssistanceApi extends AssistApi {
}
