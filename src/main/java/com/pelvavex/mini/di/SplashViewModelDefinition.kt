/*
 * Constructs a SplashViewModel from two repositories resolved out of the supplied Koin scope.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.data.repo.CourseRepo
import app.splash.viewmodel.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SplashViewModelDefinition : (Scope, DefinitionParameters) -> SplashViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {

        val settingRepo = scope.get<CourseRepo>()
        val accountRepo = scope.get<AccountRepository>()
        
        // Arguments are positional: the CourseRepo, held as settingRepo, is the first argument and
        // the AccountRepository the second.
        return SplashViewModel(settingRepo, accountRepo)
    }
}
