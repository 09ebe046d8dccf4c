/*
 * Resolves NewsApi for Koin by handing the NewsApi interface to the scope's Retrofit, which
 * returns a proxy implementing it.
 */
package com.pelvavex.mini.di

import app.model.remote.NewsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class NewsApiProvider : Function2<Scope, DefinitionParameters, NewsApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsApi {
        return scope.get<Retrofit>().create(NewsApi::class.java)
    }

    companion object {
        /**
         * The companion object is created once, when the class is first loaded.
         */
        val instance: NewsApiProvider = NewsApiProvider()
    }
}
