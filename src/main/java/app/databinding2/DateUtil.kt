package app.databinding2

import app.live.permission.timeAgo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates and durations as the screens show them. Times are epoch milliseconds unless a name says seconds.
 */
class DateUtil {
    companion object {
        @JvmStatic
        fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(time)

        /** A publication time as "刚刚", "5分钟前", ... or its date. */
        @JvmStatic
        fun formatDate(time: Long): String = timeAgo(time)

        @JvmStatic
        fun formatDate(time: Long, pattern: String): String = format(time, pattern)

        /** A video's time as "刚刚", "5分钟前", ... or its date. */
        @JvmStatic
        fun formatTime(time: Long): String = timeAgo(time)

        /** A play position as mm:ss (h:mm:ss from an hour on). */
        @JvmStatic
        fun formatDuration(millis: Long): String = milliSecondsToTimer(millis)

        @JvmStatic
        fun formatDuration(millis: Int): String = milliSecondsToTimer(millis.toLong())

        @JvmStatic
        fun milliSecondsToTimer(millis: Long): String {
            val seconds = millis / 1000
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
        }

        /** A countdown as HH:mm:ss. */
        @JvmStatic
        fun formatCountdown(millis: Long): String {
            val seconds = millis / 1000
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }

        /** Seconds as "x分y秒" (with hours from an hour on). */
        @JvmStatic
        fun formatSeconds(seconds: Int): String {
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            return if (h > 0) "${h}小时${m}分${s}秒" else "${m}分${s}秒"
        }

        @JvmStatic
        fun now(): Calendar = Calendar.getInstance()

        @JvmStatic
        fun parse(text: String, pattern: String): Calendar =
            Calendar.getInstance().apply { time = SimpleDateFormat(pattern, Locale.CHINA).parse(text)!! }
    }
}
