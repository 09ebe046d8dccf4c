/*
 * Supplies Koin with a new SubjectViewModel on each invocation. It resolves nothing from the scope
 * and ignores the definition parameters.
 */
package com.pelvavex.mini.di

import app.exercise.list.SubjectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubjectViewModelDefinition : Function2<Scope, DefinitionParameters, SubjectViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): SubjectViewModel {
    return SubjectViewModel()
  }
}
