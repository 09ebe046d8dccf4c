package com.pelvavex.mini.di

import app.data.repo.AddressRepository
import app.model.remote.AddressApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: AddressRepositoryDefinition
 */
object AddressRepositoryDefinition : (Scope, DefinitionParameters) -> AddressRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): AddressRepository {
        // Builds a new AddressRepository per invocation; Koin throws if AddressApi cannot be resolved.
        val addressApi = scope.get<AddressApi>()
        return AddressRepository(addressApi)
    }

}
