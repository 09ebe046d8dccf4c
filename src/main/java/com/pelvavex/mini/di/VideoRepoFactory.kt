/*
 * Koin definition function that builds a VideoRepo from four APIs resolved in the requesting
 * scope.
 */
package com.pelvavex.mini.di

import app.model.remote.FavoritesApi
import app.model.remote.ProjectApi
import app.model.remote.UserApi
import app.model.remote.VideoFeedApi
import app.data.repo.VideoRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * VideoRepo依赖注入工厂实现
 * 从DI容器中获取各个API接口实例，创建VideoRepo实例
 */
object VideoRepoFactory : (Scope, DefinitionParameters) -> VideoRepo{
    /**
     * Arguments resolve left to right, so a missing definition stops at the first absent API and
     * nothing is built.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters): VideoRepo {
        // 从当前作用域中获取所需的API实例
        return VideoRepo(scope.get<VideoFeedApi>(),scope.get<UserApi>(),scope.get<ProjectApi>(),scope.get<FavoritesApi>())
    }
}
