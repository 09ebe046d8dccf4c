/*
 * Produces a new ChangePasswordViewModel on each invocation, passes it the AccountRepository
 * resolved from the given Koin scope and ignores the definition parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.thirdbind.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPwdViewModelDefinition : (Scope, DefinitionParameters) -> ChangePasswordViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangePasswordViewModel {
        val repo = scope.get<AccountRepository>()
        return ChangePasswordViewModel(repo)
    }
}
