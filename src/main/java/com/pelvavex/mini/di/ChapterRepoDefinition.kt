/*
 * Turns a Koin scope into a ChapterRepo by resolving the remote section API it needs.
 */
package com.pelvavex.mini.di

import app.data.repo.ChapterRepo
import app.model.remote.SectionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 章节数据仓库的构造策略
 */
object ChapterRepoDefinition : (Scope, DefinitionParameters) -> ChapterRepo {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChapterRepo {
        // Resolution fails with a Koin exception when no SectionApi is registered.
        val sectionApi = scope.get<SectionApi>()
        return ChapterRepo(sectionApi)
    }

}
