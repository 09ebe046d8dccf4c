/*
 * Creates a new CouponViewModel on each call; its constructor takes no arguments, so nothing is
 * resolved from the scope.
 */
package com.pelvavex.mini.di

import app.ui.coupon.CouponViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponViewModelDefinition : Function2<Scope,DefinitionParameters,CouponViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponViewModel {
        return CouponViewModel()
    }
}
