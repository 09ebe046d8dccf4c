package com.pelvavex.mini.di

import app.model.remote.UpdateApi
import app.model.remote.UserApi
import com.pelvavex.mini.model.repo.UpdateRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// UpdateRepo的依赖注入工厂，用于创建UpdateRepo实例
object UpdateRepoFactory : (Scope, DefinitionParameters) -> UpdateRepo {
    // 实现invoke方法，创建UpdateRepo实例
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateRepo {
        // Both APIs are resolved before construction; either missing definition aborts creation
        // with an exception.
        return UpdateRepo(scope.get<UpdateApi>(), scope.get<UserApi>())
    }
}
