package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ElectiveListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * This Koin definition lambda holds no state, so one companion instance can back every
 * ElectiveListApi definition.
 */
class ElectiveListApiProvider : Function2<Scope, DefinitionParameters, ElectiveListApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ElectiveListApi {
        return scope.get<Retrofit>().create(ElectiveListApi::class.java)
    }

    companion object {
        val instance: ElectiveListApiProvider = ElectiveListApiProvider()
    }
}
