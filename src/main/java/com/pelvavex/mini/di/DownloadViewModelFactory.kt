/*
 * Koin definition that constructs a DownloadSelectViewModel with no dependencies, so invoke never
 * consults the scope.
 */
package com.pelvavex.mini.di

import app.download.item.DownloadSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DownloadViewModelFactory: Function2<Scope, DefinitionParameters, DownloadSelectViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadSelectViewModel {

        return DownloadSelectViewModel( )
    }

    companion object{
        /**
         * The factory has no fields and is shared as this single instance.
         */
        val instance = DownloadViewModelFactory()
    }
}
