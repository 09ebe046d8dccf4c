/*
 * Koin definition that builds a DownloadingViewModel from a DownloadRepo resolved out of the
 * calling scope.
 */
package com.pelvavex.mini.di

import app.data.repo.DownloadRepo
import app.download.item.DownloadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DownloadingViewModelFactory: Function2<Scope, DefinitionParameters, DownloadingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadingViewModel {
        // Koin's get throws if no DownloadRepo definition is reachable from this scope.
        val param0: DownloadRepo = scope.get()
        return DownloadingViewModel(param0 )
    }

    companion object{
        val instance = DownloadingViewModelFactory()
    }
}
