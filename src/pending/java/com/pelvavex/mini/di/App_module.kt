package com.pelvavex.mini.di

import com.pelvavex.mini.helper.network.RetrofitManager
import com.pelvavex.mini.model.local.AppDatabase
import com.pelvavex.mini.model.local.ColumnVideoDao
import com.pelvavex.mini.model.local.DownloadDao
import com.pelvavex.mini.model.local.HistoryDao
import com.pelvavex.mini.model.local.IndexRecommendVideoDao
import com.pelvavex.mini.model.remote.CollectApi
import com.pelvavex.mini.model.remote.LikeApi
import com.pelvavex.mini.model.remote.WorksApi
import com.pelvavex.mini.model.remote.baseUrl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val localModule :Module= module{

    // androidApplication() fails unless startKoin was given an Android context.
    single<AppDatabase>(){
        AppDatabase.getInstance(androidApplication())
    }
    //数据库的DAO 以及Database中的object都是全局 单例保证一致性
    single<HistoryDao>(){
        get<AppDatabase>().historyDao()
    }
    single<ColumnVideoDao>(){
        get<AppDatabase>().columnVideoDao()
    }
    single<DownloadDao>(){
        get<AppDatabase>().downloadDao()
    }
    //首页的首推频道的Dao
    single<IndexRecommendVideoDao>{
        get<AppDatabase>().indexRecommendVideoDao()
    }

}

val remoteModule :Module= module{

    //define all remoteDS

    single<Retrofit>{ RetrofitManager.createRetrofit(baseUrl) }

    // Every API interface is created from this one Retrofit, so all of them share baseUrl and the
    // client settings.
    single<WorksApi>{
        get<Retrofit>().create(WorksApi::class.java)}
    single <CollectApi>{ get<Retrofit>().create(CollectApi::class.java)}

    single <LikeApi>{ get<Retrofit>().create(LikeApi::class.java)}
}

val repoModule :Module = module{

    declareRepoDefinitions()

}

val viewModelModule= module{
    declareViewModels()

}

/**
 * Koin creates each single lazily on its first get, so this list need not be ordered by
 * dependency. Every DAO and API still needs its database or Retrofit declared in one of these
 * modules.
 */
val appModule = listOf(viewModelModule,remoteModule,localModule,repoModule)
