/*
 * Gates a fragment's calendar action behind the read-calendar and write-calendar permissions.
 * permissionCalendarWithPermissionCheck runs the action at once when both are held. Otherwise it
 * stores a CalendarPermissionRequest in the static pendingRequest and asks the system. The
 * fragment's permission result must then be passed to onRequestPermissionsResult, which grants the
 * stored request on success or reports denial. Only one request is held, so a second check before
 * the answer replaces the first.
 */
package app.client.main.ui.calendar;

import app.live.model2.LiveLessonItem;

import com.pelvavex.mini.view.freelive.RecentLiveFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.PermissionUtils;

public final class CalendarPermissions {
    /**
     * Also hard-coded as 3 in CalendarPermissionRequest.proceed, and the two must match.
     */
    public static final int REQUEST_CODE = 3;
    // Request resumed once the user has granted the permissions
    public static permissions.dispatcher.GrantableRequest pendingRequest;
    public static final String[] PERMISSIONS = {
            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR"
    };

    /**
     * Returns the array itself, not a copy, so writing into it changes what every later check and
     * request uses.
     */
    public static final String[] getPermissions() {
        return PERMISSIONS;
    }

    public static final void permissionCalendarWithPermissionCheck(@NotNull RecentLiveFragment recentLiveFragment,
                                                                   @NotNull LiveLessonItem liveLessonItem) {
        Intrinsics.checkParameterIsNotNull(recentLiveFragment, "$this$permissionCalendarWithPermissionCheck");
        Intrinsics.checkParameterIsNotNull(liveLessonItem, "item");
        // Only when every listed permission is already held does the action run immediately, with
        // no prompt and no pending request.
        if (PermissionUtils.hasSelfPermissions(recentLiveFragment.requireActivity(),
                (String[]) Arrays.copyOf(PERMISSIONS, PERMISSIONS.length))) {
            recentLiveFragment.permissionCalendar(liveLessonItem);
        } else {
            pendingRequest = new CalendarPermissionRequest(recentLiveFragment, liveLessonItem);
            recentLiveFragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
        }
    }

    public static final void onRequestPermissionsResult(@NotNull RecentLiveFragment recentLiveFragment,
                                                        int n2, @NotNull int[] nArray) {
        Intrinsics.checkParameterIsNotNull(recentLiveFragment, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(nArray, "grantResults");
        // Results for other request codes leave pendingRequest untouched.
        if (n2 != REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.verifyPermissions(Arrays.copyOf(nArray, nArray.length))) {
            permissions.dispatcher.GrantableRequest request = pendingRequest;
            // If nothing is pending, a successful result runs no action.
            if (request != null) {
                request.grant();
            }
        } else {
            // Denial is reported to the fragment passed in here, not through the stored request,
            // so it arrives even if the stored weak reference has been cleared.
            recentLiveFragment.onCalendarPermissionDenied();
        }
        // Cleared after both outcomes, so a later result can never grant a stale request.
        pendingRequest = null;
    }
}
