package app.event

import android.app.Activity
import com.pelvavex.mini.helper.extens.openWebPage

/**
 * A link tapped in the online customer service chat opens in the app's web page.
 */
class MsgUrlClickListener(private val activity: Activity) : cn.xiaoneng.uiapi.OnMsgUrlClickListener {
    override fun onMsgUrlClick(url: String?) {
        if (!url.isNullOrEmpty()) {
            activity.openWebPage(url)
        }
    }
}
