/*
 * Acts as a Koin definition that creates a HotSearchViewModel with no dependencies, so resolving
 * it needs nothing else registered.
 */
package com.pelvavex.mini.di

import app.search.HotSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchColumnViewModelDefinition :Function2<Scope,DefinitionParameters,HotSearchViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): HotSearchViewModel {
        return HotSearchViewModel()
    }
}
