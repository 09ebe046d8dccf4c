/*
 * Koin definition function that assembles a VideoViewModel from eight repositories, each resolved
 * by its declared type from the scope passed to invoke, then constructs a new view model with
 * them.
 */
package com.pelvavex.mini.di

import app.data.repo.AttendRepo
import app.data.repo.ChapterRepo
import app.data.repo.CollectRepo
import app.data.repo.CommentRepo
import app.data.repo.ContentRepository
import app.data.repo.HistoryRepository
import app.data.repo.VideoRepo
import app.data.repo.WorksRepo
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideoViewModelDefinition : Function2<Scope, DefinitionParameters, VideoViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): VideoViewModel {
        // All eight lookups run before construction, so a repository with no registration in the
        // scope makes get() throw here and no view model is created.
        var videoRepo: VideoRepo = p1.get()
        var historyRepo: HistoryRepository = p1.get()
        var collectRepo: CollectRepo = p1.get()
        var contentRepository: ContentRepository = p1.get()
        var worksRepo: WorksRepo = p1.get()
        var attendRepo: AttendRepo = p1.get()
        var commentRepo: CommentRepo = p1.get()
        var chapterRepo: ChapterRepo = p1.get()
        return VideoViewModel(videoRepo,historyRepo,collectRepo,contentRepository,worksRepo,attendRepo,commentRepo,chapterRepo)
    }
}
