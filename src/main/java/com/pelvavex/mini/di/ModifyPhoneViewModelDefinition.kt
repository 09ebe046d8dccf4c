/*
 * Supplies ChangePhoneViewModel instances, each wired with the AccountRepository resolved from the
 * given Koin scope.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.thirdbind.ChangePhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPhoneViewModelDefinition : (Scope, DefinitionParameters) -> ChangePhoneViewModel {
    /**
     * Each invocation constructs a fresh ChangePhoneViewModel; any injection-time parameters are
     * discarded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangePhoneViewModel {
        // Looked up on each call and not cached, so the call uses whatever AccountRepository the
        // passed scope resolves at that moment.
        val repo = scope.get<AccountRepository>()
        return ChangePhoneViewModel(repo)
    }
}
