/*
 * Builds a CollectRepo for Koin from one constructor argument resolved in the requesting scope;
 * the definition parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.CollectRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CollectRepoDefinition : Function2<Scope, DefinitionParameters, CollectRepo> {

    override fun invoke(scope: Scope, it: DefinitionParameters) = CollectRepo(scope.get())


    companion object {

        val instance = CollectRepoDefinition()
    }
}
