/*
 * Builds a new ReportRepository around the ReportApi resolved from the Koin scope passed to
 * invoke.
 */
package com.pelvavex.mini.di

import app.data.repo.ReportRepository
import app.model.remote.ReportApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: ReportRepositoryDefinition
 */
object ReportRepositoryDefinition : (Scope, DefinitionParameters) -> ReportRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReportRepository {

        // A missing ReportApi binding makes Koin throw here.
        val reportApi = scope.get<ReportApi>()
        return ReportRepository(reportApi)
    }

}
