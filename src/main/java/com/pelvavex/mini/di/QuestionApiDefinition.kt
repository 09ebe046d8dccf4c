/*
 * Makes the question API from the scope's Retrofit, through one shared definition object.
 */
package com.pelvavex.mini.di

import app.model.remote.QuestionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class QuestionApiDefinition : Function2<Scope, DefinitionParameters, QuestionApi> {

    /**
     * Throws when the scope cannot resolve a Retrofit.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): QuestionApi =
        scope.get<Retrofit>().create(QuestionApi::class.java)


    companion object {

        val instance = QuestionApiDefinition()
    }
}
