/*
 * Combines the remote CourseApi and the local IndexRecommendVideoDao, both taken from the Koin
 * scope, into a new CourseRepo.
 */
package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import app.model.remote.CourseApi
import com.pelvavex.mini.model.local.IndexRecommendVideoDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: CourseRepoDefinition
 */
object CourseRepoDefinition : (Scope, DefinitionParameters) -> CourseRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): CourseRepo {
        // If either lookup fails, no CourseRepo is built.
        val courseApi = scope.get<CourseApi>()
        val irvDao = scope.get<IndexRecommendVideoDao>()
        //返回依赖对象
        return CourseRepo(courseApi, irvDao)
    }

}
