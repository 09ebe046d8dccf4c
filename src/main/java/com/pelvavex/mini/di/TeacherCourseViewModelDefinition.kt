/*
 * Acts as a Koin factory function that creates a CompositeCourseViewModel backed by the
 * TeacherRepository resolved in the given scope, and ignores the definition parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.TeacherRepository
import app.ui.viewmodel.CompositeCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TeacherCourseViewModelDefinition : Function2<Scope, DefinitionParameters, CompositeCourseViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): CompositeCourseViewModel {
        // This is a lookup by type, and it fails with a Koin exception if the scope has no
        // TeacherRepository.
        val teacherRepository = scope.get<TeacherRepository>()
        return CompositeCourseViewModel(
            teacherRepository
        )
    }
}
