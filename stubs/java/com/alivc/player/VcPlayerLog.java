// Stand-in for the Aliyun player's VcPlayerLog (com.alivc.player, not served by Maven Central
// here): writes to the Android log.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
