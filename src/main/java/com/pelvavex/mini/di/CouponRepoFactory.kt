package com.pelvavex.mini.di

import app.model.remote.CouponApi
import app.data.repo.CouponRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// 优惠券仓库提供工厂，用于创建CouponRepo实例
object CouponRepoFactory : (Scope, DefinitionParameters) -> CouponRepo {
    // 实现invoke方法，创建CouponRepo实例
    override fun invoke(scope: Scope, param: DefinitionParameters): CouponRepo {
        // 获取CouponApi实例并注入到CouponRepo中
        return CouponRepo(scope.get<CouponApi>())
    }
}
