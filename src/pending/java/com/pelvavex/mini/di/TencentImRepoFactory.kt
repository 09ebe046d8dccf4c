package com.pelvavex.mini.di

import app.model.remote.ImApi
import com.pelvavex.mini.model.repo.TencentImRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TencentImRepoFactory : (Scope, DefinitionParameters) -> TencentImRepo{
    /**
     * Params are ignored; resolution fails with an exception if ImApi is not defined.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TencentImRepo {
        // 从DI容器中获取ImApi实例，并将其注入到TencentImRepo中
        return TencentImRepo(scope.get<ImApi>())
    }
}
