package com.pelvavex.mini.di

import app.course.live.MyCourseViewModel
import app.data.repo.CourseRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyCourseViewModelDefinition : Function2<Scope, DefinitionParameters, MyCourseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyCourseViewModel {
        val courseRepo = scope.get<CourseRepo>()
        return MyCourseViewModel(courseRepo)
    }
}
