/*
 * Koin definition function that builds a CartCheckoutViewModel, imported as ElectiveViewModel,
 * from a CartRepository and a CouponRepo, both resolved from the scope passed to invoke; every
 * call constructs a new instance.
 */
package com.pelvavex.mini.di

import app.data.repo.CartRepository
import app.data.repo.CouponRepo
import app.elective.cart.CartCheckoutViewModel as ElectiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ElectiveViewModelDefinition : Function2<Scope, DefinitionParameters, ElectiveViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ElectiveViewModel {
        var cartRepository: CartRepository = p1.get()
        var couponRepo: CouponRepo = p1.get()
        return ElectiveViewModel(cartRepository,couponRepo)
    }
}
