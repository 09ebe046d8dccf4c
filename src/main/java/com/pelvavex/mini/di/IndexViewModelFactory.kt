/*
 * Koin definition for IndexViewModel: invoke resolves an AccountRepository, a CourseRepo and a
 * CouponRepo from the scope, then passes them in that order to the constructor.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.data.repo.CourseRepo
import app.data.repo.CouponRepo
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class IndexViewModelFactory: Function2<Scope, DefinitionParameters, IndexViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IndexViewModel {
        val param0: AccountRepository = scope.get()
        val param1: CourseRepo = scope.get()
        val param2: CouponRepo = scope.get()
        // These are positional arguments, so any change to the IndexViewModel constructor's
        // parameter order must be mirrored here.
        return IndexViewModel(param0 , param1 , param2 )
    }

    companion object{
        val instance = IndexViewModelFactory()
    }
}
