/*
 * Koin definition function that wraps the NewsApi from the requesting scope in a new NewsRepo on
 * every invocation; definition parameters are not read.
 */
package com.pelvavex.mini.di

import app.model.remote.NewsApi
import app.data.repo.NewsRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 新闻仓库提供工厂，用于创建NewsRepo实例
 */
object NewsRepoFactory : (Scope, DefinitionParameters) -> NewsRepo{
    override fun invoke(scope: Scope, params: DefinitionParameters): NewsRepo {
        // 从当前作用域中获取NewsApi实例并创建NewsRepo
        return NewsRepo(scope.get<NewsApi>())
    }
}
