package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.LiveRepo
import app.model.remote.LessonApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: LiveRepositoryDefinition
 *
 * 直播间依赖对象构造
 */
object LiveRepositoryDefinition : (Scope, DefinitionParameters) -> LiveRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): LiveRepo {
        // The live-room repo depends only on LessonApi; a missing definition makes Koin throw
        // here.
        val lessonApi = scope.get<LessonApi>()
        return LiveRepo(lessonApi)
    }

}
