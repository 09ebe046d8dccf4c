package com.pelvavex.mini.di

import app.model.remote.FavoritesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class FavoritesApiDefinition : Function2<Scope, DefinitionParameters, FavoritesApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): FavoritesApi =
        scope.get<Retrofit>().create(FavoritesApi::class.java)


    companion object {

        val instance = FavoritesApiDefinition()
    }
}
