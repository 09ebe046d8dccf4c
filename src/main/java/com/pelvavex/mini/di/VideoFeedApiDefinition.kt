/*
 * Koin definition that makes the VideoFeedApi client from the scope's Retrofit; the companion
 * holds one reusable instance.
 */
package com.pelvavex.mini.di

import app.model.remote.VideoFeedApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class VideoFeedApiDefinition : Function2<Scope, DefinitionParameters, VideoFeedApi> {

    /**
     * A Retrofit must be resolvable in the scope, and the definition parameters go unused.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): VideoFeedApi =
        scope.get<Retrofit>().create(VideoFeedApi::class.java)


    companion object {

        val instance = VideoFeedApiDefinition()
    }
}
