/*
 * A pending live-screen permission request that holds its Fragment only weakly, so each callback
 * silently does nothing once the fragment has been collected.
 */
package app.live.permission

import androidx.fragment.app.Fragment
import android.app.Activity
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

class GotoLivePermissionRequest(
    target: Fragment,
    val roomId: String,
    val teacherAccount: String,
    val liveType: Int = LivePermissionDispatcher.LIVE_TYPE_DEFAULT,
    val lessonId: Int = 0
) : GrantableRequest {
    private val target: WeakReference<Fragment> = WeakReference(target)

    override fun cancel() {
        val target = this.target.get() ?: return
        LivePermissionDispatcher.showPermissionDenied(target)
    }

    override fun grant() {
        val target = this.target.get() ?: return
        // Launching goes through the dispatcher's five-argument gotoLive, which checks login again
        // before starting.
        LivePermissionDispatcher.gotoLive(target.activity as Activity, roomId, teacherAccount, liveType, lessonId)
    }

    override fun proceed() {
        val target = this.target.get() ?: return
        target.requestPermissions(LivePermissionDispatcher.getPermissions(), LivePermissionDispatcher.PERMISSION_REQUEST_CODE)
    }
}
