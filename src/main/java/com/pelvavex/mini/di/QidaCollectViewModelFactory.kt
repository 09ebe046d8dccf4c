/*
 * Koin definition that builds a CollectListViewModel from a CollectRepo resolved out of the
 * calling scope.
 */
package com.pelvavex.mini.di

import app.data.repo.CollectRepo
import app.collect.viewmodel.CollectListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class QidaCollectViewModelFactory: Function2<Scope, DefinitionParameters, CollectListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CollectListViewModel {
        val param0: CollectRepo = scope.get()
        return CollectListViewModel(param0 )
    }

    companion object{
        /**
         * Kept as one shared instance because the factory carries no state.
         */
        val instance = QidaCollectViewModelFactory()
    }
}
