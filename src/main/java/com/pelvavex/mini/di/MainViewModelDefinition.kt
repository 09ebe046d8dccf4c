/*
 * Assembles a fresh MainViewModel from four repositories resolved from the Koin scope and ignores
 * the parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.data.repo.AppRepo
import app.data.repo.CourseRepo
import app.data.repo.HistoryRepository
import app.main.viewmodel.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelDefinition : (Scope, DefinitionParameters) -> MainViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        val historyRepository = scope.get<HistoryRepository>()
        val appRepo = scope.get<AppRepo>()
        val courseRepo = scope.get<CourseRepo>()
        val accountRepo = scope.get<AccountRepository>()
        // Arguments are positional: history, app, course, then account repository; a scope lookup
        // that fails ends the call before any MainViewModel is built.
        return MainViewModel(historyRepository, appRepo, courseRepo, accountRepo)
    }
}
