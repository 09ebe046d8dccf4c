/*
 * Builds an ExerciseViewModel for Koin. It takes the ExamRepository from the calling scope, and
 * the passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.ExamRepository
import app.exercise.list.ExerciseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * exercise 模块
 */
object ExerciseViewModelDefinition : Function2<Scope, DefinitionParameters, ExerciseViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): ExerciseViewModel {
    // Koin throws here if no ExamRepository is bound in this scope.
    val repo = scope.get<ExamRepository>()
    return ExerciseViewModel(repo)
  }
}
