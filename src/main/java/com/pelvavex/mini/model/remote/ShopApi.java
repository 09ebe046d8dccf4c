package com.pelvavex.mini.model.remote;

import app.model.remote.CourseApi2;

/**
 * 选课商城接口
 * <p>
 * The same endpoints as {@link CourseApi2}: the course shop lists. ShopRepo and CourseRepository
 * read them through CourseApi2. It declares nothing of its own: the proxy that Retrofit creates
 * for it serves every CourseApi2 method, so it can be handed wherever a CourseApi2 is asked for.
 */
public interface ShopApi extends CourseApi2 {
}
