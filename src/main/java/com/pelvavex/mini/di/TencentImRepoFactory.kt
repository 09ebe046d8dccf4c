/*
 * Koin definition function that builds a GroupRepository around the ImApi resolved from the
 * requesting scope, ignoring definition parameters.
 */
package com.pelvavex.mini.di

import app.model.remote.ImApi
import app.data.repo.GroupRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TencentImRepoFactory : (Scope, DefinitionParameters) -> GroupRepository{
    override fun invoke(scope: Scope, params: DefinitionParameters): GroupRepository {
        // 从DI容器中获取ImApi实例，并将其注入到GroupRepository中
        return GroupRepository(scope.get<ImApi>())
    }
}
