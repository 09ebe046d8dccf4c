package com.pelvavex.mini.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ColumnDetailApi comes from com.pelvavex.mini.model.remote, unlike ProjectApi. Both are resolved
 * unqualified, and parameters are ignored.
 */
object ColumnDetailRepoDefinition : Function2<Scope, DefinitionParameters, com.pelvavex.mini.model.repo.ColumnDetailRepo> {
      override fun invoke(_scope: Scope, _params: DefinitionParameters): com.pelvavex.mini.model.repo.ColumnDetailRepo {
            com.pelvavex.mini.model.repo.ColumnDetailRepo(_scope.get<com.pelvavex.mini.model.remote.ColumnDetailApi>(null, null), _scope.get<app.model.remote.ProjectApi>(null, null)).also {
                  return it
            }
      }
}
