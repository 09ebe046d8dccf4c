package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.FeedBackRepo
import app.model.remote.FeedbackApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: FeedChatRepositoryDefinition
 */
object FeedChatRepositoryDefinition : (Scope, DefinitionParameters) -> FeedBackRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): FeedBackRepo {
        // Koin throws at resolution if FeedbackApi is not declared in a loaded module.
        val feedbackApi = scope.get<FeedbackApi>()
        return FeedBackRepo(feedbackApi)
    }

}
