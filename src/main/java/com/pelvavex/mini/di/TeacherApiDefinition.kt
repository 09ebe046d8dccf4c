/*
 * Koin definition that makes the TeacherApi client from the scope's Retrofit; the companion holds
 * one reusable instance.
 */
package com.pelvavex.mini.di

import app.model.remote.TeacherApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class TeacherApiDefinition : Function2<Scope, DefinitionParameters, TeacherApi> {

    /**
     * A Retrofit must be resolvable in the scope, and the definition parameters go unused.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): TeacherApi =
        scope.get<Retrofit>().create(TeacherApi::class.java)


    companion object {

        val instance = TeacherApiDefinition()
    }
}
