/*
 * Writes the event through the CalendarContract provider. It takes the first calendar row the
 * query returns, inserts an event timed by the lesson's start and end in the device's default time
 * zone, and then links an alert reminder to the new event's id.
 */
package app.client.main.ui.calendar

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import app.live.model2.LiveLessonItem
import java.util.TimeZone

/**
 * Puts a booked free live into the phone's calendar, with a reminder ten minutes before it starts.
 * Returns false when the phone has no calendar to put it in.
 */
fun addLiveReminder(context: Context, item: LiveLessonItem): Boolean {
    val resolver = context.contentResolver
    // A null cursor, or one with no rows, returns false before anything is written.
    val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
        ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
    val event = ContentValues().apply {
        put(CalendarContract.Events.CALENDAR_ID, calendarId)
        put(CalendarContract.Events.TITLE, item.lessonName)
        put(CalendarContract.Events.DESCRIPTION, item.subject)
        put(CalendarContract.Events.DTSTART, item.lesson.startTime)
        put(CalendarContract.Events.DTEND, item.lesson.endTime)
        put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        put(CalendarContract.Events.HAS_ALARM, 1)
    }
    // The new row's id is the last path segment of the returned URI; a failed insert or an
    // unparsable segment returns false, and no reminder is added.
    val eventId = resolver.insert(CalendarContract.Events.CONTENT_URI, event)?.lastPathSegment?.toLongOrNull() ?: return false
    resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
        put(CalendarContract.Reminders.EVENT_ID, eventId)
        put(CalendarContract.Reminders.MINUTES, 10)
        put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
    })
    return true
}
