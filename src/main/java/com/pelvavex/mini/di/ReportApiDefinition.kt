/*
 * Supplies the report API, created by the Retrofit the Koin scope resolves.
 */
package com.pelvavex.mini.di

import app.model.remote.ReportApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ReportApiDefinition : Function2<Scope, DefinitionParameters, ReportApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): ReportApi =
        scope.get<Retrofit>().create(ReportApi::class.java)


    companion object {

        // The definition holds no state, so one instance is shared.
        val instance = ReportApiDefinition()
    }
}
