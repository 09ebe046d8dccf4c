package com.pelvavex.mini.utils

import android.app.Activity
import android.content.Intent
import app.databinding2.IntentHelper
import app.live.permission.LivePermissionDispatcher
import com.cyvanix.inavlivecore.activity.eastOTMLiveActivity
import com.cyvanix.inavlivecore.activity.eastOTSLiveActivity
import com.cyvanix.inavlivecore.activity.eastVodPlayerActivity
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.Constants
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.view.assistance.AssistanceDetailsActivity
import com.pelvavex.mini.view.course.CourseArrangeActivity
import com.pelvavex.mini.view.course.CourseTableDetailsActivity
import com.pelvavex.mini.view.download.CourseDownloadListActivity
import com.pelvavex.mini.view.materiel.StudyMaterielActivity
import com.pelvavex.mini.view.order.OrderDetailsActivity
import com.pelvavex.mini.view.order.PaymentActivity
import com.pelvavex.mini.view.teacher.TeacherDetailsActivity

/**
 * 课程相关页面跳转: each member opens the screen its name says, with the extras that screen reads.
 */
object QidaIntentUtil {
    private const val KEY_NORMAL = "intent_extra_normal"
    private const val KEY_FROM = "intent_extra_from"

    /** Keys CourseTableDetailsActivity reads besides the course id. */
    @JvmStatic
    fun titleKey(): String = IntentHelper.title

    @JvmStatic
    fun teacherKey(): String = "intent_teacher"

    @JvmStatic
    fun stepKey(): String = "intent_step"

    /** The key of the live (0) or recorded (1) flag CourseDownloadListActivity reads. */
    @JvmStatic
    fun getRecordedKey(): String = IntentHelper.isRecorded

    /**
     * Enters live class [roomId]: the one-to-many classroom, or the small class for
     * [LivePermissionDispatcher.LIVE_TYPE_ALT]. The classroom signs in as the current user and
     * follows [teacherAccount]. Callers have checked the login and the camera and microphone.
     */
    @JvmStatic
    @JvmOverloads
    fun startLive(activity: Activity, roomId: String, teacherAccount: String = "", liveType: Int = LivePermissionDispatcher.LIVE_TYPE_DEFAULT, lessonId: Int = 0) {
        val target = if (liveType == LivePermissionDispatcher.LIVE_TYPE_ALT) eastOTSLiveActivity::class.java else eastOTMLiveActivity::class.java
        val user = AccountUtils.getUserInfo()
        activity.startActivity(Intent(activity, target).apply {
            putExtra(IntentHelper.KEY_USER_ID, AccountUtils.getUserId().toString())
            putExtra(IntentHelper.KEY_ROOM_NUM, roomId)
            putExtra(IntentHelper.KEY_TEACHER_ID, teacherAccount)
            putExtra(IntentHelper.KEY_USER_NICK_NAME, user?.nickName ?: "")
            putExtra("userFaceUrl", user?.headImg ?: "")
        })
    }

    /** Plays a recorded lesson or a replay from [playedSec] seconds on. */
    @JvmStatic
    @JvmOverloads
    fun playLesson(activity: Activity, lessonName: String?, playUrl: String?, lessonId: Int, playedSec: Long = 0L) {
        activity.startActivity(Intent(activity, eastVodPlayerActivity::class.java).apply {
            putExtra("lessonID", lessonId.toString())
            putExtra("InitialPlaybackTime", playedSec.toString())
            putExtra(IntentHelper.KEY_MEDIA_URL, playUrl ?: "")
            putExtra(IntentHelper.KEY_LESSON_NAME, lessonName ?: "")
        })
    }

    // The lesson player under the names the other screens use
    @JvmStatic
    fun playVideo(activity: Activity, lessonName: String?, playUrl: String?, lessonId: Int) =
        playLesson(activity, lessonName, playUrl, lessonId)

