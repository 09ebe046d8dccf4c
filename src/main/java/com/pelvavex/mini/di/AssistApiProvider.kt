package com.pelvavex.mini.di

import app.model.remote.AssistApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AssistApiProvider : Function2<Scope, DefinitionParameters, AssistApi> {
    /**
     * DefinitionParameters are ignored, so passing parameters when resolving AssistApi has no
     * effect.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AssistApi {
        return scope.get<Retrofit>().create(AssistApi::class.java)
    }

    companion object {
        val instance: AssistApiProvider = AssistApiProvider()
    }
}
