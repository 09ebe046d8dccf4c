package com.pelvavex.mini.helper.network

/**
 * A screen that holds the short-video player page: it records the watched video when asked, and
 * lets the player page lock its pager while a control is being dragged.
 */
interface UploadHistoryInterface {
    /** Records the video now shown as watched. */
    fun uploadCourseRecord()

    /** Whether the screen's pager may be swiped ([flag]). */
    fun canScroll(flag: Boolean, isSetTarent: Boolean)
}
