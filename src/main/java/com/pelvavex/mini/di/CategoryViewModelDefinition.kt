/*
 * Builds a CategoryViewModel for Koin. It takes the ProjectRepo from the calling scope and ignores
 * the definition parameters.
 */
package com.pelvavex.mini.di

import app.data.repo.ProjectRepo
import app.category.vm.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 分类
 */
object CategoryViewModelDefinition : Function2<Scope, DefinitionParameters, CategoryViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): CategoryViewModel {
    // Koin throws here if no ProjectRepo is bound in this scope.
    val repo = scope.get<ProjectRepo>()
    return CategoryViewModel(repo)
  }
}
