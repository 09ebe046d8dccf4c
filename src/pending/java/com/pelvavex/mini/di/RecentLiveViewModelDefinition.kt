package com.pelvavex.mini.di

import app.data.repo.LiveRepository
import com.pelvavex.mini.view.freelive.viewmodel.RecentLiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 创建对应的ViewModel
 */
object RecentLiveViewModelDefinition : (Scope, DefinitionParameters) -> RecentLiveViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): RecentLiveViewModel {
        // Koin throws if the scope has no LiveRepository; the passed parameters are never read.
        val repo = scope.get<LiveRepository>()
        return RecentLiveViewModel(repo)
    }
}
