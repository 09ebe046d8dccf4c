package com.pelvavex.mini.di

import app.data.repo.CourseRepo
import com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StudyMaterielViewModelDefinition :
        (Scope, DefinitionParameters) -> StudyMaterielViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StudyMaterielViewModel {
        // CourseRepo is looked up on every call; a missing definition makes Koin throw.
        val repo = scope.get<CourseRepo>()
        return StudyMaterielViewModel(repo)
    }

}
