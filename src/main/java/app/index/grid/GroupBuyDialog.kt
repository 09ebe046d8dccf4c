/*
 * Shows a bottom share sheet that sends an invitation to WeChat, Moments or QQ. GroupBuyDialog
 * only supplies the loader, which asks the order repository for the group's share data.
 * InviteShareDialog owns the sheet: tapping a target calls share, which starts that load bound to
 * the owner's lifecycle and dismisses the sheet at once. A successful answer that carries data
 * reaches shareTo, which builds a web card and hands it to the Umeng share action; a failed
 * answer, an error or a failed share shows a toast.
 */
package app.index.grid

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.data.repo.OrderRepository
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ShareEntity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.Single

/**
 * 邀请好友拼团：shares the group's invitation (the server's share data for the group) to WeChat,
 * Moments or QQ.
 */
class GroupBuyDialog(
    activity: Activity,
    owner: LifecycleOwner,
    repository: OrderRepository,
    groupId: Int
) : InviteShareDialog(activity, owner, { repository.loadShare(groupId) })

/**
 * A share sheet for an invitation: the server's share data (loaded when a target is tapped) goes
 * to WeChat, Moments or QQ.
 */
open class InviteShareDialog(
    protected val activity: Activity,
    private val owner: LifecycleOwner,
    private val loadShare: () -> Single<BaseJson<ShareEntity>>
) : Dialog(activity, R.style.ShareDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_share_bottom)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // only the share targets belong to an invitation
        listOf(R.id.save_pic, R.id.favTV, R.id.noInterestTV, R.id.weiboTv).forEach { findViewById<View?>(it)?.visibility = View.GONE }
        findViewById<View?>(R.id.wechatTV)?.setOnClickListener { share(SHARE_MEDIA.WEIXIN) }
        findViewById<View?>(R.id.wechatFriendsTV)?.setOnClickListener { share(SHARE_MEDIA.WEIXIN_CIRCLE) }
        findViewById<View?>(R.id.qqTV)?.setOnClickListener { share(SHARE_MEDIA.QQ) }
        findViewById<View?>(R.id.cancelBtn)?.setOnClickListener { dismiss() }
    }

    private fun share(platform: SHARE_MEDIA) {
        // Nothing is loaded until a target is tapped, so each tap asks for fresh share data; the
        // subscription follows owner's lifecycle rather than the dialog's.
        loadShare().bindLifeCycle(owner).subscribe({ json ->
            val data = json.data
            if (json.isSuccess && data != null) {
                shareTo(platform, data)
            } else {
                showToast(activity, json.msg ?: "分享失败！请稍后重试")
            }
        }, {
            showToast(activity, "分享失败！请稍后重试")
        })
        // Dismissing right after subscribing leaves the request running, since it is bound to
        // owner, so the share or the toast still follows.
        dismiss()
    }

    protected open fun shareTo(platform: SHARE_MEDIA, data: ShareEntity) {
        // A missing url, title or content becomes an empty string; the thumbnail is set only for a
        // non-empty image.
        val web = UMWeb(data.url ?: "")
        web.setTitle(data.title ?: "")
        web.setDescription(data.content ?: "")
        if (!data.image.isNullOrEmpty()) {
            web.setThumb(UMImage(activity, data.image))
        }
        ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(object : UMShareListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onResult(p0: SHARE_MEDIA?) {
                showToast(activity, "分享成功")
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                showToast(activity, "分享失败！请稍后重试")
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
            }
        }).share()
    }
}
