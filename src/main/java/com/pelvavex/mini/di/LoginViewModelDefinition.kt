/*
 * Koin definition function that constructs a LoginViewModel from an AccountRepository and an
 * AppRepo, each looked up by type in the scope handed to invoke.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.data.repo.AppRepo
import app.login.viewmodel.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoginViewModel {
        var accountRepository: AccountRepository = p1.get()
        var appRepo: AppRepo = p1.get()
        return LoginViewModel(accountRepository,appRepo)
    }
}
