package app.startup

import app.common.ChatLoginHandler
import com.pelvavex.mini.helper.utils.AccountUtils
import org.jay.launchstarter.Task

/**
 * Ties the customer-service chat to the signed-in account: its unread count starts over whenever
 * the account changes.
 */
class ChatInitTask : Task() {
    override fun run() {
        AccountUtils.addMessageCountHandler(ChatLoginHandler())
    }
}
