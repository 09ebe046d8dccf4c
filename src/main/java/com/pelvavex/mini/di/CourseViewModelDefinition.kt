/*
 * Acts as a Koin factory function that produces a CourseViewModel from three repositories resolved
 * in the given scope. CourseInfoViewModelDefinition builds the same class under an alias, so
 * constructor changes affect both definitions.
 */
package com.pelvavex.mini.di

import app.data.repo.ActivityRepo
import app.data.repo.CourseRepo
import app.data.repo.OrderRepository
import app.course.live.CourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseViewModelDefinition : Function2<Scope, DefinitionParameters, CourseViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): CourseViewModel {
        // These lookups are by type, so their order here is free.
        val courseRepo = scope.get<CourseRepo>()
        val orderRepository = scope.get<OrderRepository>()
        val activityRepo = scope.get<ActivityRepo>()
        // The repositories are passed by position, so they must stay in the constructor's order.
        return CourseViewModel(
            courseRepo, orderRepository, activityRepo
        )
    }
}
