package com.pelvavex.mini.di

import app.model.remote.AssistApi
import com.pelvavex.mini.model.repo.AssistanceRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AssistanceRepo依赖注入工厂实现
 * 从DI容器中获取AssistApi实例，创建AssistanceRepo实例
 */
object AssistanceRepoFactory : (Scope, DefinitionParameters) -> AssistanceRepo{
    /**
     * Parameters passed by the caller are dropped; AssistApi must already be defined in this
     * scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AssistanceRepo {
        return AssistanceRepo(scope.get<AssistApi>())
    }
}
