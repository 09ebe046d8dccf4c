/*
 * Acts as a Koin definition producing a SetPasswordViewModel, with its AccountRepository looked up
 * from whichever scope asks for the view model.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.login.viewmodel.SetPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewPwdViewModelDefinition :Function2<Scope,DefinitionParameters,SetPasswordViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): SetPasswordViewModel {
        return SetPasswordViewModel(p1.get<AccountRepository>())
    }
}
