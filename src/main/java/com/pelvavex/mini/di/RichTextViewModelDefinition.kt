/*
 * Creates a ContentViewModel through its no-argument constructor, so the Koin scope plays no part
 * in building it.
 */
package com.pelvavex.mini.di

import app.ui.textedit.ContentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RichTextViewModelDefinition : Function2<Scope,DefinitionParameters,ContentViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContentViewModel {
        return ContentViewModel()
    }
}
