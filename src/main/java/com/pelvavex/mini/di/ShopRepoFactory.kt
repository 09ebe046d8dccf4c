/*
 * Koin definition function producing a CourseRepository backed by CourseApi2, which is looked up
 * from the requesting scope.
 */
package com.pelvavex.mini.di

import app.model.remote.CourseApi2
import app.data.repo.CourseRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * CourseRepository依赖注入工厂实现
 * 从DI容器中获取CourseApi2实例，创建CourseRepository实例
 */
object ShopRepoFactory : (Scope, DefinitionParameters)->CourseRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): CourseRepository {
        // Throws if CourseApi2 is not defined.
        return CourseRepository(scope.get<CourseApi2>())
    }
}
