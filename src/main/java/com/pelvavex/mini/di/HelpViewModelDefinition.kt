/*
 * Builds a LiveCourseViewModel, imported as HelpViewModel, through its no-argument constructor, so
 * nothing is resolved from the scope.
 */
package com.pelvavex.mini.di

import app.client.main.ui.live.viewmodel.LiveCourseViewModel as HelpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HelpViewModelDefinition : Function2<Scope, DefinitionParameters, HelpViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): HelpViewModel {
        return HelpViewModel()
    }
}
