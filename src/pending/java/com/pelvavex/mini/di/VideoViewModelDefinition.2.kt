package com.pelvavex.mini.di

import com.pelvavex.mini.view.video.viewmodel.VideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope or the parameters, and each call returns a new instance.
 */
object VideoViewModelDefinition : Function2<Scope, DefinitionParameters, VideoViewModel>{
    override operator fun invoke(scope: Scope, parameter: DefinitionParameters): VideoViewModel {
        return VideoViewModel()
    }
}
