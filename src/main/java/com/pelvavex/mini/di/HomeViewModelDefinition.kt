/*
 * Returns a fresh PageIndexViewModel, aliased as HomeViewModel, on each call, and reads neither
 * the scope nor the parameters.
 */
package com.pelvavex.mini.di

import app.main.viewmodel.PageIndexViewModel as HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeViewModelDefinition : (Scope, DefinitionParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        return HomeViewModel()
    }
}
