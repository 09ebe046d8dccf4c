/*
 * Provides PlayHistoryApi as a Retrofit proxy: Koin calls invoke with its scope, which must
 * already hold a Retrofit definition.
 */
package com.pelvavex.mini.di

import app.model.remote.PlayHistoryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class PlayHistoryApiProvider : Function2<Scope, DefinitionParameters, PlayHistoryApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayHistoryApi {
        // Whether this proxy is shared or rebuilt depends on how the Koin module registers it.
        return scope.get<Retrofit>().create(PlayHistoryApi::class.java)
    }

    companion object {
        val instance: PlayHistoryApiProvider = PlayHistoryApiProvider()
    }
}
