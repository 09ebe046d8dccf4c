/*
 * Builds the app.login.vm LoginViewModel, imported as TransitionViewModel and distinct from the
 * app.login.viewmodel LoginViewModel, from an AccountRepository resolved out of the given scope.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.vm.LoginViewModel as TransitionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TransitionViewModelDefinition : Function2<Scope, DefinitionParameters, TransitionViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): TransitionViewModel {
        var accountRepo: AccountRepository = p1.get()

        return TransitionViewModel(accountRepo)
    }
}
