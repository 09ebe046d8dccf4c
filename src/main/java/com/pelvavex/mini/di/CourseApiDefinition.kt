package com.pelvavex.mini.di

import app.model.remote.CourseApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class CourseApiDefinition : Function2<Scope, DefinitionParameters, CourseApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): CourseApi =
        scope.get<Retrofit>().create(CourseApi::class.java)


    companion object {

        val instance = CourseApiDefinition()
    }
}
