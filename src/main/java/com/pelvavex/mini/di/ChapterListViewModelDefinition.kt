/*
 * Builds a ChapterListViewModel for Koin. It takes the ChapterRepo from the calling scope and
 * ignores the definition parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.ChapterRepo
import app.chapter.viewmodel.ChapterListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChapterListViewModelDefinition : Function2<Scope, DefinitionParameters, ChapterListViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): ChapterListViewModel {
    // Koin throws here if no ChapterRepo is bound in this scope.
    val repo = scope.get<ChapterRepo>()
    return ChapterListViewModel(repo)
  }
}
