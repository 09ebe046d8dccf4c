package com.pelvavex.mini.di

import app.course.viewmodel.EmptyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope or the parameters, and each call returns a new instance.
 */
object EmptyViewModelDefinition : Function2<Scope, DefinitionParameters, EmptyViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): EmptyViewModel {
        return EmptyViewModel()
    }
}
