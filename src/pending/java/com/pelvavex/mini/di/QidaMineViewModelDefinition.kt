package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.data.repo.FeedChatRepository
import com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 创建对应的ViewModel
 */
object QidaMineViewModelDefinition : (Scope, DefinitionParameters) -> QidaMineViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): QidaMineViewModel {
        // Both repositories come from the same scope; if either is missing, Koin throws before the
        // view model is built.
        val account = scope.get<AccountRepository>()
        val feedchat = scope.get<FeedChatRepository>()
        return QidaMineViewModel(account, feedchat)
    }
}
