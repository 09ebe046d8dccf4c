package com.pelvavex.mini.di

import app.model.remote.CommentApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class CommentApiDefinition : Function2<Scope, DefinitionParameters, CommentApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): CommentApi =
        scope.get<Retrofit>().create(CommentApi::class.java)


    companion object {

        val instance = CommentApiDefinition()
    }
}
