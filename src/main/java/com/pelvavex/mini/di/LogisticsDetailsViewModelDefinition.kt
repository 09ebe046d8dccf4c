/*
 * Acts as a Koin factory function that creates a LogisticsViewModel from the LogisticsRepository
 * bound in the given scope. The definition parameters are not read.
 */
package com.pelvavex.mini.di

import app.data.repo.LogisticsRepository
import app.logistics.viewmodel.LogisticsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogisticsDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, LogisticsViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): LogisticsViewModel {
        // Koin throws here if no LogisticsRepository definition can be resolved from this scope.
        val logisticsRepo = scope.get<LogisticsRepository>()
        return LogisticsViewModel(
            logisticsRepo
        )
    }
}
