package com.pelvavex.mini.di

import app.model.remote.ImApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ImApiProvider : Function2<Scope, DefinitionParameters, ImApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImApi {
        // Retrofit.create rejects anything but an interface, so ImApi must stay an
        // interface.
        return scope.get<Retrofit>().create(ImApi::class.java)
    }

    companion object {
        val instance: ImApiProvider = ImApiProvider()
    }
}
