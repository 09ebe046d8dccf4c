/*
 * Builds a ReportCardViewModel for Koin. It takes the ReportRepository from the calling scope, and
 * the passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.ReportRepository
import app.exercise.list.ReportCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReportCardViewModelDefinition : Function2<Scope, DefinitionParameters, ReportCardViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): ReportCardViewModel {
    // Koin throws here if no ReportRepository is bound in this scope.
    val repository = scope.get<ReportRepository>()
    return ReportCardViewModel(repository)
  }
}
