/*
 * Koin factory that builds a WorksRepo around one ProjectVideoApi fetched without a qualifier from
 * the scope; the definition parameters go unused.
 */
package com.pelvavex.mini.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorksRepoDefinition : Function2<Scope, DefinitionParameters, app.data.repo.WorksRepo> {
      override fun invoke(_scope: Scope, _params: DefinitionParameters): app.data.repo.WorksRepo {
            app.data.repo.WorksRepo(_scope.get<app.model.remote.ProjectVideoApi>(null, null)).also {
                  return it
            }
      }
}
