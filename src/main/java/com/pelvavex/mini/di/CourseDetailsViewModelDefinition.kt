/*
 * Builds a CourseDetailsViewModel for Koin. It takes the ChapterRepo from the calling scope, and
 * the passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.ChapterRepo
import app.chapter.viewmodel.CourseDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 课程详情
 */
object CourseDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, CourseDetailsViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): CourseDetailsViewModel {
    // This is the same ChapterRepo type that the chapter list definition resolves; Koin throws if
    // it is unbound.
    val repo = scope.get<ChapterRepo>()
    return CourseDetailsViewModel(repo)
  }
}
