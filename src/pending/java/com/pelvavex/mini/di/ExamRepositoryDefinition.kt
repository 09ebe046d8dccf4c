package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.ExerciseRepo
import app.model.remote.QuestionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: ExamRepositoryDefinition
 */
object ExamRepositoryDefinition : (Scope, DefinitionParameters) -> ExerciseRepo {
    /**
     * Resolves the question API from the scope and wraps it in a new ExerciseRepo on every
     * invocation.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ExerciseRepo {
        val questionApi = scope.get<QuestionApi>()
        val exerciseRepo = ExerciseRepo(questionApi)
        return exerciseRepo
    }

}
