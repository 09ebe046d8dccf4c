package com.pelvavex.mini.di

import app.model.remote.OrderCartApi
import com.pelvavex.mini.model.repo.ElectiveRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The object matches Koin's definition function type, so it can be registered directly.
 */
object ElectiveRepoFactory : (Scope, DefinitionParameters) -> ElectiveRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): ElectiveRepo {
        // 从Koin容器中获取OrderCartApi实例
        val orderCartApi = scope.get<OrderCartApi>()
        // 创建并返回ElectiveRepo实例
        return ElectiveRepo(orderCartApi)
    }
}
