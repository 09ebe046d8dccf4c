/*
 * Acts as a Koin definition creating a StatusViewModel wired to the FeedChatRepository resolved
 * from the scope that requests it.
 */
package com.pelvavex.mini.di

import app.data.repo.FeedChatRepository
import app.main.viewmodel.StatusViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TabViewModelDefinition : Function2<Scope,DefinitionParameters,StatusViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): StatusViewModel {
        return StatusViewModel(p1.get<FeedChatRepository>())
    }
}
