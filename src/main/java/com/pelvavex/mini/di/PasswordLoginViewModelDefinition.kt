/*
 * Creates a PasswordLoginViewModel backed by the AccountRepository that the passed Koin scope
 * resolves; each call gives a new instance, and the parameters are ignored.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.viewmodel.PasswordLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PasswordLoginViewModelDefinition : (Scope, DefinitionParameters) -> PasswordLoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PasswordLoginViewModel {
        val repo = scope.get<AccountRepository>()
        return PasswordLoginViewModel(repo)
    }
}
