/*
 * Koin definition that makes the UserApi client from the scope's Retrofit; the companion holds one
 * reusable instance.
 */
package com.pelvavex.mini.di

import app.model.remote.UserApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class UserApiDefinition : Function2<Scope, DefinitionParameters, UserApi> {

    /**
     * Needs a Retrofit resolvable in the scope; the definition parameters go unused.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): UserApi =
        scope.get<Retrofit>().create(UserApi::class.java)


    companion object {

        val instance = UserApiDefinition()
    }
}
