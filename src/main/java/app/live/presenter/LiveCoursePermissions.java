/*
 * Runs the calendar-permission check before LiveCourseActivity adds a lesson to the calendar. The
 * check either calls permissionCalendar at once or stores a request in the static pendingRequest
 * and asks the system. The activity must pass its permission result back to
 * onRequestPermissionsResult, which completes or denies that stored request.
 */
package app.live.presenter;

import androidx.core.app.ActivityCompat;

import com.pelvavex.mini.view.live.LiveCourseActivity;

import app.live.model2.LiveLessonItem;

import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class LiveCoursePermissions {
    public static final int REQUEST_CODE_CALENDAR = 2;
    /**
     * Only one request waits at a time; a new check replaces any earlier one.
     */
    public static GrantableRequest pendingRequest;
    public static final String[] CALENDAR_PERMISSIONS = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

    public static final String[] getCALENDAR_PERMISSIONS() {
        return CALENDAR_PERMISSIONS;
    }

    public static final void permissionCalendarWithPermissionCheck(@NotNull LiveCourseActivity target,
            @NotNull LiveLessonItem item) {
        if (PermissionUtils.hasSelfPermissions(target, CALENDAR_PERMISSIONS)) {
            target.permissionCalendar(item);
        } else {
            pendingRequest = new LiveCourseCalendarRequest(target, item);
            ActivityCompat.requestPermissions(target, CALENDAR_PERMISSIONS, REQUEST_CODE_CALENDAR);
        }
    }

    public static final void onRequestPermissionsResult(@NotNull LiveCourseActivity target, int requestCode,
            @NotNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_CALENDAR) {
            // Every result must be granted; otherwise the activity is told of the denial. The
            // pending request is cleared in either case, and other request codes leave it
            // untouched.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                GrantableRequest request = pendingRequest;
                if (request != null) {
                    request.grant();
                }
            } else {
                target.onCalendarDenied();
            }
            pendingRequest = null;
        }
    }
}
