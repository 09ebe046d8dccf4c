package com.pelvavex.mini.model.remote;

import app.model.remote.ProjectListApi;

/**
 * 专栏列表接口
 * <p>
 * The same endpoints as {@link ProjectListApi}: the column lists. ProjectRepo and ColumnListRepo
 * read them through ProjectListApi. It declares nothing of its own: the proxy that Retrofit
 * creates for it serves every ProjectListApi method, so it can be handed wherever a ProjectListApi
 * is asked for.
 */
public interface ColumnListApi extends ProjectListApi {
}
