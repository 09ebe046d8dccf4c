/*
 * Koin definition that makes the SectionApi client from the scope's Retrofit; the companion holds
 * one reusable instance.
 */
package com.pelvavex.mini.di

import app.model.remote.SectionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class SectionApiDefinition : Function2<Scope, DefinitionParameters, SectionApi> {

    /**
     * A Retrofit must be resolvable in the scope, and the definition parameters go unused.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SectionApi =
        scope.get<Retrofit>().create(SectionApi::class.java)


    companion object {

        val instance = SectionApiDefinition()
    }
}
