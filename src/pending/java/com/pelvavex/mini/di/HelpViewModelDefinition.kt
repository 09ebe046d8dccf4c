package com.pelvavex.mini.di

import com.pelvavex.mini.view.help.viewmodel.HelpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * HelpViewModel has no dependencies, so neither the scope nor the parameters are read.
 */
object HelpViewModelDefinition : Function2<Scope, DefinitionParameters, HelpViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): HelpViewModel {
        return HelpViewModel()
    }
}
