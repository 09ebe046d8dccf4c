// Stand-in for AMap location's AMapLocationClient (com.amap.api.location, not served by Maven
// Central here), written from the app's calls. This device has no location service: each request
// is answered at once with an error result, and nothing is sent anywhere.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        if (mListener != null) {
            mListener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_SERVICE_UNAVAILABLE));
        }
    }

    public void onDestroy() {
        mListener = null;
    }
}
