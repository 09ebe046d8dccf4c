/*
 * Builds the course info view model, imported here under the alias CourseTableDetailsViewModel, by
 * resolving CourseRepo from the Koin scope handed to invoke and passing it to the constructor.
 */
package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import app.course.live.CourseInfoViewModel as CourseTableDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseTableDetailsViewModelDefinition : (Scope, DefinitionParameters) -> CourseTableDetailsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseTableDetailsViewModel {
        val repo = scope.get<CourseRepo>()
        return CourseTableDetailsViewModel(repo)
    }

}
