/*
 * Creates a LiveRepository on each call, backed by the LessonApi resolved from the Koin scope it
 * is given.
 */
package com.pelvavex.mini.di

import app.data.repo.LiveRepository
import app.model.remote.LessonApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: LiveRepositoryDefinition
 *
 * 直播间依赖对象构造
 */
object LiveRepositoryDefinition : (Scope, DefinitionParameters) -> LiveRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): LiveRepository {
        // Koin throws here when LessonApi has no binding.
        val lessonApi = scope.get<LessonApi>()
        return LiveRepository(lessonApi)
    }

}
