/*
 * Acts as a Koin definition that constructs a SearchResultViewModel on each call; it takes no
 * constructor arguments, so nothing is resolved from the scope.
 */
package com.pelvavex.mini.di

import app.search.SearchResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchResultViewModelDefinition : Function2<Scope,DefinitionParameters,SearchResultViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): SearchResultViewModel {
        return SearchResultViewModel()
    }
}
