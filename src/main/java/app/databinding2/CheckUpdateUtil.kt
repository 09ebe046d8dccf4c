/*
 * Checks a server for a newer app version, downloads the APK into an app cache directory and opens
 * the system installer for it. checkUpdate fetches a CheckUpdateEntity on an IO scheduler, and
 * analyzeVersionAndForce compares its version strings with the installed one and sets force and
 * fileTarget. It then starts download. Progress is reported to listeners through EventBus
 * UpdateEvent posts and a notification. openAPKFile is called separately with the stored
 * fileTarget once the file exists.
 */
package app.databinding2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.dueeeke.videoplayer.exo.StorageUtils
import com.pelvavex.mini.App
import app.event.UpdateEvent
import com.pelvavex.mini.helper.extens.applyIo
import com.pelvavex.mini.model.data.CheckUpdateEntity
import app.data.repo.AppRepo as UpdateRepo
import com.pelvavex.mini.view.main.MainActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import org.greenrobot.eventbus.EventBus
import java.io.File

class CheckUpdateUtil {

    companion object {
        @SuppressLint("CheckResult")
        fun checkUpdate(repo: UpdateRepo) {
            repo.checkUpdate().applyIo()
                .subscribe({
                    println("--> $it")
                    analyzeVersionAndForce(it)
                }) {

                }
        }

        /**
         * Compares dotted versions part by part, major first, and expects at least three numeric
         * parts in each.
         */
        private fun analyzeVersionAndForce(entity: CheckUpdateEntity) {
            if (entity.downloadUrl.isNullOrEmpty())
                return
            val versionCurrent = AppUtils.getVersionName(App.instance()).split(".")
            val versionLast = entity.lastVersion.split(".")
            val versionMin = entity.minVersion.split(".")

            //是否需要更新
            val update = versionLast[0].toInt() > versionCurrent[0].toInt() ||
                    versionLast[0].toInt() == versionCurrent[0].toInt() &&
                    (versionLast[1].toInt() > versionCurrent[1].toInt() ||
                            versionLast[1].toInt() == versionCurrent[1].toInt() &&
                            versionLast[2].toInt() > versionCurrent[2].toInt())
            // For example, installed 1.2.3 and lastVersion 1.3.0 give update true, because the
            // majors are equal and minor 3 is greater than 2.
            if (!update) return
            //是否强制更新
            val isForce = versionMin[0].toInt() > versionCurrent[0].toInt() ||
                    versionMin[0].toInt() == versionCurrent[0].toInt() &&
                    (versionMin[1].toInt() > versionCurrent[1].toInt() ||
                            versionMin[1].toInt() == versionCurrent[1].toInt() &&
                            versionMin[2].toInt() > versionCurrent[2].toInt())
            // With minVersion 1.2.0 against installed 1.2.3, major and minor are equal and patch 0
            // is not greater than 3, so the update is offered but not forced.
            println("--> update:$update isForce:$isForce")
            entity.force = isForce

            // local file name: part of the download url plus the latest version
            val urlStart = entity.downloadUrl.indexOf("/") + 1
            val urlEnd = entity.downloadUrl.indexOf(".")
            // The head is the text between the first slash and the first dot, so "files/app.apk"
            // with lastVersion 2.0.1 gives "app_2.0.1.apk".
            val fileNameHead = entity.downloadUrl.substring(urlStart, urlEnd)
            val fileName = "${fileNameHead}_${entity.lastVersion}.apk"
            val fileTarget = StorageUtils.getIndividualCacheDirectory(App.instance(), "apk")
            val destPath = fileTarget.path + fileName
            println("--> $destPath")
            val file = File(destPath)
            // Stops unless the resolved path lies inside the cache directory, so entity.fileTarget
            // is never set to a path outside it.
            if (!file.canonicalPath.startsWith(fileTarget.canonicalPath + File.separator))
                return
            entity.fileTarget = destPath
            //更新通知 force强制更新
            if (file.exists()) {
                // An event carrying the entity means the APK for this version is already on disk,
                // and a null event means it is not ready yet.
                EventBus.getDefault().post(UpdateEvent(entity))
            } else {
                EventBus.getDefault().post(UpdateEvent(null))
            }

            // If the stored deferred version matches lastVersion, the download runs only when the
            // file is missing. If it does not match, the download always runs.
            val later = PrefsManager.getString("update_later_version","")
            if (later != entity.lastVersion){
                download(entity)
            }else if (!file.exists()){
                download(entity)
            }
        }

        /**
         * Downloads to entity.fileTarget, which analyzeVersionAndForce must set first.
         */
        private fun download(entity: CheckUpdateEntity){
            //下载
            FileDownloader.setup(App.instance())
            // setup is called before getImpl so the downloader is bound to the application
            // context.
            FileDownloader.getImpl()
                .create(entity.downloadUrl)
                .setPath(entity.fileTarget)
                .setListener(object : FileDownloadSampleListener() {
                    override fun pending(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        println("--> download pending")
                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        // Prints an integer percentage, for example 512 of 2048 bytes gives 25.
                        println("--> progress ${soFarBytes * 100 / totalBytes}")
                    }

                    // Posts the entity again so listeners that got a null event learn the file is
                    // ready, and shows a notification that opens MainActivity.
                    override fun completed(task: BaseDownloadTask?) {
                        println("--> download completed")
                        //更新通知
                        EventBus.getDefault().post(UpdateEvent(entity))

                        val intent = Intent(App.instance(), MainActivity::class.java)
                        NotificationHelper.showNotification(
                            App.instance(),
                            intent,
                            "发现新版本"
                        )
                    }
                }).start()
        }

        fun openAPKFile(context: Context, target: String) {
            val apkfile = File(target)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val uriForFile =
                    FileProvider.getUriForFile(context, "com.pelvavex.mini.fileprovider", apkfile)
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(
                    Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive"
                )
            }
            // Starts the installer only if some activity can handle the intent, which avoids
            // ActivityNotFoundException.
            val resolveInfoList =
                context.packageManager.queryIntentActivities(intent, 0)
            if (resolveInfoList.size > 0) {
                context.startActivity(intent)
            }
        }
    }


}
