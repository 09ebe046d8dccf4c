// Stand-in for the Umeng vivo push channel (org.android.agoo.vivo, not served by Maven Central
// here). This device has no vivo push service: registering does nothing and sends nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
