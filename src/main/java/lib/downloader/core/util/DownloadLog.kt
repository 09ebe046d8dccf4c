package lib.downloader.core.util

import com.liulishuo.filedownloader.util.FileDownloadLog

/**
 * Whether the downloader writes its log.
 */
object DownloadLog {
    var enabled: Boolean
        get() = FileDownloadLog.NEED_LOG
        set(value) {
            FileDownloadLog.NEED_LOG = value
        }
}
