package com.pelvavex.mini.di

import assistance.viewmodel.AssistDetailViewModel
import assistance.viewmodel.AssistanceListViewModel
import app.client.main.ui.calendar.viewmodel.CalendarLiveBaseViewModel
import app.client.main.ui.calendar.viewmodel.CalendarLiveViewModel
import app.client.main.ui.calendar.viewmodel.CalendarPlaybackViewModel
import app.collect.viewmodel.CollectListViewModel
import app.collect.viewmodel.FeedbackViewModel
import app.course.viewmodel.EmptyViewModel
import app.course.live.CourseInfoViewModel
import app.course.live.CourseViewModel
import app.course.live.CoursewareDayViewModel
import app.course.live.MyCourseViewModel
import app.course.live.RecordDetailViewModel
import app.download.item.DownloadCompleteViewModel
import app.download.item.DownloadSelectViewModel
import app.download.item.DownloadingViewModel
import app.download.item.VideoDownloadViewModel
import app.index.viewmodel.CourseListViewModel
import app.logistics.viewmodel.LogisticsViewModel
import app.order.detail.AddressViewModel
import app.order.detail.OrderCountViewModel
import app.order.detail.OrderDetailViewModel
import app.order.detail.OrderListViewModel
import app.order.detail.PayResultViewModel
import app.course.resource.CourseResourceViewModel
import app.ui.viewmodel.CompositeCourseViewModel
import app.ui.viewmodel.TeacherDetailsViewModel
import app.ui.viewmodel.TeacherDetailsViewModel2
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers the view models of the app as Koin factory definitions on a module.
 */
