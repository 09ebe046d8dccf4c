/*
 * Constructs a new LoginViewModel from the thirdbind package on each call and gives it the scope's
 * AccountRepository; the parameters are unused.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.thirdbind.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewPhoneViewModelDefinition : (Scope, DefinitionParameters) -> LoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
        val repo = scope.get<AccountRepository>()
        return LoginViewModel(repo)
    }
}
