package com.pelvavex.mini.di

import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProvinceViewModelDefinition : Function2<Scope,DefinitionParameters, ProvinceViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProvinceViewModel {
        // Each get() is typed by its own constructor slot, resolving two separate dependencies.
        return ProvinceViewModel(scope.get(),scope.get())
    }

}
