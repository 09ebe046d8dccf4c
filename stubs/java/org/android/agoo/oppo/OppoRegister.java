// Stand-in for the Umeng OPPO push channel (org.android.agoo.oppo, not served by Maven Central
// here). This device has no OPPO push service: registering does nothing and sends nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
