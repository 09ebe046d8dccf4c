/*
 * Koin factory that builds a ContentRepository from a VideoApi, a FavoritesApi and a ProjectApi,
 * each fetched without a qualifier from the scope.
 */
package com.pelvavex.mini.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchVideoRepoDefinition : Function2<Scope, DefinitionParameters, app.data.repo.ContentRepository> {
      override fun invoke(_scope: Scope, _params: DefinitionParameters): app.data.repo.ContentRepository {
            // If any of the three APIs has no definition, get throws and no repository is
            // returned.
            app.data.repo.ContentRepository(_scope.get<app.model.remote.VideoApi>(null, null), _scope.get<app.model.remote.FavoritesApi>(null, null), _scope.get<app.model.remote.ProjectApi>(null, null)).also {
                  return it
            }
      }
}
