/*
 * Creates a WebViewModel through its no-argument constructor; nothing is looked up in the Koin
 * scope.
 */
package com.pelvavex.mini.di

import app.ui.textedit.WebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebViewModelDefinition : Function2<Scope,DefinitionParameters,WebViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewModel {
        return WebViewModel()
    }
}
