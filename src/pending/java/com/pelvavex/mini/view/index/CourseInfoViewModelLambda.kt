package com.pelvavex.mini.view.index

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.viewmodel.page.index.CourseInfoViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class CourseInfoViewModelLambda(
        val owner: LifecycleOwner,
        val qualifier: Qualifier?,
        val parameters: (() -> DefinitionParameters)?
):Function0<CourseInfoViewModel>{
    /**
     * Lookup is deferred until invoked. Koin scopes the view model to owner, so repeated calls
     * return one instance.
     */
    override fun invoke(): CourseInfoViewModel {
                return owner.getViewModel(CourseInfoViewModel::class, qualifier, parameters)
    }
}
