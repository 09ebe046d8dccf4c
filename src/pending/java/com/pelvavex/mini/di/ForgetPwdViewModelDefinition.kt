package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForgetPwdViewModelDefinition : (Scope, DefinitionParameters) -> ForgetPwdViewModel {
    /**
     * Creates a new ForgetPwdViewModel on every call; call-time parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgetPwdViewModel {
        val repo = scope.get<AccountRepository>()
        return ForgetPwdViewModel(repo)
    }
}
