/*
 * Creates a new ColumnListViewModel each time it is invoked and injects the ProjectRepo that the
 * supplied Koin scope resolves; the definition parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.ProjectRepo
import app.chapter.viewmodel.ColumnListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ColumnListViewModelDefinition : (Scope, DefinitionParameters) -> ColumnListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ColumnListViewModel {
        val repo = scope.get<ProjectRepo>()
        return ColumnListViewModel(repo)
    }
}
