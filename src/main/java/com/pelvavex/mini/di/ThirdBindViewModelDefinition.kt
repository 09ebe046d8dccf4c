/*
 * Provides Koin with a ThirdBindViewModel built around the AccountRepository that the resolving
 * scope supplies.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.thirdbind.ThirdBindViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThirdBindViewModelDefinition :Function2<Scope,DefinitionParameters,ThirdBindViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): ThirdBindViewModel {
        return ThirdBindViewModel(p1.get<AccountRepository>())
    }
}
