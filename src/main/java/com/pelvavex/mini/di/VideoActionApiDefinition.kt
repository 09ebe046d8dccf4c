/*
 * Koin definition that makes the VideoActionApi client from the scope's Retrofit; the companion
 * holds one reusable instance.
 */
package com.pelvavex.mini.di

import app.model.remote.VideoActionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class VideoActionApiDefinition : Function2<Scope, DefinitionParameters, VideoActionApi> {

    /**
     * A Retrofit must be resolvable in the scope, and the definition parameters go unused.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): VideoActionApi =
        scope.get<Retrofit>().create(VideoActionApi::class.java)


    companion object {

        val instance = VideoActionApiDefinition()
    }
}
