package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UserRepoDefinition : Function2<Scope, DefinitionParameters, AccountRepository> {

    /**
     * The argument's type is inferred from AccountRepository's constructor, and that type must be
     * registered.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = AccountRepository(scope.get())


    companion object {

        val instance = UserRepoDefinition()
    }
}
