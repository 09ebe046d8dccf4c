package com.pelvavex.mini.di

import app.data.repo.ActivityRepo
import com.pelvavex.mini.view.assistance.viewmodel.AssistanceDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injection parameters are unused. Resolution fails if ActivityRepo has no definition in the
 * scope.
 */
object AssistanceDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, AssistanceDetailsViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): AssistanceDetailsViewModel {
        val activityRepo = scope.get<ActivityRepo>()
        return AssistanceDetailsViewModel(
            activityRepo = activityRepo
        )
    }
}
