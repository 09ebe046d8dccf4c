/*
 * Builds an AddressViewModel from the viewmodel2 package, resolving both of its constructor
 * arguments from the Koin scope, each by the type its position expects.
 */
package com.pelvavex.mini.di

import app.address.viewmodel2.AddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProvinceViewModelDefinition : Function2<Scope,DefinitionParameters, AddressViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressViewModel {
        return AddressViewModel(scope.get(),scope.get())
    }

}
