/*
 * Creates the ProjectApi2 service by handing its interface to the scope's Retrofit instance; the
 * definition parameters go unused.
 */
package com.pelvavex.mini.di

import app.model.remote.ProjectApi2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ColumnDetailApiDefinition : Function2<Scope, DefinitionParameters, ProjectApi2> {

    /**
     * Each call returns a new Retrofit proxy, so reuse comes only from registering this as a
     * single.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ProjectApi2 =
        scope.get<Retrofit>().create(ProjectApi2::class.java)


    companion object {

        val instance = ColumnDetailApiDefinition()
    }
}
