/*
 * Creates the order API through the Retrofit resolved from the Koin scope, as a reusable
 * definition function.
 */
package com.pelvavex.mini.di

import app.model.remote.OrderApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class OrderApiDefinition : Function2<Scope, DefinitionParameters, OrderApi> {

    /**
     * Definition parameters are ignored.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): OrderApi =
        scope.get<Retrofit>().create(OrderApi::class.java)


    companion object {

        val instance = OrderApiDefinition()
    }
}
