/*
 * Builds a CodeLoginViewModel, imported here under the alias BindPhoneViewModel, from the
 * AccountRepository that the given Koin scope resolves, and ignores the parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.viewmodel.CodeLoginViewModel as BindPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BindPhoneViewModelDefinition : (Scope, DefinitionParameters) -> BindPhoneViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BindPhoneViewModel {
        val repo = scope.get<AccountRepository>()
        return BindPhoneViewModel(repo)
    }
}
