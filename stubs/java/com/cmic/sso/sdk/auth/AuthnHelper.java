// Stand-in for the China Mobile sign-in SDK's AuthnHelper (com.cmic.sso.sdk.auth, bundled in the
// NetEase QuickLogin AAR that Maven Central does not serve here). It answers as a device without
// mobile data: the network type is "0", never "1" (mobile data) or "3" (mobile data and Wi-Fi).
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper sInstance;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AuthnHelper();
        }
        return sInstance;
    }

    /** {"networkType": "0"}: no mobile data network. */
    public JSONObject getNetworkType(Context context) {
        JSONObject result = new JSONObject();
        try {
            result.put("networkType", "0");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
