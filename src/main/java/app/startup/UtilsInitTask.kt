package app.startup

import app.databinding2.LocalReceiverManager
import org.jay.launchstarter.Task

/**
 * Registers the app-wide receiver of the players' local broadcasts (LocalReceiverManager): lesson
 * progress becomes an EventCourseRecord, a closed live class a QuitLiveEvent.
 */
class UtilsInitTask : Task() {
    override fun run() {
        LocalReceiverManager.INSTANCE.register(mContext)
    }
}
