/*
 * Builds an AboutViewModel for Koin, pulling its AppRepo from the scope that resolves the view
 * model.
 */
package com.pelvavex.mini.di

import app.data.repo.AppRepo
import app.login.thirdbind.AboutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AboutViewModelDefinition :Function2<Scope,DefinitionParameters,AboutViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): AboutViewModel {
        // Koin throws here if no AppRepo definition is reachable from this scope.
        return AboutViewModel(p1.get<AppRepo>())
    }
}
