/*
 * Acts as a Koin factory function that builds a PayResultViewModel around the OrderRepository
 * taken from the scope.
 */
package com.pelvavex.mini.di

import app.data.repo.OrderRepository
import app.order.detail.PayResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayResultViewModelDefinition: Function2<Scope, DefinitionParameters, PayResultViewModel> {
    /**
     * p1 is the scope used for lookups, and p2 holds the definition parameters, which are not
     * read.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): PayResultViewModel {
        val orderRepository  = p1.get<OrderRepository>()

        return PayResultViewModel(
            orderRepository
        )
    }

}
