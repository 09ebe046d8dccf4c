package com.pelvavex.mini.di

import app.model.remote.CourseApi2
import com.pelvavex.mini.model.repo.ShopRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ShopRepo依赖注入工厂实现
 * 从DI容器中获取CourseApi2实例，创建ShopRepo实例
 */
object ShopRepoFactory : (Scope, DefinitionParameters)->ShopRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): ShopRepo {
        // Params are unused; a missing CourseApi2 definition makes scope.get throw.
        return ShopRepo(scope.get<CourseApi2>())
    }
}
