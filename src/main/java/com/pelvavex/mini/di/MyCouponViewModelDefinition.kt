/*
 * Creates a CouponDetailViewModel, imported under the alias MyCouponViewModel, through an
 * argument-free constructor, so the Koin scope is never consulted here.
 */
package com.pelvavex.mini.di

import app.ui.coupon.CouponDetailViewModel as MyCouponViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyCouponViewModelDefinition : Function2<Scope,DefinitionParameters,MyCouponViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyCouponViewModel {
        return MyCouponViewModel()
    }
}
