/*
 * Builds a HistoryRepository from one remote source, PlayHistoryApi, and two local DAOs,
 * HistoryDao and ColumnVideoDao, all resolved from the given Koin scope.
 */
package com.pelvavex.mini.di

import app.data.repo.HistoryRepository
import app.model.remote.PlayHistoryApi
import com.pelvavex.mini.model.local.ColumnVideoDao
import com.pelvavex.mini.model.local.HistoryDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: HistoryRepositoryDefinition
 */
object HistoryRepositoryDefinition : (Scope, DefinitionParameters) -> HistoryRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): HistoryRepository {
        val playHistoryApi = scope.get<PlayHistoryApi>()

        val historyDao = scope.get<HistoryDao>()
        val cvDao = scope.get<ColumnVideoDao>()
        // Every lookup has finished before construction, so a missing binding throws before any
        // repository exists.
        return HistoryRepository(playHistoryApi, historyDao, cvDao)
    }

}
