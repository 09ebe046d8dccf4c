/*
 * Serves as a Koin definition that creates a NicknameViewModel backed by the AccountRepository
 * found in the resolving scope.
 */
package com.pelvavex.mini.di

import app.address.viewmodel2.NicknameViewModel
import app.data.repo.AccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyInfoViewModelDefinition :Function2<Scope,DefinitionParameters,NicknameViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): NicknameViewModel {
        return NicknameViewModel(p1.get<AccountRepository>())
    }
}
