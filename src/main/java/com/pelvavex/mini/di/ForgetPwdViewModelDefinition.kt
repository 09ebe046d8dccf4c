package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.viewmodel.RegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForgetPwdViewModelDefinition : (Scope, DefinitionParameters) -> RegisterViewModel {
    /**
     * Creates a new RegisterViewModel on every call; call-time parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterViewModel {
        val repo = scope.get<AccountRepository>()
        return RegisterViewModel(repo)
    }
}
