package com.pelvavex.mini.di

import app.course.viewmodel.InputViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InputViewModelDefinition : Function2<Scope, DefinitionParameters, InputViewModel> {
  /**
   * Resolves no dependencies, and every invocation returns a new InputViewModel.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): InputViewModel {
    return InputViewModel()
  }
}
