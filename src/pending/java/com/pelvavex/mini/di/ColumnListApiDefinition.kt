package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ColumnListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ColumnListApiDefinition : Function2<Scope, DefinitionParameters, ColumnListApi> {

    /**
     * Builds a new Retrofit proxy on each call; the module's single keeps the first one.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ColumnListApi =
        scope.get<Retrofit>().create(ColumnListApi::class.java)


    companion object {

        val instance = ColumnListApiDefinition()
    }
}