object ThirdViewModelModule: (Module) -> Unit {
 /**
  * Each block declares one view model type with no qualifier and no scope name, so it is resolved
  * by its class alone. A second declaration of the same class in this module would clash with the
  * first rather than sit beside it.
  */
 fun registerViewModels(module: Module) {
  // The first two arguments are the qualifier and the scope name. Leaving both null binds the
  // definition to the root scope under its bare class.
  val bean = BeanDefinition(null, null, IndexViewModel::class)
     bean.definition = IndexViewModelDefinition.instance
     // Factory kind means Koin builds a new instance on every resolution. Keeping one instance per
     // screen is left to the Android ViewModelStore that requests it, not to Koin.
     bean.kind =  Kind.Factory
     // The options are "not created at start" and "no override". Eager creation would be
     // meaningless for a factory, and with override off a repeated declaration of this class is
     // rejected instead of silently replacing the earlier one.
     module.declareDefinition(bean, Options(false, false))
     // The view model flag goes onto the same definition object that was just declared, so setting
     // it after declaration still reaches the stored entry. Without the flag, Koin's Android view
     // model lookup would not treat this type as a view model.
     bean.setIsViewModel()
  val bean1 = BeanDefinition(null, null, MyCourseViewModel::class)
     bean1.definition = MyCourseViewModelDefinition.instance
     bean1.kind =  Kind.Factory
     module.declareDefinition(bean1, Options(false, false))
     bean1.setIsViewModel()
  val bean2 = BeanDefinition(null, null, FeedbackViewModel::class)
     bean2.definition = FeedbackViewModelDefinition.instance
     bean2.kind =  Kind.Factory
     module.declareDefinition(bean2, Options(false, false))
     bean2.setIsViewModel()
  val bean3 = BeanDefinition(null, null, CourseListViewModel::class)
     bean3.definition = CourseListViewModelDefinition.instance
     bean3.kind =  Kind.Factory
     module.declareDefinition(bean3, Options(false, false))
     bean3.setIsViewModel()
  val bean4 = BeanDefinition(null, null, CoursewareDayViewModel::class)
     bean4.definition = CoursewareDayViewModelDefinition.instance
     bean4.kind =  Kind.Factory
     module.declareDefinition(bean4, Options(false, false))
     bean4.setIsViewModel()
  val bean5 = BeanDefinition(null, null, CourseInfoViewModel::class)
     bean5.definition = CourseInfoViewModelDefinition.instance
     bean5.kind =  Kind.Factory
     module.declareDefinition(bean5, Options(false, false))
     bean5.setIsViewModel()
  val bean6 = BeanDefinition(null, null, OrderCountViewModel::class)
     bean6.definition = OrderCountViewModelDefinition.instance
     bean6.kind =  Kind.Factory
     module.declareDefinition(bean6, Options(false, false))
     bean6.setIsViewModel()
  val bean7 = BeanDefinition(null, null, OrderListViewModel::class)
     bean7.definition = OrderListViewModelDefinition.instance
     bean7.kind =  Kind.Factory
     module.declareDefinition(bean7, Options(false, false))
     bean7.setIsViewModel()
  val bean8 = BeanDefinition(null, null, CourseResourceViewModel::class)
     bean8.definition = CourseResourceViewModelDefinition.instance
     bean8.kind =  Kind.Factory
     module.declareDefinition(bean8, Options(false, false))
     bean8.setIsViewModel()
  val bean9 = BeanDefinition(null, null, RecordDetailViewModel::class)
     bean9.definition = RecordDetailViewModelDefinition.instance
     bean9.kind =  Kind.Factory
     module.declareDefinition(bean9, Options(false, false))
     bean9.setIsViewModel()
  val bean10 = BeanDefinition(null, null, DownloadSelectViewModel::class)
     bean10.definition = DownloadSelectViewModelDefinition.instance
     bean10.kind =  Kind.Factory
     module.declareDefinition(bean10, Options(false, false))
     bean10.setIsViewModel()
  val bean11 = BeanDefinition(null, null, DownloadingViewModel::class)
     bean11.definition = DownloadingViewModelDefinition.instance
     bean11.kind =  Kind.Factory
     module.declareDefinition(bean11, Options(false, false))
     bean11.setIsViewModel()
  val bean12 = BeanDefinition(null, null, DownloadCompleteViewModel::class)
     bean12.definition = DownloadCompleteViewModelDefinition.instance
     bean12.kind =  Kind.Factory
     module.declareDefinition(bean12, Options(false, false))
     bean12.setIsViewModel()
  val bean13 = BeanDefinition(null, null, CollectListViewModel::class)
     bean13.definition = CollectListViewModelDefinition.instance
     bean13.kind =  Kind.Factory
     module.declareDefinition(bean13, Options(false, false))
     bean13.setIsViewModel()
  val bean14 = BeanDefinition(null, null, OrderDetailViewModel::class)
     bean14.definition = OrderDetailViewModelDefinition.instance
     bean14.kind =  Kind.Factory
     module.declareDefinition(bean14, Options(false, false))
     bean14.setIsViewModel()
  val bean15 = BeanDefinition(null, null, VideoDownloadViewModel::class)
     bean15.definition = VideoDownloadViewModelDefinition.instance
     bean15.kind =  Kind.Factory
     module.declareDefinition(bean15, Options(false, false))
     bean15.setIsViewModel()
  val bean16 = BeanDefinition(null, null, CourseViewModel::class)
     bean16.definition = CourseViewModelDefinition.instance
     bean16.kind =  Kind.Factory
     module.declareDefinition(bean16, Options(false, false))
     bean16.setIsViewModel()
  val bean17 = BeanDefinition(null, null, AddressViewModel::class)
     bean17.definition = AddressViewModelDefinition.instance
     bean17.kind =  Kind.Factory
     module.declareDefinition(bean17, Options(false, false))
     bean17.setIsViewModel()
  val bean18 = BeanDefinition(null, null, PayResultViewModel::class)
     bean18.definition = PayResultViewModelDefinition.instance
     bean18.kind =  Kind.Factory
     module.declareDefinition(bean18, Options(false, false))
     bean18.setIsViewModel()
  val bean19 = BeanDefinition(null, null, TeacherDetailsViewModel::class)
     bean19.definition = TeacherDetailsViewModelDefinition.instance
     bean19.kind =  Kind.Factory
     module.declareDefinition(bean19, Options(false, false))
     bean19.setIsViewModel()
  val bean20 = BeanDefinition(null, null, CompositeCourseViewModel::class)
     bean20.definition = CompositeCourseViewModelDefinition.instance
     bean20.kind =  Kind.Factory
     module.declareDefinition(bean20, Options(false, false))
     bean20.setIsViewModel()
  // This is a distinct class from TeacherDetailsViewModel, so it needs its own definition. Lookups
  // for one never return the other.
  val bean21 = BeanDefinition(null, null, TeacherDetailsViewModel2::class)
     bean21.definition = TeacherDetailsViewModel2Definition.instance
     bean21.kind =  Kind.Factory
     module.declareDefinition(bean21, Options(false, false))
     bean21.setIsViewModel()
  val bean22 = BeanDefinition(null, null, LogisticsViewModel::class)
     bean22.definition = LogisticsViewModelDefinition.instance
     bean22.kind =  Kind.Factory
     module.declareDefinition(bean22, Options(false, false))
     bean22.setIsViewModel()
  val bean23 = BeanDefinition(null, null, EmptyViewModel::class)
     bean23.definition = EmptyViewModelDefinition.instance
     bean23.kind =  Kind.Factory
     module.declareDefinition(bean23, Options(false, false))
     bean23.setIsViewModel()
  val bean24 = BeanDefinition(null, null, AssistanceListViewModel::class)
     bean24.definition = AssistanceListViewModelDefinition.instance
     bean24.kind =  Kind.Factory
     module.declareDefinition(bean24, Options(false, false))
     bean24.setIsViewModel()
  val bean25 = BeanDefinition(null, null, AssistDetailViewModel::class)
     bean25.definition = AssistDetailViewModelDefinition.instance
     bean25.kind =  Kind.Factory
     module.declareDefinition(bean25, Options(false, false))
     bean25.setIsViewModel()
  // Each calendar view model is registered under its own class only. A request for one of these
  // types resolves just the definition declared for that exact class.
  val bean26 = BeanDefinition(null, null, CalendarLiveBaseViewModel::class)
     bean26.definition = CalendarLiveBaseViewModelDefinition.instance
     bean26.kind =  Kind.Factory
     module.declareDefinition(bean26, Options(false, false))
     bean26.setIsViewModel()
  val bean27 = BeanDefinition(null, null, CalendarLiveViewModel::class)
     bean27.definition = CalendarLiveViewModelDefinition.instance
     bean27.kind =  Kind.Factory
     module.declareDefinition(bean27, Options(false, false))
     bean27.setIsViewModel()
  val bean28 = BeanDefinition(null, null, CalendarPlaybackViewModel::class)
     bean28.definition = CalendarPlaybackViewModelDefinition.instance
     bean28.kind =  Kind.Factory
     module.declareDefinition(bean28, Options(false, false))
     bean28.setIsViewModel()
 }

 /**
  * Implementing (Module) -> Unit lets this object be passed wherever Koin expects a module
  * declaration block. Invoking it registers all twenty-nine definitions on the given module.
  */
 override fun invoke(p1: Module) = registerViewModels(p1)
}
