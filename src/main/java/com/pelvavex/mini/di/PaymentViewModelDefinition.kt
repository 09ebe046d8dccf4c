/*
 * Acts as a Koin factory function that builds the order-detail AddressViewModel, aliased as
 * PaymentViewModel, from the order, coupon and course repositories resolved in scope p1.
 */
package com.pelvavex.mini.di

import app.data.repo.CouponRepo
import app.data.repo.CourseRepo
import app.data.repo.OrderRepository
import app.order.detail.AddressViewModel as PaymentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentViewModelDefinition: Function2<Scope, DefinitionParameters, PaymentViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentViewModel {
        val orderRepository  = p1.get<OrderRepository>()
        val couponRepo = p1.get<CouponRepo>()
        val courseRepo = p1.get<CourseRepo>()
        // The arguments are positional, so the order, coupon, course sequence must match the
        // constructor's parameter order.
        return PaymentViewModel(orderRepository, couponRepo, courseRepo)
    }
}
