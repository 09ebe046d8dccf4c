package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.AddressRepo
import app.model.remote.AddressApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: AddressRepositoryDefinition
 */
object AddressRepositoryDefinition : (Scope, DefinitionParameters) -> AddressRepo {

    override fun invoke(scope: Scope, params: DefinitionParameters): AddressRepo {
        // Builds a new AddressRepo per invocation; Koin throws if AddressApi cannot be resolved.
        val addressApi = scope.get<AddressApi>()
        return AddressRepo(addressApi)
    }

}
