/*
 * Supplies CommentRepo to dependency injection, building each repository from the CommentApi found
 * in the caller's scope.
 */
package com.pelvavex.mini.di

import app.data.repo.CommentRepo
import app.model.remote.CommentApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 评论数据仓库的构造策略
 */
object CommentRepoDefinition : (Scope, DefinitionParameters) -> CommentRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): CommentRepo {
        // Looked up inside the scope passed in, not in a global container.
        val commentApi = scope.get<CommentApi>()
        return CommentRepo(commentApi)
    }

}
