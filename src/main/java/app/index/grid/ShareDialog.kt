/*
 * Shows a bottom-sheet dialog for one video that can share it to a chosen platform, toggle its
 * favourite state or mark it as not interesting. Each tap either reports a code to the optional
 * ShareDialogListener, calls CollectRepo, or both. Sharing builds one ShareAction in onCreate and
 * reuses it for every platform button. The shareType field picks between a compressed image and a
 * web link fetched from CollectRepo, and the shareType branch in share decides when the dialog is
 * dismissed.
 */
package app.index.grid

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import app.data.repo.CollectRepo
import app.databinding2.AppUtils
import app.databinding2.ToastUtils
import app.event.EventCollect
import app.live.permission.RxUtils
import app.live.permission.showToast
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.VideoEntity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus

/**
 * from is compared only against FROM_FEED to enable the not-interested entry, and isFullScreen
 * picks the landscape layout and turns on immersive flags in show.
 */
class ShareDialog(
        val activity: Activity,
        private val owner: LifecycleOwner,
        private val videoEntity: VideoEntity,
        private val collectRepo: CollectRepo,
        val from: Int = FROM_PLAYER,
        val isFullScreen: Boolean = false
) : Dialog(activity, R.style.ShareDialog) {

    companion object {
        const val FROM_FEED = 0
        const val FROM_PLAYER = 1
        const val WECHAT_PACKAGE = "com.tencent.mm"
        const val WEIBO_PACKAGE = "com.sina.weibo"

        //相关分享qq版本
        const val QQ_PACKAGE = "com.tencent.mobileqq"
        /**
         * These variants are checked together with QQ_PACKAGE, so having any one of them installed
         * lets the QQ button share.
         */
        const val QQ_MINI_PACKAGE = "com.tencent.minihd.qq"
        const val QQ_I_PACKAGE = "com.tencent.mobileqqi"
        const val QQ_LITE_PACKAGE = "com.tencent.qqlite"

        /**
         * 截取scrollView的屏幕
         */
        fun captureView(scrollView: View?): Bitmap? {
            // Drawing cache is switched on only while the bitmap is read and switched off again
            // right after.
            scrollView?.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(scrollView!!.drawingCache)
            scrollView.isDrawingCacheEnabled = false
            return bitmap
        }
    }

    /**
     * Gets FAVORITE or NO_INTEREST as soon as those entries are tapped, but gets a platform code
     * only after the share SDK reports success.
     */
    var shareDialogListener: ShareDialogListener? = null


    interface ShareDialogListener {

        companion object {
            const val WEIXIN = 0
            const val WEIXIN_CIRCLE = 1
            const val QQ = 2
            const val OTHER = 3
            const val FAVORITE = 4
            const val NO_INTEREST = 5
        }

        fun onSelect(type: Int)
    }


    /**
     * bitmap is read only by the image branch of share, where shareType is 0. shareType 1, the
     * default, shares a fetched link, and any other value just closes the dialog.
     */
    var bitmap: Bitmap? = null
    var shareType = 1

    /**
     * 压缩bitmap大小
     */
    private fun compressBitmap(): Bitmap? {
        // Re-encodes as JPEG at quality 60 in memory and decodes the bytes back. With a null
        // bitmap nothing is written, and decodeByteArray returns null for the empty array.
        val output = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, output)
        val bs: ByteArray = output.toByteArray()
        return BitmapFactory.decodeByteArray(bs, 0, bs.size)
    }

    @CheckLogin
    fun doFav() {
        // The listener is told before the request, so it hears of the tap whether or not the
        // request succeeds.
        shareDialogListener?.onSelect(ShareDialogListener.FAVORITE)
        videoEntity.video.let { video ->
            RxUtils.bindLifecycle(collectRepo.collectVideo(video.id, !video.isCollect, 1), owner).subscribe({
                // The request asked for the opposite of the current flag, and the flag is flipped
                // only here on success, so a failed request leaves both the flag and the icon
                // unchanged.
                video.isCollect = !video.isCollect
                setFavState(video.isCollect)
                EventBus.getDefault().post(EventCollect(videoEntity))
            }, {
                activity.showToast("请求失败，请重新收藏")
            })
        }
    }

    @CheckLogin
    fun doNoInterest() {
        // Only notifies; the click handler in onCreate does the dismissal.
        shareDialogListener?.onSelect(ShareDialogListener.NO_INTEREST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen) {
            setContentView(R.layout.view_share_bottom_land)
        } else {
            setContentView(R.layout.view_share_bottom)
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width, is as
        // tall as its content and sits at the bottom.
        window?.setLayout(-1, -2)

        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.width = -1
        attributes?.height = -2
        attributes?.gravity = Gravity.BOTTOM
        window?.attributes = attributes
        // One ShareAction serves every button, and each call to share resets its callback, media
        // and platform.
        val shareAction = ShareAction(activity)
        var noInterestTV: AppCompatTextView = findViewById(R.id.noInterestTV)
        // The entry is clickable only when the dialog was opened from the feed. Its listener below
        // is still attached but does not fire while the view is disabled.
        noInterestTV.isEnabled = from == FROM_FEED

        //微信分享
        findViewById<AppCompatTextView?>(R.id.wechatTV)?.setOnClickListener {
            // The install check runs before share, so no link request or SDK call happens without
            // the app.
            if (!isInstallWechat()) {
                ToastUtils.show(activity, ToastUtils.getString(activity, R.string.share_uninstall_wechat))
            } else {
                share(shareAction, SHARE_MEDIA.WEIXIN)
            }
        }

        //朋友圈分享
        findViewById<AppCompatTextView?>(R.id.wechatFriendsTV)?.setOnClickListener {
            if (!isInstallWechat()) {
                ToastUtils.show(activity, ToastUtils.getString(activity, R.string.share_uninstall_wechat))
            } else {
                share(shareAction, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }

        // QQ分享
        findViewById<AppCompatTextView?>(R.id.qqTV)?.setOnClickListener {
            if (!isInstallQQ()) {
                ToastUtils.show(activity, ToastUtils.getString(activity, R.string.share_uninstall_qq))
            } else {
                share(shareAction, SHARE_MEDIA.QQ)
            }
        }
        // 保存图片
        findViewById<AppCompatTextView?>(R.id.save_pic)?.setOnClickListener {
        }


        // 微博分享
        findViewById<AppCompatTextView?>(R.id.weiboTv)?.setOnClickListener {
            // Shows a toast and does no sharing.
            activity.showToast("暂未开放，请耐心等待～")
        }

        findViewById<AppCompatButton?>(R.id.cancelBtn)?.setOnClickListener {
            dismiss()
        }

        noInterestTV.setOnClickListener {
            doNoInterest()
            dismiss()
        }

        findViewById<AppCompatTextView>(R.id.favTV).setOnClickListener {
            doFav()
        }
        // Syncs the icon with the entity's current favourite flag each time the dialog is created.
        setFavState(videoEntity.video.isCollect)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key and closes the dialog itself, so other key events still go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        super.show()
        // Flags are reapplied after every show, and only in full-screen mode.
        if (isFullScreen) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        // Hides the status and navigation bars. IMMERSIVE keeps them hidden until the user swipes
        // in from an edge.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * 是否安装QQ
     */
    private fun isInstallQQ(): Boolean {
        val packages = arrayOf(QQ_PACKAGE, QQ_MINI_PACKAGE, QQ_I_PACKAGE, QQ_LITE_PACKAGE)
        // True if any one of the four packages is installed.
        return AppUtils.isInstalled(activity, packages)
    }

    /**
     * 是否安装微信
     */
    private fun isInstallWechat(): Boolean {
        val packages = arrayOf(WECHAT_PACKAGE)
        return AppUtils.isInstalled(activity, packages)
    }

    /**
     * 是否安装微博
     */
    private fun isInstallSina(): Boolean {
        val packages = arrayOf(WEIBO_PACKAGE)
        return AppUtils.isInstalled(activity, packages)
    }


    /**
     * Puts the checked or unchecked icon above the favourite label, replacing any other compound
     * drawables on it.
     */
    private fun setFavState(isFav: Boolean) {
        val drawable = if (isFav) {
            activity.resources.getDrawable(R.mipmap.ic_collection_checked)
        } else {
            activity.resources.getDrawable(R.drawable.ic_collect)
        }

        findViewById<AppCompatTextView>(R.id.favTV)
                .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    private fun share(shareAction: ShareAction, platform: SHARE_MEDIA) {
        // Only success reaches the listener, mapped from the platform; for example, SHARE_MEDIA.QQ
        // becomes code 2 and unmapped platforms become OTHER. Start and cancel are ignored, and
        // errors only show a toast.
        shareAction.setCallback(object : UMShareListener {
            override fun onResult(p0: SHARE_MEDIA?) {
                activity.showToast("分享成功")
                shareDialogListener?.onSelect(
                        when (p0) {
                            SHARE_MEDIA.WEIXIN -> ShareDialogListener.WEIXIN
                            SHARE_MEDIA.WEIXIN_CIRCLE -> ShareDialogListener.WEIXIN_CIRCLE
                            SHARE_MEDIA.QQ -> ShareDialogListener.QQ
                            else -> ShareDialogListener.OTHER
                        }
                )
            }

            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                activity.showToast("分享失败！请稍后重试")
            }
        })
        when (shareType) {
            0 -> {//图片
                // The image path shares and dismisses right away without any network request.
                val image = UMImage(activity, compressBitmap())
                image.compressStyle = UMImage.CompressStyle.QUALITY
                shareAction?.withMedia(image)
                shareAction?.setPlatform(platform)
                shareAction.share()
                dismiss()
            }
            1 -> {
                // The link comes back as the data of the getShareLink response. The dialog
                // stays open until that request finishes, and it is closed on both success and
                // failure. The subscription is tied to the owner's lifecycle.
                RxUtils.bindLifecycle(collectRepo.getShareLink(videoEntity.video.id), owner).subscribe({
                    var url = it.data
                    // Nickname and avatar are URL-encoded, so a nickname like "A B" is added as
                    // "A+B". A null value goes through the string template and is encoded as the
                    // text "null".
                    url += "&username=${URLEncoder.encode("${AccountUtils.getUserCache().getUser()?.nickName}", "UTF-8")}"
                    url += "&avatar=${URLEncoder.encode("${AccountUtils.getUserCache().getUser()?.headImg}", "UTF-8")}"
                    // The sharer id is added only when the login type is 1.
                    if (AccountUtils.getLoginType() == 1) {
                        url += "&shareUserId=${AccountUtils.getUserInfo()?.id}"
                    }
                    // The link card takes its title from the video content, its thumbnail from the
                    // cover URL and its description from a string resource.
                    val web = UMWeb(url)
                    web.setDescription(ToastUtils.getString(activity, R.string.share_title))
                    web.setThumb(UMImage(activity, videoEntity.video.coverUrl))
                    web.setTitle(videoEntity.video.content)
                    shareAction?.withMedia(web)
                    shareAction?.setPlatform(platform)
                    shareAction.share()
                    dismiss()
                }, {
                    activity.showToast("分享失败！请稍后重试:${it.message}")
                    dismiss()
                })

            }
            else -> {
                // Any other shareType closes the dialog without sharing.
                dismiss()
            }
        }

    }
}
