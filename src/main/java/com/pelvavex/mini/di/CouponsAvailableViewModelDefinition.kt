/*
 * Creates a CouponViewModel, imported here under the alias CouponsAvailableViewModel, through its
 * no-argument constructor, so nothing is taken from the Koin scope.
 */
package com.pelvavex.mini.di

import app.ui.coupon.CouponViewModel as CouponsAvailableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponsAvailableViewModelDefinition : Function2<Scope,DefinitionParameters,CouponsAvailableViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponsAvailableViewModel {
        return CouponsAvailableViewModel()
    }
}
