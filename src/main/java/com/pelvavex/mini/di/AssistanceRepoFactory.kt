/*
 * Serves as a Koin definition function that builds an ActivityRepo from the AssistApi found in the
 * requesting scope.
 */
package com.pelvavex.mini.di

import app.model.remote.AssistApi
import app.data.repo.ActivityRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ActivityRepo依赖注入工厂实现
 * 从DI容器中获取AssistApi实例，创建ActivityRepo实例
 */
object AssistanceRepoFactory : (Scope, DefinitionParameters) -> ActivityRepo{
    /**
     * The definition parameters are never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ActivityRepo {
        return ActivityRepo(scope.get<AssistApi>())
    }
}
