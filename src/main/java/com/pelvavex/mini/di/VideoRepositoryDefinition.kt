package com.pelvavex.mini.di

import app.data.repo.VideoRepository
import app.model.remote.SectionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: VideoRepositoryDefinition
 */
object VideoRepositoryDefinition : (Scope, DefinitionParameters) -> VideoRepository {
    /**
     * Builds VideoRepository over the same SectionApi type that ChapterRepo uses.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): VideoRepository {
        val sectionApi = scope.get<SectionApi>()
        return VideoRepository(sectionApi)

    }

}
