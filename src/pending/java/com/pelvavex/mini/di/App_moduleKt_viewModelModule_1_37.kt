package com.pelvavex.mini.di

import com.pelvavex.mini.view.video.viewmodel.VideoPlayLandViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object App_moduleKt_viewModelModule_1_37 : Function2<Scope, DefinitionParameters, VideoPlayLandViewModel> {
  /**
   * Resolves no dependencies, and every invocation returns a new VideoPlayLandViewModel.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): VideoPlayLandViewModel {
    return VideoPlayLandViewModel()
  }
}
