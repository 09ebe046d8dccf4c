package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import com.pelvavex.mini.view.setting.viewmodel.ModifyPwdViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPwdViewModelDefinition : (Scope, DefinitionParameters) -> ModifyPwdViewModel {
    /**
     * If AccountRepository is unregistered, scope.get throws and no view model is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyPwdViewModel {
        val repo = scope.get<AccountRepository>()
        return ModifyPwdViewModel(repo)
    }
}
