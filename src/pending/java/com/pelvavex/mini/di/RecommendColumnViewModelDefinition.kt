package com.pelvavex.mini.di

import com.pelvavex.mini.view.column.viewmodel.RecommendColumnViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecommendColumnViewModelDefinition : (Scope, DefinitionParameters) -> RecommendColumnViewModel {
    /**
     * No dependencies: scope and parameters go unused, and every call makes a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendColumnViewModel {
        return RecommendColumnViewModel()
    }
}
