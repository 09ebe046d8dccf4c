package com.pelvavex.mini.view.widget

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.data.repo.ActivityRepo
import app.event.AssistanceSuccessEvent
import app.index.grid.InviteShareDialog
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.ShareEntity
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

/**
 * 免费学（好友助力）：sends the course's assistance invitation to friends; once assistNum friends
 * have helped, the course is the user's. Sending the invitation starts the assistance.
 */
class AssistanceDialog(
    activity: Activity,
    owner: LifecycleOwner,
    repo: ActivityRepo,
    private val courseId: Int,
    private val assistNum: Int
) : InviteShareDialog(activity, owner, { repo.getShare(courseId) }) {

    override fun shareTo(platform: SHARE_MEDIA, data: ShareEntity) {
        showToast(activity, "邀请${assistNum}位好友助力即可免费学习")
        EventBus.getDefault().post(AssistanceSuccessEvent(courseId, 0))
        super.shareTo(platform, data)
    }
}
