/*
 * Builds the Koin module that maps each repository type to the factory that constructs it, as a
 * lazily created singleton. repoModule passes its Module to declareRepoDefinitions, which records
 * the definitions. The factories pull their API objects from the container, so a module providing
 * those APIs must also be loaded before any repository is requested.
 */
package com.pelvavex.mini.di

import app.data.repo.AccountRepository
import app.data.repo.ActivityRepo
import app.data.repo.AddressRepository
import app.data.repo.AppRepo
import app.data.repo.AttendRepo
import app.data.repo.BookRepo
import app.data.repo.CartRepository
import app.data.repo.ChapterRepo
import app.data.repo.CollectRepo
import app.data.repo.ColumnRepo
import app.data.repo.ProjectRepo
import app.data.repo.CommentRepo
import app.data.repo.CouponRepo
import app.data.repo.CourseRepo
import app.data.repo.CourseRepository
import app.data.repo.DownloadRepo
import app.data.repo.ExamRepository
import app.data.repo.FeedChatRepository
import app.data.repo.GroupRepository
import app.data.repo.HistoryRepository
import app.data.repo.LiveRepository
import app.data.repo.LogisticsRepository
import app.data.repo.NewsRepo
import app.data.repo.OrderRepository
import app.data.repo.ReportRepository
import app.data.repo.ContentRepository
import app.data.repo.TeacherRepository
import app.data.repo.VideoRepo
import app.data.repo.VideoRepository
import app.data.repo.WorksRepo
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers every repository as a singleton (no qualifier, not created at start, no override).
 */
private fun declareRepoDefinitions(module: Module): Unit {
      // A single definition runs its factory at most once per Koin container, on the first request
      // for the type, and every later request gets that same instance. With override off, a second
      // definition for the same class and no qualifier makes module loading fail instead of
      // replacing this one.
      module.single<AccountRepository>(definition = UserRepoDefinition.instance)
      module.single<HistoryRepository>(definition = HistoryRepositoryDefinition)
      // The type argument, AppRepo, is the lookup key, so callers ask for AppRepo and the
      // factory's name plays no part in resolution.
      module.single<AppRepo>(definition = UpdateRepoFactory)
      module.single<VideoRepo>(definition = VideoRepoFactory)
      module.single<AttendRepo>(definition = AttentionRepoFactory)
      module.single<ContentRepository>(definition = SearchVideoRepoDefinition)
      // ColumnListRepoDefinition needs ProjectListApi and ProjectApi. These are fetched only when
      // ProjectRepo is first requested, so a missing API fails at that point and not at module
      // load.
      module.single<ProjectRepo>(definition = ColumnListRepoDefinition)
      // ColumnRepo and ProjectRepo each make their own ProjectApi lookup. Whether they share one
      // instance depends on how ProjectApi is declared.
      module.single<ColumnRepo>(definition = ColumnDetailRepoDefinition)
      module.single<WorksRepo>(definition = WorksRepoDefinition)
      // As with AccountRepository above, the definition comes from an instance property rather
      // than from the object itself.
      module.single<CollectRepo>(definition = CollectRepoDefinition.instance)
      module.single<CommentRepo>(definition = CommentRepoDefinition)
      module.single<ExamRepository>(definition = ExamRepositoryDefinition)
      module.single<ReportRepository>(definition = ReportRepositoryDefinition)
      module.single<ChapterRepo>(definition = ChapterRepoDefinition)
      module.single<VideoRepository>(definition = VideoRepositoryDefinition)
      module.single<FeedChatRepository>(definition = FeedChatRepositoryDefinition)
      module.single<LiveRepository>(definition = LiveRepositoryDefinition)
      module.single<AddressRepository>(definition = AddressRepositoryDefinition)
      module.single<LogisticsRepository>(definition = LogisticsRepositoryDefinition)
      // CourseRepo here and CourseRepository at the end are separate keys, so they do not clash
      // and each gets its own singleton.
      module.single<CourseRepo>(definition = CourseRepoDefinition)
      module.single<OrderRepository>(definition = OrderRepositoryDefinition)
      module.single<DownloadRepo>(definition = DownloadRepoFactory)
      module.single<TeacherRepository>(definition = TeacherRepoFactory)
      module.single<CouponRepo>(definition = CouponRepoFactory)
      module.single<CartRepository>(definition = ElectiveRepoFactory)
      module.single<BookRepo>(definition = BookRepoFactory)
      module.single<GroupRepository>(definition = TencentImRepoFactory)
      module.single<NewsRepo>(definition = NewsRepoFactory)
      module.single<ActivityRepo>(definition = AssistanceRepoFactory)
      module.single<CourseRepository>(definition = ShopRepoFactory)
}

/**
 * The module lambda runs with the Module under construction as its receiver, and that receiver is
 * passed on as this.
 */
val repoModule: Module = module {
      // This call only records definitions. No repository is built until the module is loaded and
      // a type is requested.
      declareRepoDefinitions(this)
}
