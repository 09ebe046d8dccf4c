package com.pelvavex.mini.di

import app.model.remote.LogisticsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class LogisticsApiDefinition : Function2<Scope, DefinitionParameters, LogisticsApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): LogisticsApi =
        scope.get<Retrofit>().create(LogisticsApi::class.java)


    companion object {

        val instance = LogisticsApiDefinition()
    }
}
