package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.OrderRepo
import app.model.remote.OrderApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: OrderRepositoryDefinition
 */
object OrderRepositoryDefinition : (Scope, DefinitionParameters) -> OrderRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderRepo {
        // Koin throws here when no OrderApi definition is available in this scope.
        val orderApi = scope.get<OrderApi>()
        return OrderRepo(orderApi)
    }

}
