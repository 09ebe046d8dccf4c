package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import com.pelvavex.mini.view.login.viewmodel.PwdLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PasswordLoginViewModelDefinition : (Scope, DefinitionParameters) -> PwdLoginViewModel {
    /**
     * Ignores the passed parameters; fails at resolution if no AccountRepository definition exists
     * in scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PwdLoginViewModel {
        val repo = scope.get<AccountRepository>()
        return PwdLoginViewModel(repo)
    }
}
