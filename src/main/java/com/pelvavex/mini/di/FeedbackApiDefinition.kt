package com.pelvavex.mini.di

import app.model.remote.FeedbackApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class FeedbackApiDefinition : Function2<Scope, DefinitionParameters, FeedbackApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): FeedbackApi =
        scope.get<Retrofit>().create(FeedbackApi::class.java)


    companion object {

        val instance = FeedbackApiDefinition()
    }
}
