/*
 * Acts as a Koin factory function that creates an AssistanceListViewModel on each invocation from
 * the scope's ActivityRepo, and ignores the definition parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.ActivityRepo
import assistance.viewmodel.AssistanceListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AssistanceViewModelDefinition : Function2<Scope, DefinitionParameters, AssistanceListViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): AssistanceListViewModel {
        // The lookup is by type, so the view model receives whatever ActivityRepo binding this
        // scope resolves.
        val activityRepo = scope.get<ActivityRepo>()
        return AssistanceListViewModel(
            activityRepo
        )
    }
}
