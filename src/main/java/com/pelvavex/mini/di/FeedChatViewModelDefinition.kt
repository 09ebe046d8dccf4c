/*
 * Builds a FeedChatViewModel for Koin. It takes the FeedChatRepository from the calling scope, and
 * the passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.FeedChatRepository
import app.feedback.chat.FeedChatViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 意见反馈
 */
object FeedChatViewModelDefinition : Function2<Scope, DefinitionParameters, FeedChatViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): FeedChatViewModel {
    // Koin throws here if no FeedChatRepository is bound in this scope.
    val repo = scope.get<FeedChatRepository>()
    return FeedChatViewModel(repo)
  }
}
