/*
 * Lets Koin build a CourseResourceViewModel by invoking this object with a scope; CourseRepo is
 * resolved from that scope and passed as the view model's single constructor argument.
 */
package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import app.course.resource.CourseResourceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StudyMaterielViewModelDefinition :
        (Scope, DefinitionParameters) -> CourseResourceViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseResourceViewModel {
        val repo = scope.get<CourseRepo>()
        return CourseResourceViewModel(repo)
    }

}
