/*
 * Permission request that carries a live-room target (room id, teacher account, mode and source)
 * until the user answers. proceed asks for LivePermissionDispatcher's permission set under request
 * code 1010, grant enters the room through LivePermissionDispatcher.gotoLive, and cancel shows a
 * toast asking for the permissions. The activity is held only weakly, so a request that outlives
 * its screen does not keep it in memory, and each callback does nothing once the activity has been
 * collected.
 */
package app.live.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.GrantableRequest;

public final class ClassroomPermissionRequest implements GrantableRequest {

    public final WeakReference<Activity> weakTarget;
    public final String roomId;
    public final String teacherAccount;
    public final int mode;
    public final int source;

    public ClassroomPermissionRequest(@NotNull Activity target, @NotNull String roomId,
                                      @NotNull String teacherAccount, int mode, int source) {
        this.roomId = roomId;
        this.teacherAccount = teacherAccount;
        this.mode = mode;
        this.source = source;
        this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void grant() {
        Activity activity = weakTarget.get();
        if (activity != null) {
            Activity it = activity;
            LivePermissionDispatcher.gotoLive(it, roomId, teacherAccount, mode, source);
        }
    }

    @Override
    public void cancel() {
        Activity activity = weakTarget.get();
        if (activity != null) {
            Activity it = activity;
            ActivityExtensionsKt.showToast(it, "请授予本应用相关权限！", 0,
            0);
        }
    }

    @Override
    public void proceed() {
        Activity activity = weakTarget.get();
        if (activity != null) {
            Activity it = activity;
            ActivityCompat.requestPermissions(it, LivePermissionDispatcher.getPermissions(), 1010);
        }
    }

}
