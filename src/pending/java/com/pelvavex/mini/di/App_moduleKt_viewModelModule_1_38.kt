package com.pelvavex.mini.di

import com.pelvavex.mini.view.column.viewmodel.VideoCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object App_moduleKt_viewModelModule_1_38 : Function2<Scope, DefinitionParameters, VideoCourseViewModel> {
  /**
   * Each call constructs a separate VideoCourseViewModel without consulting the scope.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): VideoCourseViewModel {
    return VideoCourseViewModel()
  }
}
