package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ShopApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ShopApiProvider : Function2<Scope, DefinitionParameters, ShopApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopApi =
        scope.get<Retrofit>().create(ShopApi::class.java)

    companion object {
        // It is named INSTANCE rather than instance, so callers of ShopApiProvider must use this
        // spelling.
        val INSTANCE = ShopApiProvider()
    }
}
