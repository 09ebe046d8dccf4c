package com.pelvavex.mini.di

import app.data.repo.LiveRepository
import com.pelvavex.mini.view.freelive.viewmodel.RecentPlaybackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 创建对应的ViewModel
 */
object RecentPlaybackViewModelDefinition : (Scope, DefinitionParameters) -> RecentPlaybackViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): RecentPlaybackViewModel {
        // Fails with a Koin error when no LiveRepository is registered; the parameters are never
        // read.
        val repo = scope.get<LiveRepository>()
        return RecentPlaybackViewModel(repo)
    }
}
