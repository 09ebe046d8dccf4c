/*
 * Forwards page starts and ends, and named events with or without a value map, to Umeng's
 * MobclickAgent without changing any argument; pages are tracked by the name passed in.
 */
package app.analytics

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * Page and event statistics, through Umeng's analytics.
 */
object AnalyticsHelper {
    fun startPage(name: String) = MobclickAgent.onPageStart(name)

    fun endPage(name: String) = MobclickAgent.onPageEnd(name)

    fun trackEvent(context: Context, eventId: String) = MobclickAgent.onEvent(context, eventId)

    fun trackEventObject(context: Context, eventId: String, values: Map<String, Any>) =
        MobclickAgent.onEventObject(context, eventId, values)
}
