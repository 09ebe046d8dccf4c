/*
 * Koin definition function that builds an AppRepo from UpdateApi and UserApi, both resolved from
 * the requesting scope.
 */
package com.pelvavex.mini.di

import app.model.remote.UpdateApi
import app.model.remote.UserApi
import app.data.repo.AppRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// AppRepo的依赖注入工厂，用于创建AppRepo实例
object UpdateRepoFactory : (Scope, DefinitionParameters) -> AppRepo {
    // 实现invoke方法，创建AppRepo实例
    override fun invoke(scope: Scope, params: DefinitionParameters): AppRepo {
        // UpdateApi is resolved first, then UserApi.
        return AppRepo(scope.get<UpdateApi>(), scope.get<UserApi>())
    }
}
