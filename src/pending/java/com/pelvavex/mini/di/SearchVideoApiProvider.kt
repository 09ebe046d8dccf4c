package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.SearchVideoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class SearchVideoApiProvider : Function2<Scope, DefinitionParameters, SearchVideoApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchVideoApi {
        return scope.get<Retrofit>().create(SearchVideoApi::class.java)
    }

    companion object {
        /**
         * One provider object is shared. Koin may invoke it repeatedly, and each call creates a
         * new SearchVideoApi proxy.
         */
        val instance: SearchVideoApiProvider = SearchVideoApiProvider()
    }
}
