package com.pelvavex.mini.di

import app.data.repo.LogisticsRepository
import app.model.remote.LogisticsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: LogisticsRepositoryDefinition
 */
object LogisticsRepositoryDefinition : (Scope, DefinitionParameters) -> LogisticsRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): LogisticsRepository {
        // Builds a new LogisticsRepository per invocation; Koin throws if LogisticsApi cannot be
        // resolved.
        val logisticsApi = scope.get<LogisticsApi>()
        return LogisticsRepository(logisticsApi)
    }

}
