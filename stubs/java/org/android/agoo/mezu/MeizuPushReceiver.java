// Stand-in for the Umeng Meizu push receiver base class (org.android.agoo.mezu, not served by
// Maven Central here). No Meizu push service exists on this device; a broadcast that reaches the
// receiver is ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    public MeizuPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
