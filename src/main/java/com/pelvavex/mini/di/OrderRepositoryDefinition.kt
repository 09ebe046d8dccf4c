/*
 * Gives dependency injection a way to build OrderRepository: each invoke resolves OrderApi in the
 * supplied scope and constructs a new repository around it.
 */
package com.pelvavex.mini.di

import app.data.repo.OrderRepository
import app.model.remote.OrderApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: OrderRepositoryDefinition
 */
object OrderRepositoryDefinition : (Scope, DefinitionParameters) -> OrderRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderRepository {
        val orderApi = scope.get<OrderApi>()
        return OrderRepository(orderApi)
    }

}
