/*
 * Builds an OrderDetailViewModel, imported under the alias OrderDetailsViewModel, for Koin by
 * resolving an OrderRepository and a LogisticsRepository from the scope and passing both to its
 * constructor.
 */
package com.pelvavex.mini.di

import app.data.repo.LogisticsRepository
import app.data.repo.OrderRepository
import app.order.detail.OrderDetailViewModel as OrderDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OrderDetailsViewModelFactory: Function2<Scope, DefinitionParameters, OrderDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderDetailsViewModel {
        val param0: OrderRepository = scope.get()
        val param1: LogisticsRepository = scope.get()
        return OrderDetailsViewModel(param0 , param1 )
    }

    companion object{
        /**
         * The factory has no fields, so this single instance is shared by every lookup.
         */
        val instance = OrderDetailsViewModelFactory()
    }
}
