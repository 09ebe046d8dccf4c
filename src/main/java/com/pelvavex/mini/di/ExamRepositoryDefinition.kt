package com.pelvavex.mini.di

import app.data.repo.ExamRepository
import app.model.remote.QuestionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: ExamRepositoryDefinition
 */
object ExamRepositoryDefinition : (Scope, DefinitionParameters) -> ExamRepository {
    /**
     * Resolves the question API from the scope and wraps it in a new ExamRepository on every
     * invocation.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ExamRepository {
        val questionApi = scope.get<QuestionApi>()
        return ExamRepository(questionApi)
    }

}
