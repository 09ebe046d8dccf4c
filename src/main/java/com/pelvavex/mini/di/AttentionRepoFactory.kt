package com.pelvavex.mini.di

import app.model.remote.FavoritesApi
import app.model.remote.ProjectApi
import app.data.repo.AttendRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AttendRepo依赖注入工厂实现
 * 从DI容器中获取ProjectApi和FavoritesApi实例，创建AttendRepo实例
 */
object AttentionRepoFactory : (Scope, DefinitionParameters) -> AttendRepo{
    /**
     * ProjectApi is resolved before FavoritesApi; if either lacks a definition, scope.get throws
     * and no AttendRepo is built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AttendRepo {
        // 使用Koin依赖注入框架获取所需的API实例，并创建AttendRepo实例
        return AttendRepo(scope.get<ProjectApi>(), scope.get<FavoritesApi>())
    }
}
