/*
 * Acts as a Koin definition producing an AvatarViewModel that takes its AccountRepository from the
 * resolving scope.
 */
package com.pelvavex.mini.di

import app.address.viewmodel2.AvatarViewModel
import app.data.repo.AccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserViewModelDefinition :Function2<Scope,DefinitionParameters,AvatarViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): AvatarViewModel {
        return AvatarViewModel(p1.get<AccountRepository>())
    }
}
