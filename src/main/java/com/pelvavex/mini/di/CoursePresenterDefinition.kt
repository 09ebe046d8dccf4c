package com.pelvavex.mini.di

import app.chapter.viewmodel.CoursePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CoursePresenterDefinition : Function2<Scope, DefinitionParameters, CoursePresenter> {
  /**
   * Each call constructs a separate CoursePresenter without consulting the scope.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): CoursePresenter {
    return CoursePresenter()
  }
}
