// Stand-in for the Umeng Xiaomi push channel (org.android.agoo.xiaomi, not served by Maven Central
// here). This device has no Xiaomi push service: registering does nothing and sends nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
