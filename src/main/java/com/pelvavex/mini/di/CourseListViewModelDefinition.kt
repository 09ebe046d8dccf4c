/*
 * Builds a CourseListViewModel for Koin: the object is itself a (Scope, DefinitionParameters)
 * function, so invoking it resolves CourseRepo from the given scope and passes it in.
 */
package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import app.index.viewmodel.CourseListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
* 创建对应的ViewModel
*/
object CourseListViewModelDefinition : (Scope, DefinitionParameters) -> CourseListViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CourseListViewModel {
        val repo = scope.get<CourseRepo>()
        return CourseListViewModel(repo)
    }
}
