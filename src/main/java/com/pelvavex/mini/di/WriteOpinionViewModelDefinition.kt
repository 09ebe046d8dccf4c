/*
 * Builds an ImagePickViewModel, imported under the alias WriteOpinionViewModel, with its single
 * constructor dependency resolved from the Koin scope by type.
 */
package com.pelvavex.mini.di

import app.feedback.image.ImagePickViewModel as WriteOpinionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WriteOpinionViewModelDefinition : Function2<Scope,DefinitionParameters,WriteOpinionViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WriteOpinionViewModel {
        return WriteOpinionViewModel(scope.get())
    }
}
