package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import com.pelvavex.mini.view.setting.viewmodel.SettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingViewModelDefinition : (Scope, DefinitionParameters) -> SettingViewModel {
    /**
     * Only AccountRepository is resolved; parameters passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingViewModel {
        val repo = scope.get<AccountRepository>()
        return SettingViewModel(repo)
    }
}
