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
import com.pelvavex.mini.model.repo.ColumnDetailRepo
import com.pelvavex.mini.model.repo.ColumnListRepo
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
import com.pelvavex.mini.model.repo.SearchVideoRepo
import app.data.repo.TeacherRepository
import app.data.repo.VideoRepo
import app.data.repo.VideoRepository
import app.data.repo.WorksRepo
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers every repository as a singleton (no qualifier, not created at start, no override).
 */
private fun declareRepoDefinitions(module: Module): Unit {
      // Kind.Single means this factory runs at most once per Koin container, on the first request
      // for the type, and every later request gets that same instance. With override off, a second
      // definition for the same class and no qualifier makes module loading fail instead of
      // replacing this one.
      module.declareDefinition(BeanDefinition<AccountRepository>(null, null, AccountRepository::class).apply { definition = AccountRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<HistoryRepository>(null, null, HistoryRepository::class).apply { definition = HistoryRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<AppRepo>(null, null, AppRepo::class).apply { definition = AppRepoDefinition; kind = Kind.Single }, Options(false, false))
      // VideoRepo and VideoRepository are separate classes, so each gets its own singleton and a
      // request for one never returns the other.
      module.declareDefinition(BeanDefinition<VideoRepo>(null, null, VideoRepo::class).apply { definition = VideoRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<AttendRepo>(null, null, AttendRepo::class).apply { definition = AttendRepoDefinition; kind = Kind.Single }, Options(false, false))
      // This and the next two classes come from com.pelvavex.mini.model.repo, while the rest come
      // from app.data.repo. The lookup key is the class itself, so a same-named class in another
      // package would be a separate binding.
      module.declareDefinition(BeanDefinition<SearchVideoRepo>(null, null, SearchVideoRepo::class).apply { definition = SearchVideoRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<ColumnListRepo>(null, null, ColumnListRepo::class).apply { definition = ColumnListRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<ColumnDetailRepo>(null, null, ColumnDetailRepo::class).apply { definition = ColumnDetailRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<WorksRepo>(null, null, WorksRepo::class).apply { definition = WorksRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<CollectRepo>(null, null, CollectRepo::class).apply { definition = CollectRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<CommentRepo>(null, null, CommentRepo::class).apply { definition = CommentRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<ExamRepository>(null, null, ExamRepository::class).apply { definition = ExamRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<ReportRepository>(null, null, ReportRepository::class).apply { definition = ReportRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<ChapterRepo>(null, null, ChapterRepo::class).apply { definition = ChapterRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<VideoRepository>(null, null, VideoRepository::class).apply { definition = VideoRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<FeedChatRepository>(null, null, FeedChatRepository::class).apply { definition = FeedChatRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<LiveRepository>(null, null, LiveRepository::class).apply { definition = LiveRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<AddressRepository>(null, null, AddressRepository::class).apply { definition = AddressRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<LogisticsRepository>(null, null, LogisticsRepository::class).apply { definition = LogisticsRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      // CourseRepo and CourseRepository are likewise two separate bindings with separate
      // instances.
      module.declareDefinition(BeanDefinition<CourseRepo>(null, null, CourseRepo::class).apply { definition = CourseRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<OrderRepository>(null, null, OrderRepository::class).apply { definition = OrderRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<DownloadRepo>(null, null, DownloadRepo::class).apply { definition = DownloadRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<TeacherRepository>(null, null, TeacherRepository::class).apply { definition = TeacherRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<CouponRepo>(null, null, CouponRepo::class).apply { definition = CouponRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<CartRepository>(null, null, CartRepository::class).apply { definition = CartRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<BookRepo>(null, null, BookRepo::class).apply { definition = BookRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<GroupRepository>(null, null, GroupRepository::class).apply { definition = GroupRepositoryDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<NewsRepo>(null, null, NewsRepo::class).apply { definition = NewsRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<ActivityRepo>(null, null, ActivityRepo::class).apply { definition = ActivityRepoDefinition; kind = Kind.Single }, Options(false, false))
      module.declareDefinition(BeanDefinition<CourseRepository>(null, null, CourseRepository::class).apply { definition = CourseRepositoryDefinition; kind = Kind.Single }, Options(false, false))
}

/**
 * The order of the lines above does not matter because nothing is built until first use. The API
 * types that the factories ask for are not declared in this module. A module providing them must
 * be loaded into the same Koin application before any repository is first requested, or that
 * request throws.
 */
val repoModule: Module = module {
      declareRepoDefinitions(this)
}
