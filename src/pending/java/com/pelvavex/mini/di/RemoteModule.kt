package com.pelvavex.mini.di

import org.koin.core.module.Module

/**
 * Applied to a Module, this registers the Retrofit engine and every API proxy as a Koin singleton,
 * each built on first request rather than here.
 */
object RemoteModule : Function1<Module, Unit> {


    override fun invoke(it: Module): Unit = it.run {

        /*网络请求引擎*/
        single { RetrofitDefinition.instance.invoke(this, it) }

        single { UserApiDefinition.instance.invoke(this, it) }
        single { PlayHistoryApiDefinition.instance.invoke(this, it) }
        single { UpdateApiDefinition.instance.invoke(this, it) }
        single { VideoFeedApiDefinition.instance.invoke(this, it) }
        single { ProjectApiDefinition.instance.invoke(this, it) }
        single { VideoApiDefinition.instance.invoke(this, it) }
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
        single { CouponApiDefinition.instance.invoke(this, it) }  //优惠卷API
        single { OrderCartApiDefinition.instance.invoke(this, it) } //购物车api
        single { BookApiDefinition.instance.invoke(this, it) } //课本api
        single { ImApiDefinition.instance.invoke(this, it) }
        single { NewsApiDefinition.instance.invoke(this, it) }


        // Koin keys singletons by type, so each entry must produce a distinct type.
        single { AssistApiDefinition.instance.invoke(this, it) }    //小助手
        single { CourseApi2Definition.instance.invoke(this, it) }    //课程API
    }
}
