/*
 * Koin definition function that builds a BookRepo around the BookApi resolved from the requesting
 * scope.
 */
package com.pelvavex.mini.di

import app.model.remote.BookApi
import app.data.repo.BookRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * BookRepo依赖注入工厂实现
 * 从DI容器中获取BookApi实例，创建BookRepo实例
 */
object BookRepoFactory : (Scope, DefinitionParameters) -> BookRepo{
    override fun invoke(scope: Scope, params: DefinitionParameters): BookRepo {
        // Koin throws here when BookApi has no definition.
        return BookRepo(scope.get<BookApi>())
    }
}
