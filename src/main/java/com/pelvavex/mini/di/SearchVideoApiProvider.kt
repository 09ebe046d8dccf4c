package com.pelvavex.mini.di

import app.model.remote.VideoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class SearchVideoApiProvider : Function2<Scope, DefinitionParameters, VideoApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoApi {
        return scope.get<Retrofit>().create(VideoApi::class.java)
    }

    companion object {
        /**
         * One provider object is shared. Koin may invoke it repeatedly, and each call creates a
         * new VideoApi proxy.
         */
        val instance: SearchVideoApiProvider = SearchVideoApiProvider()
    }
}
