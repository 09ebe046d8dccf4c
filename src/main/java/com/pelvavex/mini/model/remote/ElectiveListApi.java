package com.pelvavex.mini.model.remote;

import app.model.remote.OrderCartApi;

/**
 * 选课单接口
 * <p>
 * The same endpoints as {@link OrderCartApi}: the elective list (order cart). CartRepository and
 * ElectiveRepo read them through OrderCartApi. It declares nothing of its own: the proxy that
 * Retrofit creates for it serves every OrderCartApi method, so it can be handed wherever a
 * OrderCartApi is asked for.
 */
public interface ElectiveListApi extends OrderCartApi {
}
