// Stands in for what the PermissionsDispatcher processor generates from CourseInfoActivity's
// @NeedsPermission / @OnPermissionDenied methods (the default build runs no kapt over Kotlin).
package com.pelvavex.mini.view.course;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Holds no state of its own: the request code is what ties a permission result back to the
 * calendar request.
 */
final class CourseInfoActivityPermissionsDispatcher {
    /**
     * This request code goes out with the calendar request, and onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int REQUEST_PERMISSIONCALENDAR = 0;

    private static final String[] PERMISSION_PERMISSIONCALENDAR = new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

    private CourseInfoActivityPermissionsDispatcher() {
    }

    /**
     * If both calendar permissions are already held, permissionCalendar runs at once. Otherwise
     * the system dialog is shown, and its answer arrives later with request code 0.
     */
    static void permissionCalendarWithPermissionCheck(CourseInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONCALENDAR)) {
            target.permissionCalendar();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONCALENDAR, REQUEST_PERMISSIONCALENDAR);
        }
    }

    /**
     * verifyPermissions checks grantResults to choose between permissionCalendar and
     * permissionDenied; a result with another request code does nothing.
     */
    static void onRequestPermissionsResult(CourseInfoActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONCALENDAR) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.permissionCalendar();
            } else {
                target.permissionDenied();
            }
        }
    }
}
