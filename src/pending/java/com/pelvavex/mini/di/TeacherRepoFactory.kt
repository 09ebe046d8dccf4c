package com.pelvavex.mini.di

import app.model.remote.TeacherApi
import com.pelvavex.mini.model.repo.TeacherRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * TeacherRepo依赖注入工厂实现
 * 从DI容器中获取TeacherApi实例，创建TeacherRepo实例
 */
object TeacherRepoFactory : (Scope, DefinitionParameters) -> TeacherRepo{
    /**
     * Params are ignored; a missing TeacherApi definition makes scope.get throw rather than return
     * null.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TeacherRepo {
        return TeacherRepo(scope.get<TeacherApi>())
    }
}
