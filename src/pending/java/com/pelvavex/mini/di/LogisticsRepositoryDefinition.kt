package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.LogisticsRepo
import app.model.remote.LogisticsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: LogisticsRepositoryDefinition
 */
object LogisticsRepositoryDefinition : (Scope, DefinitionParameters) -> LogisticsRepo {

    override fun invoke(scope: Scope, params: DefinitionParameters): LogisticsRepo {
        // Builds a new LogisticsRepo per invocation; Koin throws if LogisticsApi cannot be
        // resolved.
        val logisticsApi = scope.get<LogisticsApi>()
        return LogisticsRepo(logisticsApi)
    }

}
