package com.pelvavex.mini.navigation

import android.app.Activity
import app.databinding2.IntentHelper
import com.pelvavex.mini.utils.QidaIntentUtil

/**
 * The recorded-course page's launchers (QidaIntentUtil's) under the names the index copy of that
 * page uses.
 */
object CourseNavigator {
    @JvmField
    val COURSE_ID: String = IntentHelper.courseId

    @JvmStatic
    fun play(activity: Activity, lessonName: String?, playUrl: String?, lessonId: Int, playedSec: Long) =
        QidaIntentUtil.playLesson(activity, lessonName, playUrl, lessonId, playedSec)

    @JvmStatic
    fun openMaterial(activity: Activity, courseId: Int) = QidaIntentUtil.openMaterial(activity, courseId)

    @JvmStatic
    fun openDownload(activity: Activity, courseId: Int) = QidaIntentUtil.downloadCourse(activity, courseId)
}
