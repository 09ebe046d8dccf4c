package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A lesson video that can be downloaded: its file size in bytes, download state and watch
 * progress. enable is set by the app when it is not downloaded yet.
 */
data class VideoDownloadEntity(
    val lessonId: Int = 0,
    val lessonName: String = "",
    val playUrl: String = "",
    val size: Long = 0L,
    val state: Int = 0,
    val totalSeconds: Long = 0L,
    val watchSeconds: Long = 0L
) : Serializable {
    var enable: Boolean = false
}
