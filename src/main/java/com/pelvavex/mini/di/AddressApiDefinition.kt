package com.pelvavex.mini.di

import app.model.remote.AddressApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AddressApiDefinition : Function2<Scope, DefinitionParameters, AddressApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): AddressApi =
        scope.get<Retrofit>().create(AddressApi::class.java)


    companion object {

        val instance = AddressApiDefinition()
    }
}
