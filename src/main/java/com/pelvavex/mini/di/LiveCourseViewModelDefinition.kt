/*
 * Builds a LiveCourseViewModel for Koin. It takes the LiveRepository from the calling scope, and
 * the passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.LiveRepository
import app.live.model2.LiveCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 直播课程
 */
object LiveCourseViewModelDefinition : Function2<Scope, DefinitionParameters, LiveCourseViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): LiveCourseViewModel {
    // Koin throws here if no LiveRepository is bound in this scope.
    val repo = scope.get<LiveRepository>()
    return LiveCourseViewModel(repo)
  }
}
