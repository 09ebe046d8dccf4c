package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.ReportRepo
import app.model.remote.ReportApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: ReportRepositoryDefinition
 */
object ReportRepositoryDefinition : (Scope, DefinitionParameters) -> ReportRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReportRepo {

        // Fails with a Koin resolution error unless a ReportApi definition is loaded.
        val reportApi = scope.get<ReportApi>()
        return ReportRepo(reportApi)
    }

}
