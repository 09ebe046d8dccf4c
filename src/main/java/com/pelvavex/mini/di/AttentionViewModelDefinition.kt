/*
 * Gives Koin an AttentionViewModel factory that resolves the attend, collect and comment
 * repositories from the calling scope.
 */
package com.pelvavex.mini.di

import app.attention.viewmodel.AttentionViewModel
import app.data.repo.AttendRepo
import app.data.repo.CollectRepo
import app.data.repo.CommentRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AttentionViewModelDefinition :Function2<Scope,DefinitionParameters,AttentionViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): AttentionViewModel {
        // Each of the three lookups must find a definition, otherwise creation aborts.
        return AttentionViewModel(p1.get<AttendRepo>(),p1.get<CollectRepo>(),p1.get<CommentRepo>())
    }
}
