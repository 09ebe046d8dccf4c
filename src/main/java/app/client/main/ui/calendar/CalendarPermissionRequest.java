/*
 * Holds one deferred calendar action for a lesson item and a fragment, which CalendarPermissions
 * keeps until the user answers the system permission prompt. grant() runs the fragment's calendar
 * action with the stored item. cancel() reports the denial to the fragment. proceed() asks for the
 * same permissions again.
 */
package app.client.main.ui.calendar;

import app.live.model2.LiveLessonItem;

import com.pelvavex.mini.view.freelive.RecentLiveFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CalendarPermissionRequest implements permissions.dispatcher.GrantableRequest {
    /**
     * Lesson handed to permissionCalendar on grant. It is held strongly, unlike the fragment.
     */
    public final LiveLessonItem item;
    public final WeakReference<RecentLiveFragment> targetRef;

    public CalendarPermissionRequest(@NotNull RecentLiveFragment recentLiveFragment,
                                     @NotNull LiveLessonItem liveLessonItem) {
        Intrinsics.checkParameterIsNotNull(recentLiveFragment, "target");
        Intrinsics.checkParameterIsNotNull(liveLessonItem, "item");
        this.item = liveLessonItem;
        // The reference is weak so the static pending request does not keep the fragment alive.
        // Once the fragment is collected, grant(), cancel() and proceed() do nothing.
        this.targetRef = new WeakReference<>(recentLiveFragment);
    }

    @Override
    public void grant() {
        // The weak reference is read once into a local, so the fragment cannot be cleared between
        // the null check and the call.
        RecentLiveFragment weakTarget = this.targetRef.get();
        if (weakTarget != null) {
            Intrinsics.checkExpressionValueIsNotNull(weakTarget, "weakTarget.get() ?: return");
            weakTarget.permissionCalendar(this.item);
        }
    }

    @Override
    public void cancel() {
        RecentLiveFragment weakTarget = this.targetRef.get();
        if (weakTarget != null) {
            Intrinsics.checkExpressionValueIsNotNull(weakTarget, "weakTarget.get() ?: return");
            // Denial goes to the fragment's own handler, and no permission state is touched here.
            weakTarget.onCalendarPermissionDenied();
        }
    }

    @Override
    public void proceed() {
        RecentLiveFragment weakTarget = this.targetRef.get();
        if (weakTarget != null) {
            Intrinsics.checkExpressionValueIsNotNull(weakTarget, "weakTarget.get() ?: return");
            // The literal 3 must stay equal to CalendarPermissions.REQUEST_CODE, or
            // onRequestPermissionsResult returns early and ignores the answer.
            weakTarget.requestPermissions(CalendarPermissions.getPermissions(), 3);
        }
    }
}
