package com.cyvanix.inavlivecore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the screen goes on or off while it listens (between startListen and
 * stopListen), so the lesson player can react to the phone being locked.
 */
public class ScreenStatusController {
    private final Context mContext;
    private ScreenStatusListener mScreenStatusListener;
    private boolean mListening;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mScreenStatusListener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                mScreenStatusListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                mScreenStatusListener.onScreenOff();
            }
        }
    };

    public ScreenStatusController(Context context) {
        mContext = context;
    }

    public void setScreenStatusListener(ScreenStatusListener listener) {
        mScreenStatusListener = listener;
    }

    public void startListen() {
        if (!mListening) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            mContext.registerReceiver(mReceiver, filter);
            mListening = true;
        }
    }

    public void stopListen() {
        if (mListening) {
            mContext.unregisterReceiver(mReceiver);
            mListening = false;
        }
    }

    public interface ScreenStatusListener {
        void onScreenOn();

        void onScreenOff();
    }
}
