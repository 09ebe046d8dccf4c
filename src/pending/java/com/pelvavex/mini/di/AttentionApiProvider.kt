package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AttentionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AttentionApiProvider : Function2<Scope, DefinitionParameters, AttentionApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttentionApi {
        // Creating the proxy sends no request. Requests start only through AttentionApi's methods.
        return scope.get<Retrofit>().create(AttentionApi::class.java)
    }

    companion object {
        val instance: AttentionApiProvider = AttentionApiProvider()
    }
}
