package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.HistoryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * This provides HistoryApi; the provider name differs, so search by HistoryApi when tracing its
 * uses.
 */
class PlayHistoryApiProvider : Function2<Scope, DefinitionParameters, HistoryApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryApi {
        return scope.get<Retrofit>().create(HistoryApi::class.java)
    }

    companion object {
        val instance: PlayHistoryApiProvider = PlayHistoryApiProvider()
    }
}
