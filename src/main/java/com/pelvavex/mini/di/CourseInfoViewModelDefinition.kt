/*
 * Builds the live-course view model, imported under the alias CourseInfoViewModel, from the
 * course, order and activity repositories resolved in the given Koin scope.
 */
package com.pelvavex.mini.di

import app.data.repo.ActivityRepo
import app.data.repo.CourseRepo
import app.data.repo.OrderRepository
import app.course.live.CourseViewModel as CourseInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseInfoViewModelDefinition : Function2<Scope, DefinitionParameters, CourseInfoViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): CourseInfoViewModel {
        // Each get is a lookup by type, and Koin throws if that repository has no definition in
        // the scope.
        val courseRepo = scope.get<CourseRepo>()
        val orderRepo = scope.get<OrderRepository>()
        val activityRepo = scope.get<ActivityRepo>()
        return CourseInfoViewModel(courseRepo, orderRepo, activityRepo)
    }
}
