/*
 * Gathers the app's remote API services into one function that fills a Koin module. Invoking it
 * with a Module adds one singleton entry per returned service type. Each entry's lambda forwards
 * the resolving scope and parameters to a shared definition object, which does the actual
 * construction. No entry is built during registration, so the order of entries here has no effect
 * on resolution.
 */
package com.pelvavex.mini.di

import org.koin.core.module.Module

/**
 * Applied to a Module, this registers every API proxy as a Koin singleton, each built on first
 * request rather than here, from the Retrofit engine that remoteModule declares.
 */
object RemoteModule : Function1<Module, Unit> {


    /**
     * run makes the Module the receiver so single needs no qualifier; inside each lambda, this is
     * the resolving Scope and it is the DefinitionParameters, shadowing the outer Module it.
     */
    override fun invoke(it: Module): Unit = it.run {

        single { UserApiDefinition.instance.invoke(this, it) }
        single { PlayHistoryApiProvider.instance.invoke(this, it) }
        single { UpdateApiProvider.instance.invoke(this, it) }
        single { VideoFeedApiDefinition.instance.invoke(this, it) }
        single { AttentionApiProvider.instance.invoke(this, it) }
        single { VideoApiProvider.instance.invoke(this, it) }
        // These two definitions return different interfaces, ProjectListApi and ProjectApi2, so
        // they register as separate singletons.
        single { ColumnListApiDefinition.instance.invoke(this, it) }
        single { ColumnDetailApiDefinition.instance.invoke(this, it) }
        single { ProjectVideoApiDefinition.instance.invoke(this, it) }
        single { VideoActionApiDefinition.instance.invoke(this, it) }
        single { FavoritesApiDefinition.instance.invoke(this, it) }
        single { CommentApiDefinition.instance.invoke(this, it) }
        single { QuestionApiDefinition.instance.invoke(this, it) }
        single { ReportApiDefinition.instance.invoke(this, it) }
        single { SectionApiDefinition.instance.invoke(this, it) }
        single { FeedbackApiDefinition.instance.invoke(this, it) }
        single { LessonApiDefinition.instance.invoke(this, it) }
        single { AddressApiDefinition.instance.invoke(this, it) }    //地址API
        single { LogisticsApiDefinition.instance.invoke(this, it) }    //物流API
        single { CourseApiDefinition.instance.invoke(this, it) }    //课程API
        single { OrderApiDefinition.instance.invoke(this, it) }    //订单API
        single { TeacherApiDefinition.instance.invoke(this, it) }    //老师API
        single { CouponApiProvider.instance.invoke(this, it) }  //优惠卷API
        single { ElectiveListApiProvider.instance.invoke(this, it) } //购物车api
        single { BookApiProvider.instance.invoke(this, it) } //课本api
        single { ImApiProvider.instance.invoke(this, it) }
        single { NewsApiProvider.instance.invoke(this, it) }


        single { AssistApiProvider.instance.invoke(this, it) }    //小助手
        // This provider exposes its shared object as INSTANCE, not instance like the others.
        single { ShopApiProvider.INSTANCE.invoke(this, it) }    //课程API
    }
}
