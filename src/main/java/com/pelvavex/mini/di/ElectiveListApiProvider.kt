package com.pelvavex.mini.di

import app.model.remote.OrderCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * This Koin definition lambda holds no state, so one companion instance can back every
 * OrderCartApi definition.
 */
class ElectiveListApiProvider : Function2<Scope, DefinitionParameters, OrderCartApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderCartApi {
        return scope.get<Retrofit>().create(OrderCartApi::class.java)
    }

    companion object {
        val instance: ElectiveListApiProvider = ElectiveListApiProvider()
    }
}
