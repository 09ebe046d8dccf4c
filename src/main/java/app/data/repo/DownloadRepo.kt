/*
 * Keeps download records in a local DAO in step with the FileDownloader engine, and marks remote
 * lesson lists with whether each lesson can still be downloaded. addDownload reuses a running task
 * with the record's downloadId, attaches a listener and, when starting, inserts the record before
 * starting the task. The default listener sets the record's state to -3 on completion and saves it
 * through updateDownloadState. The list queries correct stored rows against the file system and
 * the engine. Database writes go through RxUtils and are subscribed without waiting for them to
 * finish.
 */
package app.data.repo

import app.live.permission.RxUtils
import app.model.remote.CourseApi
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadList
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.data.VideoDownloadEntity
import com.pelvavex.mini.model.local.DownloadDao
import io.reactivex.Single
import java.io.File

class DownloadRepo(private val local: DownloadDao, val remote: CourseApi) {

    /**
     * The task's tag must be the DownloadInfoEntity set in addDownload, because completed casts
     * it; any other tag type throws ClassCastException.
     */
    private val taskListener = object : FileDownloadSampleListener() {
        public override fun completed(task: BaseDownloadTask?) {
            super.completed(task)
            task?.let {
                (it.tag as DownloadInfoEntity).apply {
                    // -3：下载完成
                    state = -3
                    updateDownloadState(this)
                }
            }
        }

    }

    /**
     * 添加下载任务
     */
    @JvmOverloads
    fun addDownload(model: DownloadInfoEntity, listener: FileDownloadListener = taskListener, start: Boolean = true): BaseDownloadTask {
        // Looking the task up by downloadId lets a second call for the same record reuse the
        // running task instead of creating a duplicate.
        val runningTask = FileDownloadList.getImpl().get(model.downloadId)
        val task = if (runningTask != null) {
            runningTask.origin
        } else {
            FileDownloader.getImpl().create(model.url)
                    .setPath(model.path)
                    .setCallbackProgressMinInterval(500)
                    .setTag(model)
        }
        // A reused task already has a listener, so the downloader swaps it by id instead of
        // setting it on the task.
        if (task.listener == null) {
            task.setListener(listener)
        } else {
            FileDownloader.getImpl().replaceListener(model.downloadId, listener)
        }
        if (start) {
            // The insert is not awaited, so the task may start before its row is written.
            RxUtils.runInsertAsync(local.insert(model)).subscribe()
            task.start()
        }
        return task
    }

    /*删除全部记录*/
    fun deleteall() {
        local.deleteAll()
    }

    /**
     * 更新下载状态
     */
    fun updateDownloadState(info: DownloadInfoEntity) {
        RxUtils.runAsync(local.update(info)).subscribe()
    }

    /**
     * 列表-已下载
     */
    fun getDownloadedList(): Single<List<DownloadInfoEntity>> {
        // Rows whose file no longer exists are deleted in the background and left out of the
        // emitted list.
        return local.queryAllDownloaded().flatMap {
            //本地文件已不存在时删除对应记录
            val list = ArrayList<DownloadInfoEntity>()
            it.forEach { info ->
                if (File(info.path).exists()) {
                    list.add(info)
                } else {
                    RxUtils.runAsync(local.delete(info)).subscribe()
                }
            }
            Single.just(list)
        }
    }

    /**
     * 列表-下载中
     */
    fun getDownloadingList(): Single<List<DownloadInfoEntity>> {
        return local.queryAllDownloading().flatMap {
            val list = ArrayList<DownloadInfoEntity>()
            it.forEach { info ->
                val state = FileDownloader.getImpl().getStatus(info.downloadId, info.path).toInt()
                if (state != info.state) {
                    info.state = state
                    updateDownloadState(info)
                }
                //过滤已完成（-3）的任务
                if (info.state != -3) {
                    list.add(info)
                }
            }
            Single.just(list)
        }
    }

    /**
     * 删除项目
     */
    fun deleteItem(info: DownloadInfoEntity): Single<Int> {
        return local.delete(info)
    }

    /**
     * 获取直播远程下载列表
     */
    fun getZbRemoteDownloadList(id: Int, isRecorded: Int, pageNum: Int, pageSize: Int = 10): Single<BaseJson<List<VideoDownloadEntity>>> {
        // Each lesson gets a temporary DownloadInfoEntity built from lessonId, lessonName and
        // playUrl so that its id and path can be checked; failed or empty responses pass through
        // unchanged.
        return remote.getZbCourseDownloadList(id, isRecorded, pageNum, pageSize).flatMap { json ->
            if (json.isSuccess && !json.data.isNullOrEmpty()) {
                json.data!!.forEach {
                    // enable is true only when the downloader reports no task or file for this lesson.
                    it.enable = qryExist(DownloadInfoEntity(it.lessonId, it.lessonName, it.playUrl))
                }
            }
            Single.just(json)
        }
    }

    /**
     * 判断下载器中的状态是否为 0
     */
    fun qryExist(info: DownloadInfoEntity): Boolean {
        return FileDownloader.getImpl().getStatus(info.downloadId, info.path).toInt() == 0
    }

}
