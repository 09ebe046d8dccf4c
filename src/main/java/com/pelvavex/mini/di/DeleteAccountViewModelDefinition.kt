/*
 * Builds a MyCourseViewModel for Koin under this definition object, resolving its one constructor
 * dependency from the scope by its expected type.
 */
package com.pelvavex.mini.di

import app.login.thirdbind.MyCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeleteAccountViewModelDefinition: Function2<Scope,DefinitionParameters, MyCourseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyCourseViewModel {
        return MyCourseViewModel(scope.get())
    }

}
