package com.pelvavex.mini.di

import app.data.repo.VideoRepo
import app.course.viewmodel.CourseRecordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The video details screen's view model (CourseRecordViewModel, the type its binding takes) depends
 * only on VideoRepo, which is looked up in the scope on every call.
 */
object VideoDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, CourseRecordViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CourseRecordViewModel {
        var videoRepo: VideoRepo = p1.get()
        return CourseRecordViewModel(videoRepo)
    }
}
