/*
 * Koin factory that builds a ColumnRepo from two API objects fetched from the requesting scope.
 */
package com.pelvavex.mini.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs ProjectApi2 and ProjectApi, both resolved unqualified; parameters are ignored.
 */
object ColumnDetailRepoDefinition : Function2<Scope, DefinitionParameters, app.data.repo.ColumnRepo> {
      override fun invoke(_scope: Scope, _params: DefinitionParameters): app.data.repo.ColumnRepo {
            // The return inside also exits invoke itself, because also is inline, so the new
            // repository is the function's result.
            app.data.repo.ColumnRepo(_scope.get<app.model.remote.ProjectApi2>(null, null), _scope.get<app.model.remote.ProjectApi>(null, null)).also {
                  return it
            }
      }
}
