package com.pelvavex.mini.di

import app.address.viewmodel2.AddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddressViewModelDefinition : Function2<Scope,DefinitionParameters,AddressViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressViewModel {
        // The constructor's parameter types decide which definitions Koin looks up here.
        return AddressViewModel(scope.get(), scope.get())
    }

}
