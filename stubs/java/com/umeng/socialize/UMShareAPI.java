// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served by Maven Central here),
// written from the app's calls. No sign-in platform can be reached from here: asking for a
// platform's user info fails through the listener at once.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action reported to the listener for a user-info request. */
    private static final int ACTION_GET_PLATFORM_INFO = 0;
    private static UMShareAPI sInstance;
    private UMShareConfig mShareConfig;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mShareConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, ACTION_GET_PLATFORM_INFO,
                    new IllegalStateException("sign-in with " + platform + " is not available on this device"));
        }
    }

    /** No platform page was opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
