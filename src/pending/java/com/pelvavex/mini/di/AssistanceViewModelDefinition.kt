package com.pelvavex.mini.di

import app.data.repo.ActivityRepo
import com.pelvavex.mini.view.assistance.viewmodel.AssistanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition. The parameter is ignored, and the view model depends only on the scope's
 * ActivityRepo.
 */
object AssistanceViewModelDefinition : Function2<Scope, DefinitionParameters, AssistanceViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): AssistanceViewModel {
        val activityRepo = scope.get<ActivityRepo>()
        return AssistanceViewModel(
            activityRepo = activityRepo
        )
    }
}
