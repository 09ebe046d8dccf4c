/*
 * Creates the order count view model, aliased MyOrderViewModel, whenever Koin calls this
 * definition, fetching OrderRepository from the calling scope as its only dependency.
 */
package com.pelvavex.mini.di

import app.data.repo.OrderRepository
import app.order.detail.OrderCountViewModel as MyOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyOrderViewModelDefinition : (Scope, DefinitionParameters) -> MyOrderViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyOrderViewModel {
        val orderRepo = scope.get<OrderRepository>()
        return MyOrderViewModel(orderRepo)
    }

}
