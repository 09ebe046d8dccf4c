package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import app.course.live.CourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseViewModelDefinition : Function2<Scope, DefinitionParameters, CourseViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): CourseViewModel {
        val courseRepo = scope.get<CourseRepo>()
        // The repository is passed by position, so it must stay the constructor's first parameter.
        return CourseViewModel(
            courseRepo
        )
    }
}
