package lib.downloader.core

import android.content.Context
import com.liulishuo.filedownloader.FileDownloader

/**
 * The app's file downloads, on FileDownloader: set up once with the application, and every running
 * download stopped when the main screen closes.
 */
object Downloader {
    @JvmStatic
    fun init(context: Context) {
        FileDownloader.setup(context)
    }

    @JvmStatic
    fun instance(): Downloader = this

    fun cancelAll() {
        FileDownloader.getImpl().pauseAll()
    }
}
