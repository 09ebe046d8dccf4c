// Stand-in for LiteAV's TXLog (com.tencent.rtmp, not served by Maven Central here): writes to the
// Android log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
