// Stand-in for Umeng push's UmengMessageHandler (com.umeng.message, not served by Maven Central
// here). The app subclasses it; as no push message ever arrives here, the base handling does
// nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
    }
}
