/*
 * Wraps a Koin getViewModel lookup in a Function0. Each invoke resolves a CourseViewModel from
 * owner with the stored qualifier and parameter supplier, so the lookup happens when the function
 * is called, not when the object is built.
 */
package com.pelvavex.mini.view.index

import androidx.lifecycle.ViewModelStoreOwner
import app.course.live.CourseViewModel as CourseInfoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class CourseInfoViewModelLambda(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier?,
        val parameters: (() -> DefinitionParameters)?
):Function0<CourseInfoViewModel>{
    override fun invoke(): CourseInfoViewModel {
                return owner.getViewModel(qualifier, clazz = CourseInfoViewModel::class, parameters = parameters)
    }
}
