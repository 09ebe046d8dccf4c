/*
 * Builds a ColumnViewModel for Koin, pulling its one constructor argument from the scope through
 * resolution by the argument's inferred type.
 */
package com.pelvavex.mini.di

import app.chapter.viewmodel.ColumnViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ColumnViewModelDefinition : Function2<Scope,DefinitionParameters, ColumnViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ColumnViewModel {
        return ColumnViewModel(scope.get())
    }
}
