/*
 * Creates a SearchRecommendViewModel for Koin, fetching its ContentRepository from the scope that
 * is resolving the view model.
 */
package com.pelvavex.mini.di

import app.data.repo.ContentRepository
import app.search.SearchRecommendViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchRecommendViewModelDefinition :Function2<Scope,DefinitionParameters,SearchRecommendViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): SearchRecommendViewModel {
        return SearchRecommendViewModel(p1.get<ContentRepository>())
    }
}
