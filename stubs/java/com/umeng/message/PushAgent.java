// Stand-in for Umeng push's PushAgent (com.umeng.message, not served by Maven Central here),
// written from the app's calls. This device has no push service: registration fails through its
// callback, settings are only kept, and nothing is sent anywhere.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent sInstance;
    private UmengMessageHandler mMessageHandler;
    private int mDisplayNotificationNumber;
    private boolean mNotificationOnForeground = true;
    private String mResourcePackageName;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /** Answers at once with a failure: there is no push service to register with. */
    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("unavailable", "push service is not available on this device");
        }
    }

    public UmengMessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        mMessageHandler = messageHandler;
    }

    public int getDisplayNotificationNumber() {
        return mDisplayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        mDisplayNotificationNumber = number;
    }

    public void setNotificaitonOnForeground(boolean show) {
        mNotificationOnForeground = show;
    }

    public void setResourcePackageName(String packageName) {
        mResourcePackageName = packageName;
    }

    /** Marks an app start for push statistics; nothing is recorded here. */
    public void onAppStart() {
    }
}
