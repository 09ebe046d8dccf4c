/*
 * Koin definition function that assembles a DownloadRepo from a local DownloadDao and a remote
 * CourseApi, both resolved from the requesting scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.local.DownloadDao
import app.model.remote.CourseApi
import app.data.repo.DownloadRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * DownloadRepo依赖注入工厂实现
 * 从DI容器中获取DownloadDao和CourseApi实例，创建DownloadRepo实例
 */
object DownloadRepoFactory : (Scope, DefinitionParameters) -> DownloadRepo{
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadRepo {
        // 获取DownloadDao和CourseApi实例
        val downloadDao = scope.get<DownloadDao>()
        // Resolved after the DAO; a missing definition for either one throws and no repository is
        // built.
        val courseApi = scope.get<CourseApi>()
        // 创建并返回DownloadRepo实例
        return DownloadRepo(downloadDao,courseApi)
    }
}
