/*
 * Builds a CollectViewModel for Koin. It takes the CollectRepo from the calling scope, and the
 * passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.CollectRepo
import app.collect.viewmodel.CollectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * CollectViewModel : 收藏
 */
object CollectViewModelDefinition : Function2<Scope, DefinitionParameters, CollectViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): CollectViewModel {
    // Koin throws here if no CollectRepo is bound in this scope.
    val repo = scope.get<CollectRepo>()
    return CollectViewModel(repo)
  }
}
