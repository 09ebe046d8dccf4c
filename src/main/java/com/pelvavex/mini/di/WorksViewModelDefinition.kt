/*
 * Koin definition function that builds a WorksViewModel from a WorksRepo resolved from the given
 * scope, constructing a new instance on each call.
 */
package com.pelvavex.mini.di

import app.data.repo.WorksRepo
import app.chapter.viewmodel.WorksViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorksViewModelDefinition : Function2<Scope, DefinitionParameters, WorksViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WorksViewModel {
        var worksRepo: WorksRepo = p1.get()
        return WorksViewModel(worksRepo)
    }
}
