package com.pelvavex.mini.di

import app.data.repo.ChapterRepo
import com.pelvavex.mini.view.column.viewmodel.ChapterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object App_moduleKt_viewModelModule_1_39 : Function2<Scope, DefinitionParameters, ChapterViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): ChapterViewModel {
    // CourseDetailsViewModel's factory asks for the same ChapterRepo type; a missing definition
    // throws here.
    val repo = scope.get<ChapterRepo>()
    return ChapterViewModel(repo)
  }
}
