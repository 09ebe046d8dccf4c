package com.pelvavex.mini.router

import android.app.Activity
import app.databinding2.IntentHelper
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.utils.QidaIntentUtil

/**
 * The course page's launchers (IntentHelper's and QidaIntentUtil's) under the names the index copy
 * of that page uses.
 */
object Router {
    @JvmStatic
    fun courseIdKey(): String = IntentHelper.courseId

    @JvmStatic
    fun recordedKey(): String = IntentHelper.isRecorded

    @JvmStatic
    fun toCourse(activity: Activity, courseId: Int, isRecorded: Int) = IntentHelper.openCourseInfo(activity, courseId, isRecorded)

    @JvmStatic
    fun toLesson(activity: Activity, lessonName: String?, playUrl: String?, lessonId: Int) =
        QidaIntentUtil.playVideo(activity, lessonName, playUrl, lessonId)

    @JvmStatic
    fun toTeacher(activity: Activity, teacherId: String?) = QidaIntentUtil.gotoTeacherDetail(activity, teacherId)

    /** Confirm order for the order's course; the confirm page picks the address itself. */
    @JvmStatic
    @JvmOverloads
    fun toOrder(activity: Activity, order: OrderEntity, address: Any? = null) =
        QidaIntentUtil.gotoConfirmOrder(activity, arrayListOf(CourseToOrderEntity(order.courseId, 0, if (order.courseComposeYn == 1) 1 else 0)), 0, -1)

    /** [unpaid]: the order is still open, so its detail opens instead of a new order. */
    @JvmStatic
    fun toOrderWithFlag(activity: Activity, order: OrderEntity, unpaid: Boolean) =
        if (unpaid) QidaIntentUtil.gotoOrderDetail(activity, order.orderNum) else toOrder(activity, order)
}
