/*
 * Acts as a Koin definition function for CoursewareDayViewModel, named CourseTableViewModel here;
 * each invoke looks up CourseRepo in the supplied scope and constructs a new view model.
 */
package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import app.course.live.CoursewareDayViewModel as CourseTableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseTableViewModelDefinition: (Scope, DefinitionParameters)->CourseTableViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseTableViewModel {
        val repo = scope.get<CourseRepo>()
        return CourseTableViewModel(repo)
    }
}
