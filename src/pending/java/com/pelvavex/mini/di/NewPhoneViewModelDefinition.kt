package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewPhoneViewModelDefinition : (Scope, DefinitionParameters) -> NewPhoneViewModel {
    /**
     * Depends only on AccountRepository; a missing definition fails here, before construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewPhoneViewModel {
        val repo = scope.get<AccountRepository>()
        return NewPhoneViewModel(repo)
    }
}
