package com.pelvavex.mini.di

import com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object App_moduleKt_viewModelModule_1_35 : Function2<Scope, DefinitionParameters, ChoiceQuestionViewModel> {
  /**
   * Reads nothing from the scope, so no other definition has to be registered first.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): ChoiceQuestionViewModel {
    return ChoiceQuestionViewModel()
  }
}
