package com.pelvavex.mini.di

import app.model.remote.LessonApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class LessonApiDefinition : Function2<Scope, DefinitionParameters, LessonApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): LessonApi =
        scope.get<Retrofit>().create(LessonApi::class.java)


    companion object {

        val instance = LessonApiDefinition()
    }
}
