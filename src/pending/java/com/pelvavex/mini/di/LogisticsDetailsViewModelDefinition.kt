package com.pelvavex.mini.di

import app.data.repo.LogisticsRepository
import com.pelvavex.mini.view.logistics.viewmodel.LogisticsDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition. The injection parameter is never read.
 */
object LogisticsDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, LogisticsDetailsViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): LogisticsDetailsViewModel {
        // Resolution fails if LogisticsRepository has no definition in the scope.
        val logisticsRepo = scope.get<LogisticsRepository>()
        return LogisticsDetailsViewModel(
            logisticsRepository = logisticsRepo
        )
    }
}
