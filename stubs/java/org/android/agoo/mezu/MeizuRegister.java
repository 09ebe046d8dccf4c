// Stand-in for the Umeng Meizu push channel (org.android.agoo.mezu, not served by Maven Central
// here). This device has no Meizu push service: registering does nothing and sends nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
