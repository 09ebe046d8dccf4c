/*
 * Serves as the Koin definition for CalendarLiveViewModel: invoke takes the resolving scope,
 * obtains LiveRepository from it, and hands that repository to a newly created view model.
 */
package com.pelvavex.mini.di

import app.data.repo.LiveRepository
import app.client.main.ui.calendar.viewmodel.CalendarLiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 创建对应的ViewModel
 */
object RecentLiveViewModelDefinition : (Scope, DefinitionParameters) -> CalendarLiveViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CalendarLiveViewModel {
        val repo = scope.get<LiveRepository>()
        return CalendarLiveViewModel(repo)
    }
}
