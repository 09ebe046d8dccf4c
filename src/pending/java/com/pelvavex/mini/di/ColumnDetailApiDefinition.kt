package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ColumnDetailApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ColumnDetailApiDefinition : Function2<Scope, DefinitionParameters, ColumnDetailApi> {

    /**
     * Needs a Retrofit in the scope, or resolution fails on first request.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ColumnDetailApi =
        scope.get<Retrofit>().create(ColumnDetailApi::class.java)


    companion object {

        val instance = ColumnDetailApiDefinition()
    }
}
