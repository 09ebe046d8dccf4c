package com.pelvavex.mini.di

import org.koin.dsl.module

/**
 * Definitions come from registerViewModels, which receives this module as its argument.
 */
val thirdViewModelModule = module{
    ThirdViewModelModule.registerViewModels(this)
}

val thirdRemoteModule = module{
}

val thirdLocalModule = module{
}

val thirdRepoModule = module{
}

// thirdLocalModule is defined but not part of the aggregated list
val thirdModule = listOf(thirdViewModelModule,thirdRemoteModule,thirdRepoModule)
