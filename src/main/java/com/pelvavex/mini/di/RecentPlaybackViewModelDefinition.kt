/*
 * Serves as the Koin definition for CalendarPlaybackViewModel, resolving LiveRepository from the
 * given scope, so the playback and live calendar view models both depend on the LiveRepository
 * type.
 */
package com.pelvavex.mini.di

import app.data.repo.LiveRepository
import app.client.main.ui.calendar.viewmodel.CalendarPlaybackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 创建对应的ViewModel
 */
object RecentPlaybackViewModelDefinition : (Scope, DefinitionParameters) -> CalendarPlaybackViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CalendarPlaybackViewModel {
        val repo = scope.get<LiveRepository>()
        return CalendarPlaybackViewModel(repo)
    }
}
