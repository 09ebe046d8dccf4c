/*
 * Acts as a Koin factory function that builds a new AssistDetailViewModel from the ActivityRepo
 * resolved in the given scope, and never reads the definition parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.ActivityRepo
import assistance.viewmodel.AssistDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AssistanceDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, AssistDetailViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): AssistDetailViewModel {
        // Koin's get resolves by type and throws if no ActivityRepo definition is reachable from
        // this scope.
        val activityRepo = scope.get<ActivityRepo>()
        return AssistDetailViewModel(
            activityRepo
        )
    }
}
