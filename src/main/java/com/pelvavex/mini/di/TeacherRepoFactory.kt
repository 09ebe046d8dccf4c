/*
 * Koin definition function that creates a TeacherRepository from the TeacherApi resolved in the
 * requesting scope.
 */
package com.pelvavex.mini.di

import app.model.remote.TeacherApi
import app.data.repo.TeacherRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * TeacherRepository依赖注入工厂实现
 * 从DI容器中获取TeacherApi实例，创建TeacherRepository实例
 */
object TeacherRepoFactory : (Scope, DefinitionParameters) -> TeacherRepository{
    /**
     * Parameters are unused, so callers need not pass any.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TeacherRepository {
        return TeacherRepository(scope.get<TeacherApi>())
    }
}
