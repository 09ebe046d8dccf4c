/*
 * Koin definition function that builds a CartRepository backed by the OrderCartApi resolved from
 * the requesting scope.
 */
package com.pelvavex.mini.di

import app.model.remote.OrderCartApi
import app.data.repo.CartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ElectiveRepoFactory : (Scope, DefinitionParameters) -> CartRepository {
    /**
     * Definition parameters are unused, so the result depends only on the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CartRepository {
        // 从Koin容器中获取OrderCartApi实例
        val orderCartApi = scope.get<OrderCartApi>()
        // 创建并返回CartRepository实例
        return CartRepository(orderCartApi)
    }
}
