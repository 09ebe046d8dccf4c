/*
 * Builds a SearchVideoViewModel for Koin from three repositories, content, collect and comment,
 * each resolved from the calling scope.
 */
package com.pelvavex.mini.di

import app.data.repo.CollectRepo
import app.data.repo.CommentRepo
import app.data.repo.ContentRepository
import app.search.SearchVideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchVideoViewModelDefinition :Function2<Scope,DefinitionParameters,SearchVideoViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): SearchVideoViewModel {
        // A missing definition for any of the three repositories aborts creation.
        return SearchVideoViewModel(p1.get<ContentRepository>(),p1.get<CollectRepo>(),p1.get<CommentRepo>())
    }
}
