/*
 * Acts as a Koin factory function that returns a new CalendarLiveBaseViewModel, aliased as
 * FreeLiveViewModel, and reads neither the scope nor the parameters.
 */
package com.pelvavex.mini.di

import app.client.main.ui.calendar.viewmodel.CalendarLiveBaseViewModel as FreeLiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FreeLiveViewModelDefinition : Function2<Scope, DefinitionParameters, FreeLiveViewModel> {
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): FreeLiveViewModel {
        return FreeLiveViewModel()
    }

}
