/*
 * Builds a HistoryViewModel for Koin. It takes the HistoryRepository from the calling scope, and
 * the passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.HistoryRepository
import app.collect.viewmodel.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * HistoryViewModel : 历史
 */
object HistoryViewModelDefinition : Function2<Scope, DefinitionParameters, HistoryViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): HistoryViewModel {
    // Koin throws here if no HistoryRepository is bound in this scope.
    val repo = scope.get<HistoryRepository>()
    return HistoryViewModel(repo)
  }
}
