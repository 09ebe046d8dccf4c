/*
 * Creates the CourseApi2 Retrofit proxy for Koin, using whatever Retrofit the resolving scope
 * provides.
 */
package com.pelvavex.mini.di

import app.model.remote.CourseApi2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ShopApiProvider : Function2<Scope, DefinitionParameters, CourseApi2> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseApi2 =
        scope.get<Retrofit>().create(CourseApi2::class.java)

    companion object {
        // Exposed as INSTANCE, not the lowercase instance name the other providers use.
        val INSTANCE = ShopApiProvider()
    }
}
