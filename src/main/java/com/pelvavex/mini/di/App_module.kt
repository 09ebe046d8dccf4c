/*
 * Builds the Koin dependency graph. localModule exposes one Room-style database and the DAOs taken
 * from it. remoteModule exposes a Retrofit client and hands its module to RemoteModule.
 * viewModelModule registers the screen view models through declareViewModels, and appModule
 * gathers these modules with repoModule into one list. Definitions run when first requested, not
 * when the modules are declared.
 */
package com.pelvavex.mini.di

import app.address.viewmodel.AddressListViewModel
import com.pelvavex.mini.helper.network.RetrofitManager
import com.pelvavex.mini.model.local.AppDatabase
import com.pelvavex.mini.model.local.ColumnVideoDao
import com.pelvavex.mini.model.local.DownloadDao
import com.pelvavex.mini.model.local.HistoryDao
import com.pelvavex.mini.model.local.IndexRecommendVideoDao
import app.model.remote.AppConfig.baseUrl
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val localModule :Module= module{

    // androidApplication() only works if the Android application was given to Koin at start-up;
    // otherwise resolving the database fails.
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

    // Passing this gives RemoteModule the module under construction. Anything it declares on it
    // therefore belongs to remoteModule, and can resolve the Retrofit single with get().
    RemoteModule(this)
}

/**
 * Registers the view models that thirdViewModelModule does not. Koin refuses a second definition
 * of the same class, so a view model must not be added both here and there.
 */
private fun Module.declareViewModels() {
    // Each *Definition value is passed as the definition lambda, so Koin builds the view model
    // only when a screen asks for it. The instance is then kept for that screen's ViewModel
    // lifetime.
    viewModel(definition = CountViewModelDefinition)
    viewModel(definition = HistoryViewModelDefinition)
    viewModel(definition = CollectViewModelDefinition)
    viewModel(definition = CategoryViewModelDefinition)
    viewModel(definition = ExerciseViewModelDefinition)
    viewModel(definition = SubjectViewModelDefinition)
    viewModel(definition = ReportCardViewModelDefinition)
    viewModel(definition = InputViewModelDefinition)
    viewModel(definition = CoursePresenterDefinition)
    viewModel(definition = ChapterListViewModelDefinition)
    viewModel(definition = LiveCourseViewModelDefinition)
    viewModel(definition = CourseDetailsViewModelDefinition)
    viewModel(definition = FeedChatViewModelDefinition)
    viewModel(definition = AboutViewModelDefinition)
    viewModel(definition = AddressEditViewModelDefinition)
    // This one is written inline. get() resolves the constructor argument by its type, so a
    // definition of that type must be in a loaded module, or creating this view model fails at
    // runtime.
    viewModel { AddressListViewModel(get()) }
    viewModel(definition = AttentionViewModelDefinition)
    viewModel(definition = BindPhoneViewModelDefinition)
    viewModel(definition = BindTeacherViewModelDefinition)
    viewModel(definition = ColumnListViewModelDefinition)
    viewModel(definition = ColumnViewModelDefinition)
    viewModel(definition = CouponListViewModelDefinition)
    viewModel(definition = CouponViewModelDefinition)
    // CouponsAvailableViewModelDefinition builds app.ui.coupon.CouponViewModel too: registered once, above
    viewModel(definition = CouponsUnAvailableViewModelDefinition)
    viewModel(definition = CourseTableDetailsViewModelDefinition)
    viewModel(definition = DeleteAccountViewModelDefinition)
    viewModel(definition = ElectiveViewModelDefinition)
    viewModel(definition = ForgetPwdViewModelDefinition)
    viewModel(definition = HelpViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = ModifyInfoViewModelDefinition)
    viewModel(definition = ModifyPhoneViewModelDefinition)
    viewModel(definition = ModifyPwdViewModelDefinition)
    viewModel(definition = MyCouponViewModelDefinition)
    viewModel(definition = NewPhoneViewModelDefinition)
    viewModel(definition = NewPwdViewModelDefinition)
    viewModel(definition = PasswordLoginViewModelDefinition)
    viewModel(definition = PaymentViewModelDefinition)
    viewModel(definition = RecommendColumnViewModelDefinition)
    viewModel(definition = RichTextViewModelDefinition)
    viewModel(definition = SearchColumnViewModelDefinition)
    viewModel(definition = SearchRecommendViewModelDefinition)
    viewModel(definition = SearchResultViewModelDefinition)
    viewModel(definition = SearchVideoViewModelDefinition)
    viewModel(definition = SearchViewModelDefinition)
    viewModel(definition = SettingViewModelDefinition)
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = StudyCenterViewModelDefinition)
    viewModel(definition = TabViewModelDefinition)
    viewModel(definition = ThirdBindViewModelDefinition)
    viewModel(definition = TransitionViewModelDefinition)
    viewModel(definition = UserViewModelDefinition)
    viewModel(definition = VideoDetailsViewModelDefinition)
    viewModel(definition = VideoViewModelDefinition)
    viewModel(definition = WebViewModelDefinition)
    viewModel(definition = WorksViewModelDefinition)
    viewModel(definition = WriteOpinionViewModelDefinition)
}

/**
 * Kept as a module-level val so it can be listed in appModule.
 */
val viewModelModule= module{
    declareViewModels()

}

/**
 * Modules resolve each other only through get() at creation time. Their order in this list
 * therefore does not decide which definitions can depend on which.
 */
val appModule = listOf(viewModelModule,remoteModule,localModule,repoModule)
