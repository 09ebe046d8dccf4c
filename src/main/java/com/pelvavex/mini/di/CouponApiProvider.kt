/*
 * Turns the CouponApi interface into a Retrofit proxy whenever Koin resolves it, taking the
 * Retrofit from the same scope.
 */
package com.pelvavex.mini.di

import app.model.remote.CouponApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class CouponApiProvider : Function2<Scope, DefinitionParameters, CouponApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponApi {
        // Base URL, HTTP client and converters all come from the Retrofit found in the scope, not
        // from this provider.
        return scope.get<Retrofit>().create(CouponApi::class.java)
    }

    companion object {
        val instance: CouponApiProvider = CouponApiProvider()
    }
}
