package com.pelvavex.mini.di

import app.model.remote.ProjectApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AttentionApiProvider : Function2<Scope, DefinitionParameters, ProjectApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProjectApi {
        // Creating the proxy sends no request. Requests start only through ProjectApi's methods.
        return scope.get<Retrofit>().create(ProjectApi::class.java)
    }

    companion object {
        val instance: AttentionApiProvider = AttentionApiProvider()
    }
}
