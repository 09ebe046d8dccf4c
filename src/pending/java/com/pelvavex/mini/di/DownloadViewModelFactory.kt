package com.pelvavex.mini.di

import com.pelvavex.mini.view.download.viewmodel.DownloadViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DownloadViewModelFactory: Function2<Scope, DefinitionParameters, DownloadViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadViewModel {

        // Needs nothing from the scope or parameters, so every call simply constructs a new
        // instance.
        return DownloadViewModel( )
    }

    companion object{
        val instance = DownloadViewModelFactory()
    }
}
