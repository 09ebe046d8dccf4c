/*
 * Supplies VideoApi to Koin as a proxy made by the scope's Retrofit; SearchVideoApiProvider builds
 * the same type the same way.
 */
package com.pelvavex.mini.di

import app.model.remote.VideoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class VideoApiProvider : Function2<Scope, DefinitionParameters, VideoApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoApi {
        return scope.get<Retrofit>().create(VideoApi::class.java)
    }

    companion object {
        val instance: VideoApiProvider = VideoApiProvider()
    }
}
