/*
 * Builds BookApi for Koin: the scope's Retrofit turns the BookApi interface into a proxy whose
 * calls use that Retrofit's settings.
 */
package com.pelvavex.mini.di

import app.model.remote.BookApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class BookApiProvider : Function2<Scope, DefinitionParameters, BookApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookApi {
        // Koin throws if no Retrofit can be resolved from this scope.
        return scope.get<Retrofit>().create(BookApi::class.java)
    }

    companion object {
        val instance: BookApiProvider = BookApiProvider()
    }
}
