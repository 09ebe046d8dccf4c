/*
 * Builds UpdateApi for Koin by asking the current scope for Retrofit and letting it generate the
 * interface's proxy.
 */
package com.pelvavex.mini.di

import app.model.remote.UpdateApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class UpdateApiProvider : Function2<Scope, DefinitionParameters, UpdateApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateApi {
        // A missing Retrofit definition makes this get throw.
        return scope.get<Retrofit>().create(UpdateApi::class.java)
    }

    companion object {
        val instance: UpdateApiProvider = UpdateApiProvider()
    }
}
