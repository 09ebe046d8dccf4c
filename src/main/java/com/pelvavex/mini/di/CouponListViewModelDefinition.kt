/*
 * Koin definition function that creates a CouponListViewModel, whose single constructor argument
 * is resolved from the scope by its expected type.
 */
package com.pelvavex.mini.di

import app.ui.coupon.CouponListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponListViewModelDefinition : Function2<Scope,DefinitionParameters, CouponListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponListViewModel {
        return CouponListViewModel(scope.get())
    }
}
