package app.databinding2

import android.app.Activity

/**
 * The activities that are open, in the order they were created.
 */
class ActivityStackManager private constructor() {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every open activity of [clazz]. */
    fun finishActivitiesOf(clazz: Class<out Activity>) {
        activities.filter { clazz.isInstance(it) }.forEach { it.finish() }
    }

    companion object {
        @JvmStatic
        val instance: ActivityStackManager by lazy { ActivityStackManager() }
    }
}