    @JvmStatic
    fun startVideoPlay(activity: Activity, lessonName: String?, playUrl: String?, lessonId: Int, playedSec: Long) =
        playLesson(activity, lessonName, playUrl, lessonId, playedSec)

    @JvmStatic
    fun openLessonPlayer(activity: Activity, lessonName: String?, playUrl: String?, lessonId: Int, playedSec: Long) =
        playLesson(activity, lessonName, playUrl, lessonId, playedSec)

    /** A recorded course's syllabus; the screen loads name, cover and state itself. */
    @JvmStatic
    fun openRecordedCourse(activity: Activity, courseId: Int, courseName: String?, coursePhoto: String?, isExpire: Int) {
        activity.startActivity(Intent(activity, CourseArrangeActivity::class.java).putExtra(IntentHelper.courseId, courseId))
    }

    /** A live course's schedule, headed by the course's [title] and [teacher]. */
    @JvmStatic
    @JvmOverloads
    fun openCourseDetail(activity: Activity, courseId: Int, title: String? = "", teacher: String? = "") {
        activity.startActivity(Intent(activity, CourseTableDetailsActivity::class.java).putExtra(IntentHelper.courseId, courseId)
            .putExtra(titleKey(), title ?: "").putExtra(teacherKey(), teacher ?: ""))
    }

    /** The course's study materials. */
    @JvmStatic
    @JvmOverloads
    fun openMaterial(activity: Activity, courseId: Int, isRecorded: Int = 1) {
        activity.startActivity(Intent(activity, StudyMaterielActivity::class.java).apply {
            putExtra(IntentHelper.courseId, courseId)
            putExtra(IntentHelper.isRecorded, isRecorded)
        })
    }

    /** Choosing the lessons of a course to download. */
    @JvmStatic
    fun openDownload(activity: Activity, courseId: Int, isRecorded: Int) {
        activity.startActivity(Intent(activity, CourseDownloadListActivity::class.java).apply {
            putExtra(KEY_NORMAL, courseId)
            putExtra(getRecordedKey(), isRecorded)
        })
    }

    @JvmStatic
    fun downloadCourse(activity: Activity, courseId: Int) = openDownload(activity, courseId, 1)

    @JvmStatic
    fun gotoTeacherDetail(activity: Activity, teacherId: String?) {
        activity.startActivity(Intent(activity, TeacherDetailsActivity::class.java).putExtra(KEY_NORMAL, teacherId ?: ""))
    }

    @JvmStatic
    fun gotoOrderDetail(activity: Activity, orderNum: String?) {
        activity.startActivity(Intent(activity, OrderDetailsActivity::class.java).putExtra(Constants.INTENT_EXTRA_CONTENT, orderNum))
    }

    @JvmStatic
    fun openOrderDetail(activity: Activity, orderNum: String?) = gotoOrderDetail(activity, orderNum)

    /** Confirm order for [courses]: [enterType] 1 opens a group buy, joining group [groupId] (-1: a new one). */
    @JvmStatic
    fun gotoConfirmOrder(activity: Activity, courses: ArrayList<CourseToOrderEntity>, enterType: Int, groupId: Int) {
        activity.startActivity(Intent(activity, PaymentActivity::class.java).apply {
            putExtra(IntentHelper.content, courses)
            putExtra(KEY_FROM, enterType)
            putExtra(KEY_NORMAL, groupId)
        })
    }

    /** An assistance (free learning with friends' help) and its progress. */
    @JvmStatic
    fun gotoAssistDetail(activity: Activity, assistId: Int) {
        activity.startActivity(Intent(activity, AssistanceDetailsActivity::class.java).putExtra(KEY_NORMAL, assistId))
    }

    /** A finished group buy: the order it made. */
    @JvmStatic
    fun openGroupDetail(activity: Activity, orderNumber: String?) = gotoOrderDetail(activity, orderNumber)

    /** A finished assistance. */
    @JvmStatic
    fun openGroupDetail(activity: Activity, assistId: Int) = gotoAssistDetail(activity, assistId)
}
