/*
 * Koin factory that builds a ProjectRepo from a ProjectListApi and a ProjectApi, both fetched
 * without a qualifier from the requesting scope; the definition parameters are ignored.
 */
package com.pelvavex.mini.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ColumnListRepoDefinition : Function2<Scope, DefinitionParameters, app.data.repo.ProjectRepo> {
      override fun invoke(_scope: Scope, _params: DefinitionParameters): app.data.repo.ProjectRepo {
            app.data.repo.ProjectRepo(_scope.get<app.model.remote.ProjectListApi>(null, null), _scope.get<app.model.remote.ProjectApi>(null, null)).also {
                  return it
            }
      }
}
