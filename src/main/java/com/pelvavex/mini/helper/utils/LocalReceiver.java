/*
 * Turns player broadcasts into app events. A video-player broadcast carrying a lesson id and
 * played and total seconds becomes a RecordEntity posted through LocalReceiverManager. A
 * live-player broadcast becomes a QuitLiveEvent on the default EventBus. Broadcasts with any other
 * action are ignored.
 */
package com.pelvavex.mini.helper.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvavex.mini.model.data.RecordEntity;

import app.event.QuitLiveEvent;
import app.databinding2.LocalReceiverManager;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 接收播放器广播
 */
public final class LocalReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@Nullable Context context, @NotNull Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "com.vodplayer.local_broadcast")) {
            // The lesson id arrives as a string extra and is parsed here. Integer.parseInt throws
            // NumberFormatException if the extra is missing or not a number, so the receiver fails
            // for that broadcast.
            int courseId = Integer.parseInt(intent.getStringExtra("lessonID"));
            // The player sends int extras; missing ones fall back to 0 rather than failing.
            long duration = intent.getIntExtra("durationSec", 0);
            long it = intent.getIntExtra("playedSec", 0);
            String msg = "ID: " + courseId + " 已播放：" + it + " 总时间： " + duration;
            // Arguments go in the order id, total seconds, played seconds. For example, lesson
            // "42" with 600 total and 120 played gives RecordEntity(42, 600, 120).
            RecordEntity recordEntity = new RecordEntity(courseId, duration, it);
            LocalReceiverManager.INSTANCE.postRecordEvent(recordEntity);
        } else if (Intrinsics.areEqual(intent.getAction(), "com.liveplayer.local_broadcast")) {
            QuitLiveEvent quitLiveEvent = new QuitLiveEvent(false, 1, null);
            EventBus.getDefault().post(quitLiveEvent);
        }
    }
}
