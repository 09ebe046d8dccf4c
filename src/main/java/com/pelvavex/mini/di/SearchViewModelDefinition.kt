/*
 * Acts as a Koin definition that constructs a SearchTagViewModel with no arguments, so it needs no
 * other registered definitions.
 */
package com.pelvavex.mini.di

import app.search.SearchTagViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchViewModelDefinition :Function2<Scope,DefinitionParameters,SearchTagViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): SearchTagViewModel {
        return SearchTagViewModel()
    }
}
