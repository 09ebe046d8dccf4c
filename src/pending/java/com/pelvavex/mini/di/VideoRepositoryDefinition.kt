package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseDetailsRepo
import app.model.remote.SectionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileName: VideoRepositoryDefinition
 */
object VideoRepositoryDefinition : (Scope, DefinitionParameters) -> CourseDetailsRepo {
    /**
     * Despite the file name, this builds CourseDetailsRepo over the same SectionApi type that
     * ChapterRepo uses.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CourseDetailsRepo {
        val sectionApi = scope.get<SectionApi>()
        return CourseDetailsRepo(sectionApi)

    }

}
