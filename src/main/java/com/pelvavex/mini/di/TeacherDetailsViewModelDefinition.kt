/*
 * Acts as a Koin factory function that builds a TeacherDetailsViewModel from the scope's
 * TeacherRepository. TeacherInfoViewModelDefinition builds the separate TeacherDetailsViewModel2
 * from the same repository type.
 */
package com.pelvavex.mini.di

import app.data.repo.TeacherRepository
import app.ui.viewmodel.TeacherDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TeacherDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, TeacherDetailsViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): TeacherDetailsViewModel {
        // The parameters argument is never read, so callers need not supply any.
        val teacherRepository = scope.get<TeacherRepository>()
        return TeacherDetailsViewModel(
            teacherRepository
        )
    }
}
