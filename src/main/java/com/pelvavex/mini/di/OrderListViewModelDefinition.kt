/*
 * Koin calls this object as a definition to build an OrderListViewModel; it resolves
 * OrderRepository from the requesting scope and returns a new view model on every call.
 */
package com.pelvavex.mini.di

import app.data.repo.OrderRepository
import app.order.detail.OrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderListViewModelDefinition : (Scope, DefinitionParameters) -> OrderListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderListViewModel {
        val orderRepo = scope.get<OrderRepository>()
        return OrderListViewModel(orderRepo)
    }

}
