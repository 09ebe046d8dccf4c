/*
 * Koin definition function that builds an AreaSelectViewModel, imported here as
 * BindTeacherViewModel, by resolving its single AccountRepository dependency from the calling
 * scope.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.thirdbind.AreaSelectViewModel as BindTeacherViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BindTeacherViewModelDefinition : Function2<Scope, DefinitionParameters, BindTeacherViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BindTeacherViewModel {
        var accountRepo: AccountRepository = p1.get()
        return BindTeacherViewModel(accountRepo)
    }
}
