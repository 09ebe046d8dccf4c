/*
 * Creates a RecordDetailViewModel, imported under the alias CourseArrangeViewModel, as a Koin
 * definition: invoke resolves a CourseRepo from the scope and hands it to the constructor.
 */
package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import app.course.live.RecordDetailViewModel as CourseArrangeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CourseArrangeViewModelFactory: Function2<Scope, DefinitionParameters, CourseArrangeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseArrangeViewModel {
        val param0: CourseRepo = scope.get()
        return CourseArrangeViewModel(param0 )
    }

    companion object{
        /**
         * The factory has no fields, so this one shared instance can serve every lookup.
         */
        val instance = CourseArrangeViewModelFactory()
    }
}
