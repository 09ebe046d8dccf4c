package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.TencentImApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ImApiProvider : Function2<Scope, DefinitionParameters, TencentImApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TencentImApi {
        // Retrofit.create rejects anything but an interface, so TencentImApi must stay an
        // interface.
        return scope.get<Retrofit>().create(TencentImApi::class.java)
    }

    companion object {
        val instance: ImApiProvider = ImApiProvider()
    }
}
