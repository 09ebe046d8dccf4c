package com.pelvavex.mini.di

import assistance.viewmodel.AssistDetailViewModel
import assistance.viewmodel.AssistanceListViewModel
import app.client.main.ui.calendar.viewmodel.CalendarLiveBaseViewModel as FreeLiveViewModel
import app.client.main.ui.calendar.viewmodel.CalendarLiveViewModel
import app.client.main.ui.calendar.viewmodel.CalendarPlaybackViewModel
import app.collect.viewmodel.CollectListViewModel
import app.collect.viewmodel.FeedbackViewModel
import app.course.viewmodel.EmptyViewModel
import app.course.live.CourseViewModel
import app.course.live.CoursewareDayViewModel as CourseTableViewModel
import app.course.live.MyCourseViewModel
import app.course.live.RecordDetailViewModel as CourseArrangeViewModel
import app.download.item.DownloadCompleteViewModel
import app.download.item.DownloadSelectViewModel
import app.download.item.DownloadingViewModel
import app.download.item.VideoDownloadViewModel as CourseDownloadListViewModel
import app.index.viewmodel.CourseListViewModel
import app.logistics.viewmodel.LogisticsViewModel
import app.address.viewmodel2.AddressViewModel
import app.order.detail.OrderCountViewModel as MyOrderViewModel
import app.order.detail.OrderDetailViewModel as OrderDetailsViewModel
import app.order.detail.OrderListViewModel
import app.order.detail.PayResultViewModel
import app.course.resource.CourseResourceViewModel
import app.ui.viewmodel.CompositeCourseViewModel
import app.ui.viewmodel.TeacherDetailsViewModel
import app.ui.viewmodel.TeacherDetailsViewModel2
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers the view models of the app as Koin factory definitions on a module.
 */
object ThirdViewModelModule: (Module) -> Unit {
 /**
  * Each line declares one view model type with no qualifier and no scope name, so it is resolved
  * by its class alone. A second declaration of the same class in this module would clash with the
  * first rather than sit beside it.
  */
 fun registerViewModels(module: Module) {
  // A view model definition is a factory: Koin builds a new instance on every resolution. Keeping
  // one instance per screen is left to the Android ViewModelStore that requests it, not to Koin.
  module.viewModel<IndexViewModel>(definition = IndexViewModelFactory.instance)
  module.viewModel<MyCourseViewModel>(definition = MyCourseViewModelDefinition)
  module.viewModel<FeedbackViewModel>(definition = QidaMineViewModelDefinition)
  module.viewModel<CourseListViewModel>(definition = CourseListViewModelDefinition)
  module.viewModel<CourseTableViewModel>(definition = CourseTableViewModelDefinition)
  // the course page's CourseInfoViewModel is app.course.live.CourseViewModel, registered below
  module.viewModel<MyOrderViewModel>(definition = MyOrderViewModelDefinition)
  module.viewModel<OrderListViewModel>(definition = OrderListViewModelDefinition)
  module.viewModel<CourseResourceViewModel>(definition = StudyMaterielViewModelDefinition)
  module.viewModel<CourseArrangeViewModel>(definition = CourseArrangeViewModelFactory.instance)
  module.viewModel<DownloadSelectViewModel>(definition = DownloadViewModelFactory.instance)
  module.viewModel<DownloadingViewModel>(definition = DownloadingViewModelFactory.instance)
  module.viewModel<DownloadCompleteViewModel>(definition = DownloadCompleteViewModelFactory.instance)
  module.viewModel<CollectListViewModel>(definition = QidaCollectViewModelFactory.instance)
  module.viewModel<OrderDetailsViewModel>(definition = OrderDetailsViewModelFactory.instance)
  module.viewModel<CourseDownloadListViewModel>(definition = CourseDownloadListViewModelFactory.instance)
  module.viewModel<CourseViewModel>(definition = CourseViewModelDefinition)
  module.viewModel<AddressViewModel>(definition = AddressViewModelDefinition)
  module.viewModel<PayResultViewModel>(definition = PayResultViewModelDefinition)
  module.viewModel<TeacherDetailsViewModel>(definition = TeacherDetailsViewModelDefinition)
  module.viewModel<CompositeCourseViewModel>(definition = TeacherCourseViewModelDefinition)
  // This is a distinct class from TeacherDetailsViewModel, so it needs its own definition. Lookups
  // for one never return the other.
  module.viewModel<TeacherDetailsViewModel2>(definition = TeacherInfoViewModelDefinition)
  module.viewModel<LogisticsViewModel>(definition = LogisticsDetailsViewModelDefinition)
  module.viewModel<EmptyViewModel>(definition = EmptyViewModelDefinition)
  module.viewModel<AssistanceListViewModel>(definition = AssistanceViewModelDefinition)
  module.viewModel<AssistDetailViewModel>(definition = AssistanceDetailsViewModelDefinition)
  // Each calendar view model is registered under its own class only. A request for one of these
  // types resolves just the definition declared for that exact class.
  module.viewModel<FreeLiveViewModel>(definition = FreeLiveViewModelDefinition)
  module.viewModel<CalendarLiveViewModel>(definition = RecentLiveViewModelDefinition)
  module.viewModel<CalendarPlaybackViewModel>(definition = RecentPlaybackViewModelDefinition)
 }

 /**
  * Implementing (Module) -> Unit lets this object be passed wherever Koin expects a module
  * declaration block. Invoking it registers all twenty-nine definitions on the given module.
  */
 override fun invoke(p1: Module) = registerViewModels(p1)
}
