package com.pelvavex.mini.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs ProjectListApi and ProjectApi, both resolved without a qualifier; definition parameters
 * are ignored.
 */
object ColumnListRepoDefinition : Function2<Scope, DefinitionParameters, com.pelvavex.mini.model.repo.ColumnListRepo> {
      override fun invoke(_scope: Scope, _params: DefinitionParameters): com.pelvavex.mini.model.repo.ColumnListRepo {
            com.pelvavex.mini.model.repo.ColumnListRepo(_scope.get<app.model.remote.ProjectListApi>(null, null), _scope.get<app.model.remote.ProjectApi>(null, null)).also {
                  return it
            }
      }
}
