package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AssistanceApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AssistApiProvider : Function2<Scope, DefinitionParameters, AssistanceApi> {
    /**
     * DefinitionParameters are ignored, so passing parameters when resolving AssistanceApi has no
     * effect.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AssistanceApi {
        return scope.get<Retrofit>().create(AssistanceApi::class.java)
    }

    companion object {
        val instance: AssistApiProvider = AssistApiProvider()
    }
}
