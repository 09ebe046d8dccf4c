package com.pelvavex.mini.model.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.Serializable

/**
 * A downloaded or downloading lesson video. id is the lesson id; the file goes to the downloader's
 * default path for the url unless a path is given, and downloadId is the downloader's task id for
 * url and path. state is the downloader's status (-3 when finished).
 */
@Entity(tableName = "download_history")
data class DownloadInfoEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val url: String,
    val path: String = FileDownloadUtils.getDefaultSaveFilePath(url),
    val courseName: String = "",
    val tag: String = "",
    val downloadId: Int = FileDownloadUtils.generateId(url, path),
    var state: Int = 0,
    val courseId: Int = 0,
    val liveType: Int = 3,
    val totalSeconds: Long = 0L,
    val watchSeconds: Long = 0L
) : Serializable {

    /**
     * A new download of a lesson, with everything else at its default; for Java callers, which
     * cannot leave out the other arguments.
     */
    @Ignore
    constructor(id: Int, title: String, url: String) : this(id, title, url, FileDownloadUtils.getDefaultSaveFilePath(url))
}
