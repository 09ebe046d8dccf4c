// Stand-in for NetEase QuickLogin's LoginUiHelper (com.netease.nis.quicklogin.utils, not served by
// Maven Central here): only the listener type for the app's custom views on the sign-in page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
