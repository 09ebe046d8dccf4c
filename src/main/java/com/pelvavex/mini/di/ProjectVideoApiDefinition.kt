/*
 * Turns the Retrofit found in the Koin scope into a project video API, through one shared
 * definition function.
 */
package com.pelvavex.mini.di

import app.model.remote.ProjectVideoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ProjectVideoApiDefinition : Function2<Scope, DefinitionParameters, ProjectVideoApi> {

    /**
     * The parameters go unused here.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ProjectVideoApi =
        scope.get<Retrofit>().create(ProjectVideoApi::class.java)


    companion object {

        val instance = ProjectVideoApiDefinition()
    }
}
