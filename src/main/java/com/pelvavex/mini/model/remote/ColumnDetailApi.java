package com.pelvavex.mini.model.remote;

import app.model.remote.ProjectApi2;

/**
 * 专栏详情接口
 * <p>
 * The same endpoints as {@link ProjectApi2}: a column's info and its similar columns. ColumnRepo
 * reads them through ProjectApi2. It declares nothing of its own: the proxy that Retrofit creates
 * for it serves every ProjectApi2 method, so it can be handed wherever a ProjectApi2 is asked for.
 */
public interface ColumnDetailApi extends ProjectApi2 {
}
