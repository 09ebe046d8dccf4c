package app.event

import android.app.Activity
import cn.xiaoneng.uiapi.OnUnreadmsgListener
import q.rorbin.badgeview.Badge

/**
 * Shows the online customer service's unread message count on the page's service icon.
 */
class UnreadMsgListener(private val activity: Activity, private val badge: Badge) : OnUnreadmsgListener {
    override fun onUnreadMsg(settingId: String?, unreadCount: Int) {
        activity.runOnUiThread { badge.setBadgeNumber(unreadCount) }
    }
}
