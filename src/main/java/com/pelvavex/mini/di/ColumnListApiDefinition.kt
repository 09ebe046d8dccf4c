/*
 * Supplies Koin with a ProjectListApi that Retrofit generates from the interface, using whichever
 * Retrofit the resolving scope holds.
 */
package com.pelvavex.mini.di

import app.model.remote.ProjectListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ColumnListApiDefinition : Function2<Scope, DefinitionParameters, ProjectListApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): ProjectListApi =
        scope.get<Retrofit>().create(ProjectListApi::class.java)


    companion object {

        // The class holds no state, so one shared object serves every registration that delegates
        // to it.
        val instance = ColumnListApiDefinition()
    }
}
