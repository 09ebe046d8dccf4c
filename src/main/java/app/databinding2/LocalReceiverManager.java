/*
 * Keeps one process-wide LocalReceiver attached to the local broadcast manager, and forwards
 * record entities to the default EventBus. register and unregister share the static registered
 * flag, receiver and manager fields, so register must run before unregister for the receiver to be
 * removed.
 */
package app.databinding2;

import android.content.Context;
import android.content.IntentFilter;

import app.event.EventCourseRecord;

import com.pelvavex.mini.helper.utils.LocalReceiver;
import com.pelvavex.mini.model.data.RecordEntity;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public final class LocalReceiverManager {
    public static final LocalReceiverManager INSTANCE = new LocalReceiverManager();
    public static boolean registered;
    public static LocalReceiver receiver;
    public static androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;

    private LocalReceiverManager() {
    }

    public final void register(@NotNull Context context) {
        // The flag turns repeated register calls into no-ops; only the first call after startup,
        // or after unregister, builds a new receiver and filter.
        if (!registered) {
            registered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.vodplayer.local_broadcast");
            intentFilter.addAction("com.liveplayer.local_broadcast");
            receiver = new LocalReceiver();
            broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
            androidx.localbroadcastmanager.content.LocalBroadcastManager manager = broadcastManager;
            LocalReceiver localReceiver = receiver;
            manager.registerReceiver(localReceiver, intentFilter);
        }

    }

    public final void unregister() {
        // Only the flag is cleared, and receiver and manager keep their last values. Called before
        // any register, the manager is still null, so the unregister call is skipped.
        registered = false;
        androidx.localbroadcastmanager.content.LocalBroadcastManager manager = broadcastManager;
        if (manager != null) {
            LocalReceiver localReceiver = receiver;
            manager.unregisterReceiver(localReceiver);
        }

    }

    public final void postRecordEvent(@NotNull RecordEntity entity) {
        EventBus.getDefault().post(new EventCourseRecord(entity));
    }
}
