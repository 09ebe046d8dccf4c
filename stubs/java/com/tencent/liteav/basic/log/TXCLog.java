// Stand-in for LiteAV's TXCLog (com.tencent.liteav.basic.log, not served by Maven Central here):
// writes to the Android log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
