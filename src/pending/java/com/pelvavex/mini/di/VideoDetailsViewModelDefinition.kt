package com.pelvavex.mini.di

import app.data.repo.VideoRepo
import com.pelvavex.mini.view.video.viewmodel.VideoDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * VideoDetailsViewModel depends only on VideoRepo, which is looked up in the scope on every call.
 */
object VideoDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, VideoDetailsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): VideoDetailsViewModel {
        var videoRepo: VideoRepo = p1.get()
        return VideoDetailsViewModel(videoRepo)
    }
}
