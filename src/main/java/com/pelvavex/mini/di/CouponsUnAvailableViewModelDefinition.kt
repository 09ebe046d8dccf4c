/*
 * Creates a UsedCouponsViewModel, referred to through the import alias
 * CouponsUnAvailableViewModel; its constructor needs no arguments, so nothing is resolved from the
 * scope.
 */
package com.pelvavex.mini.di

import app.ui.coupon.UsedCouponsViewModel as CouponsUnAvailableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponsUnAvailableViewModelDefinition : Function2<Scope,DefinitionParameters,CouponsUnAvailableViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponsUnAvailableViewModel {
        return CouponsUnAvailableViewModel()
    }
}
