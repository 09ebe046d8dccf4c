/*
 * Deferred calendar-permission request for one lesson, kept by LiveCoursePermissions while the
 * system dialog is open. Each callback resolves the activity through a weak reference and does
 * nothing if the activity has been collected.
 */
package app.live.presenter;

import androidx.core.app.ActivityCompat;

import com.pelvavex.mini.view.live.LiveCourseActivity;

import app.live.model2.LiveLessonItem;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.GrantableRequest;

public final class LiveCourseCalendarRequest implements GrantableRequest {
    public final LiveLessonItem item;
    public final WeakReference<LiveCourseActivity> weakTarget;

    public LiveCourseCalendarRequest(@NotNull LiveCourseActivity target, @NotNull LiveLessonItem item) {
        this.item = item;
        // Weak so the static pending request does not keep the activity alive.
        weakTarget = new WeakReference<>(target);
    }

    @Override
    public void grant() {
        LiveCourseActivity activity = weakTarget.get();
        if (activity != null) {
            activity.permissionCalendar(item);
        }
    }

    @Override
    public void cancel() {
        LiveCourseActivity activity = weakTarget.get();
        if (activity != null) {
            activity.onCalendarDenied();
        }
    }

    @Override
    public void proceed() {
        LiveCourseActivity activity = weakTarget.get();
        if (activity != null) {
            // Asks again for both calendar permissions with the same request code, so the result
            // comes back through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, LiveCoursePermissions.getCALENDAR_PERMISSIONS(),
                    LiveCoursePermissions.REQUEST_CODE_CALENDAR);
        }
    }
}
