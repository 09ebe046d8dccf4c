package app.common

import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.UserInfoVo

/**
 * Keeps the customer-service chat's unread count with the signed-in account: it starts from nothing
 * for every account that signs in or out.
 */
class ChatLoginHandler : AccountUtils.MessageCountHandler {
    var unreadCount = 0
        private set

    override fun onAccountChanged(user: UserInfoVo?) {
        unreadCount = 0
    }
}
