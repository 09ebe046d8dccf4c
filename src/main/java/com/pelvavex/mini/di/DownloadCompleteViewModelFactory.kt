/*
 * Koin definition that builds a DownloadCompleteViewModel by resolving a DownloadRepo from the
 * calling scope and passing it in.
 */
package com.pelvavex.mini.di

import app.data.repo.DownloadRepo
import app.download.item.DownloadCompleteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DownloadCompleteViewModelFactory: Function2<Scope, DefinitionParameters, DownloadCompleteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadCompleteViewModel {
        // Resolution is by type, so whichever DownloadRepo definition this scope can see is the
        // one used.
        val param0: DownloadRepo = scope.get()
        return DownloadCompleteViewModel(param0 )
    }

    companion object{
        val instance = DownloadCompleteViewModelFactory()
    }
}
