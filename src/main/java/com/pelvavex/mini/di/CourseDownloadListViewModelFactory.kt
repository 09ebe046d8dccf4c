/*
 * Creates a VideoDownloadViewModel, imported under the alias CourseDownloadListViewModel, as a
 * Koin definition: invoke resolves a DownloadRepo from the scope and passes it to the constructor.
 */
package com.pelvavex.mini.di

import app.data.repo.DownloadRepo
import app.download.item.VideoDownloadViewModel as CourseDownloadListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CourseDownloadListViewModelFactory: Function2<Scope, DefinitionParameters, CourseDownloadListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseDownloadListViewModel {
        val param0: DownloadRepo = scope.get()
        return CourseDownloadListViewModel(param0 )
    }

    companion object{
        /**
         * One shared instance is enough, since the factory keeps no state between calls.
         */
        val instance = CourseDownloadListViewModelFactory()
    }
}
