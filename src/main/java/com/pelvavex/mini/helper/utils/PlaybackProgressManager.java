/*
 * Relays playback progress broadcasts, sent through LocalBroadcastManager under the action
 * com.vodplayer.local_broadcast, to registered listeners as RecordEntity objects. The first
 * registerListener call creates and registers one shared LocalReceiver. Once the static listener
 * list becomes empty, removeListener unregisters the receiver and clears the initialized flag, so
 * the next registration sets it up again. All state is static and is reached through INSTANCE.
 * Each broadcast goes only to the listener that was added last.
 */
package com.pelvavex.mini.helper.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvavex.mini.model.data.RecordEntity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaybackProgressManager {

    public static LocalBroadcastManager localBroadcastManager;

    public static PlaybackProgressManager.LocalReceiver localReceiver;

    public static boolean initialized;

    /**
     * Kept in registration order. The receiver reads only the last element, so a later
     * registration takes over updates from earlier ones.
     */
    public static final ArrayList<UpdateProgressListener> listeners = new ArrayList<>();

    public static final PlaybackProgressManager INSTANCE;

    /**
     * A listener added twice is stored twice and needs two removals before the list can become
     * empty.
     */
    public final void registerListener(@NotNull Context context, @NotNull UpdateProgressListener listener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        listeners.add(listener);
        // 首次注册监听时创建并注册本地广播接收器
        if (!initialized) {
            initialized = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.vodplayer.local_broadcast");
            localReceiver = new PlaybackProgressManager.LocalReceiver();
            // Because the receiver is registered with this manager, it only receives broadcasts
            // sent inside the app through LocalBroadcastManager.
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
            LocalBroadcastManager broadcastManager = localBroadcastManager;
            if (broadcastManager == null) {
                Intrinsics.throwNpe();
            }

            if (localReceiver == null) {
                Intrinsics.throwNpe();
            }

            broadcastManager.registerReceiver(localReceiver, filter);
        }

    }

    /**
     * Default-argument bridge. Bit 2 of flags marks isClear as omitted and forces it to false. For
     * example, flags = 2 with isClear = true still removes only the given listener.
     */
    public static void removeListener$default(PlaybackProgressManager manager, UpdateProgressListener listener, boolean isClear, int flags, Object obj) {
        manager.removeListener(listener, (flags & 2) != 0 ? false : isClear);
    }

    public final void removeListener(@NotNull UpdateProgressListener listener, boolean isClear) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // With isClear set, the whole list is emptied no matter which listener was passed.
        if (isClear) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }

        // The receiver is unregistered only when a manager exists; otherwise initialized is left
        // as it was.
        if (listeners.isEmpty()) {
            LocalBroadcastManager broadcastManager = localBroadcastManager;
            if (broadcastManager != null) {
                if (localReceiver == null) {
                    Intrinsics.throwNpe();
                }

                broadcastManager.unregisterReceiver(localReceiver);
                // 接收器已注销，下次注册监听时重新注册
                initialized = false;
            }
        }

    }

    public PlaybackProgressManager() {

    }

    public static final class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(@Nullable Context context, @NotNull Intent intent) {
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            if (Intrinsics.areEqual(intent.getAction(), "com.vodplayer.local_broadcast")) {
                String lessonIdText = intent.getStringExtra("lessonID");
                Intrinsics.checkExpressionValueIsNotNull(lessonIdText, "intent.getStringExtra(\"lessonID\")");
                // lessonID must be a decimal integer string. A missing extra fails the null check
                // above, and a non-numeric one throws NumberFormatException here.
                int lessonId = Integer.parseInt(lessonIdText);
                // Missing duration or position extras default to 0.
                int duration = intent.getIntExtra("durationSec", 0);
                int currentPosition = intent.getIntExtra("playedSec", 0);
                // For example, lessonID "12" with playedSec 30 and durationSec 600 becomes
                // RecordEntity(12, 600, 30) for the last listener. If the list is empty, last()
                // throws NoSuchElementException.
                String info = "ID: " + lessonId + " 已播放：" + currentPosition + " 总时间： " + duration;
                Log.e("swc", "play info " + info);
                ((UpdateProgressListener) CollectionsKt.last(PlaybackProgressManager.listeners)).updateProgress(new RecordEntity(lessonId, duration, currentPosition));
            }

        }

    }

    static {
        // Created eagerly when the class loads. Any other instance made through the public
        // constructor shares the same static state.
        PlaybackProgressManager manager = new PlaybackProgressManager();
        INSTANCE = manager;
    }
}
