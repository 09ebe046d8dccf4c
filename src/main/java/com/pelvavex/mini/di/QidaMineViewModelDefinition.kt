/*
 * Builds a FeedbackViewModel for Koin from two repositories, each resolved from the scope passed
 * to invoke.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.data.repo.FeedChatRepository
import app.collect.viewmodel.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 创建对应的ViewModel
 */
object QidaMineViewModelDefinition : (Scope, DefinitionParameters) -> FeedbackViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): FeedbackViewModel {
        // Both repositories come from the same scope and are passed in constructor order: account
        // first, then feed chat.
        val account = scope.get<AccountRepository>()
        val feedchat = scope.get<FeedChatRepository>()
        return FeedbackViewModel(account, feedchat)
    }
}
