/*
 * Builds a CountViewModel for Koin. It takes the AccountRepository from the calling scope, and the
 * passed parameters go unused.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.collect.viewmodel.CountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 我的viewmodel
 */
object CountViewModelDefinition : Function2<Scope, DefinitionParameters, CountViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): CountViewModel {
    // Koin throws here if no AccountRepository is bound in this scope.
    val repository = scope.get<AccountRepository>()
    return CountViewModel(repository)
  }
}
