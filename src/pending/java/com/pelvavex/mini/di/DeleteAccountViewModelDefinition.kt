package com.pelvavex.mini.di

import com.pelvavex.mini.view.setting.viewmodel.DeleteAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeleteAccountViewModelDefinition: Function2<Scope,DefinitionParameters, DeleteAccountViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteAccountViewModel {
        // Its one dependency comes from the scope passed in, not a fixed container.
        return DeleteAccountViewModel(scope.get())
    }

}
