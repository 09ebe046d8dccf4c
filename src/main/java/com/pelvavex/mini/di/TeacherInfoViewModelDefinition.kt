/*
 * Acts as a Koin factory function that creates a TeacherDetailsViewModel2, a separate class from
 * TeacherDetailsViewModel, wired with the TeacherRepository resolved in the given scope.
 */
package com.pelvavex.mini.di

import app.data.repo.TeacherRepository
import app.ui.viewmodel.TeacherDetailsViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TeacherInfoViewModelDefinition : Function2<Scope, DefinitionParameters, TeacherDetailsViewModel2>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): TeacherDetailsViewModel2 {
        // Koin throws here if no TeacherRepository definition can be resolved, and the definition
        // parameters stay unused.
        val teacherRepository = scope.get<TeacherRepository>()
        return TeacherDetailsViewModel2(
            teacherRepository
        )
    }
}
