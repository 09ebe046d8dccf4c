package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UserRepoDefinition : Function2<Scope, DefinitionParameters, UserRepo> {

    /**
     * The argument's type is inferred from UserRepo's constructor, and that type must be
     * registered.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = UserRepo(scope.get())


    companion object {

        val instance = UserRepoDefinition()
    }
}
