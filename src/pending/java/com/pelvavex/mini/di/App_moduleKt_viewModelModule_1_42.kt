package com.pelvavex.mini.di

import app.data.repo.FeedChatRepository
import com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 意见反馈
 */
object App_moduleKt_viewModelModule_1_42 : Function2<Scope, DefinitionParameters, FeedbackViewModel> {
  override fun invoke(scope: Scope, it: DefinitionParameters): FeedbackViewModel {
    // FeedChatRepository must be declared in a loaded module, or this lookup throws before
    // construction.
    val repo = scope.get<FeedChatRepository>()
    return FeedbackViewModel(repo)
  }
}
