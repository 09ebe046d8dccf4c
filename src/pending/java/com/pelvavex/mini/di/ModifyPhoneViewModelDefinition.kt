package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import com.pelvavex.mini.view.setting.viewmodel.ModifyPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPhoneViewModelDefinition : (Scope, DefinitionParameters) -> ModifyPhoneViewModel {
    /**
     * Each invocation constructs a fresh ModifyPhoneViewModel; any injection-time parameters are
     * discarded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyPhoneViewModel {
        val repo = scope.get<AccountRepository>()
        return ModifyPhoneViewModel(repo)
    }
}
