package com.pelvavex.mini.model.remote;

import app.model.remote.ImApi;

/**
 * IM接口
 * <p>
 * The same endpoints as {@link ImApi}: the IM group calls. TencentImRepo reads them through ImApi.
 * It declares nothing of its own: the proxy that Retrofit creates for it serves every ImApi
 * method, so it can be handed wherever a ImApi is asked for.
 */
public interface TencentImApi extends ImApi {
}
