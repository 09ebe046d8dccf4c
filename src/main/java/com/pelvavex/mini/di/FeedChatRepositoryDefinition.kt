/*
 * Lets dependency injection create a FeedChatRepository: invoke fetches FeedbackApi from the
 * supplied scope and wraps it in a fresh repository.
 */
package com.pelvavex.mini.di

import app.data.repo.FeedChatRepository
import app.model.remote.FeedbackApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: FeedChatRepositoryDefinition
 */
object FeedChatRepositoryDefinition : (Scope, DefinitionParameters) -> FeedChatRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): FeedChatRepository {
        // The only dependency this repository is given.
        val feedbackApi = scope.get<FeedbackApi>()
        return FeedChatRepository(feedbackApi)
    }

}
