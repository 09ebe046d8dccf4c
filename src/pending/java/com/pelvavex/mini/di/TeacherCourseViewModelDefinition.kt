package com.pelvavex.mini.di

import app.data.repo.TeacherRepository
import com.pelvavex.mini.view.teacher.viewmodel.TeacherCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition. The parameter is unused, and resolution fails if TeacherRepository has no
 * definition in the scope.
 */
object TeacherCourseViewModelDefinition : Function2<Scope, DefinitionParameters, TeacherCourseViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): TeacherCourseViewModel {
        val teacherRepository = scope.get<TeacherRepository>()
        return TeacherCourseViewModel(
            teacherRepository = teacherRepository
        )
    }
}
