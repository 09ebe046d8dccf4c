package com.pelvavex.mini.di

import com.pelvavex.mini.view.web.viewmodel.WebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebViewModelDefinition : Function2<Scope,DefinitionParameters,WebViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewModel {
        // No dependencies, so scope and parameters both go unused on each call.
        return WebViewModel()
    }
}
