package com.pelvavex.mini.di

import com.pelvavex.mini.view.web.viewmodel.RichTextViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RichTextViewModelDefinition : Function2<Scope,DefinitionParameters,RichTextViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RichTextViewModel {
        // Needs nothing from Koin; every invoke returns a newly constructed instance.
        return RichTextViewModel()
    }
}
