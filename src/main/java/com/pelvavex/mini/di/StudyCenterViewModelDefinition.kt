/*
 * Builds a StudyCenterViewModel for Koin by resolving its one dependency, an AccountRepository,
 * from the given scope; a fresh view model is constructed on every invoke.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.thirdbind.StudyCenterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StudyCenterViewModelDefinition : Function2<Scope, DefinitionParameters, StudyCenterViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): StudyCenterViewModel {
        var accountRepository: AccountRepository = p1.get()
        return StudyCenterViewModel(accountRepository)
    }
}
