/*
 * Builds a UserInfoViewModel from the thirdbind package with the AccountRepository resolved from
 * the Koin scope, creates one per call and ignores the parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.thirdbind.UserInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingViewModelDefinition : (Scope, DefinitionParameters) -> UserInfoViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserInfoViewModel {
        val repo = scope.get<AccountRepository>()
        return UserInfoViewModel(repo)
    }
}
