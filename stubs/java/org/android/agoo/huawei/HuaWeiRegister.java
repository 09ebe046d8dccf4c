// Stand-in for the Umeng Huawei push channel (org.android.agoo.huawei, not served by Maven Central
// here). This device has no Huawei push service: registering does nothing and sends nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
