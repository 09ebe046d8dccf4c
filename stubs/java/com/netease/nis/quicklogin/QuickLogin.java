// Stand-in for NetEase QuickLogin (com.netease.nis.quicklogin, not served by Maven Central here),
// written from the app's calls. One-tap sign-in needs a mobile data network and the operators'
// services, which this device does not have: both steps answer with an error through their
// listeners at once, no page is shown and nothing is sent anywhere.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final String UNAVAILABLE = "one-tap sign-in is not available on this device";
    private static QuickLogin sInstance;
    private int mPrefetchNumberTimeout;
    private int mFetchNumberTimeout;
    private UnifyUiConfig mUiConfig;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (sInstance == null) {
            sInstance = new QuickLogin();
        }
        return sInstance;
    }

    /** In seconds. */
    public void setPrefetchNumberTimeout(int seconds) {
        mPrefetchNumberTimeout = seconds;
    }

    /** In seconds. */
    public void setFetchNumberTimeout(int seconds) {
        mFetchNumberTimeout = seconds;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        mUiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (listener != null) {
            listener.onGetMobileNumberError(null, UNAVAILABLE);
        }
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (listener != null) {
            listener.onGetTokenError(null, UNAVAILABLE);
        }
    }

    /** Closes the sign-in page; none is open here. */
    public void quitActivity() {
    }
}
