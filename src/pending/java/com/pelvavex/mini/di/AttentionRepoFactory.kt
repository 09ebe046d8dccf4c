package com.pelvavex.mini.di

import app.model.remote.FavoritesApi
import app.model.remote.ProjectApi
import com.pelvavex.mini.model.repo.AttentionRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AttentionRepo依赖注入工厂实现
 * 从DI容器中获取ProjectApi和FavoritesApi实例，创建AttentionRepo实例
 */
object AttentionRepoFactory : (Scope, DefinitionParameters) -> AttentionRepo{
    /**
     * ProjectApi is resolved before FavoritesApi; if either lacks a definition, scope.get throws
     * and no AttentionRepo is built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AttentionRepo {
        // 使用Koin依赖注入框架获取所需的API实例，并创建AttentionRepo实例
        return AttentionRepo(scope.get<ProjectApi>(), scope.get<FavoritesApi>())
    }
}
