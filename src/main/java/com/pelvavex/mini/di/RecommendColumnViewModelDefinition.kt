/*
 * Returns a new ColumnViewModel2 with no constructor arguments on every call, so neither the Koin
 * scope nor the parameters are consulted.
 */
package com.pelvavex.mini.di

import app.chapter.viewmodel.ColumnViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecommendColumnViewModelDefinition : (Scope, DefinitionParameters) -> ColumnViewModel2 {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ColumnViewModel2 {
        return ColumnViewModel2()
    }
}
