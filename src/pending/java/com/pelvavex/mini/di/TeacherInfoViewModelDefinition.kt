package com.pelvavex.mini.di

import app.data.repo.TeacherRepository
import com.pelvavex.mini.view.teacher.viewmodel.TeacherInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored. Each call returns a new view model built on the scope's
 * TeacherRepository.
 */
object TeacherInfoViewModelDefinition : Function2<Scope, DefinitionParameters, TeacherInfoViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): TeacherInfoViewModel {
        val teacherRepository = scope.get<TeacherRepository>()
        return TeacherInfoViewModel(
            teacherRepository = teacherRepository
        )
    }
}
