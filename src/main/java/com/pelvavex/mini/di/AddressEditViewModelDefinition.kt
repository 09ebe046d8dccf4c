/*
 * Koin definition function that builds an AddressEditViewModel, resolving its single constructor
 * dependency from the given scope by the parameter's expected type.
 */
package com.pelvavex.mini.di

import app.address.viewmodel.AddressEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddressEditViewModelDefinition : Function2<Scope,DefinitionParameters,AddressEditViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressEditViewModel {
        return AddressEditViewModel(scope.get())
    }

}
