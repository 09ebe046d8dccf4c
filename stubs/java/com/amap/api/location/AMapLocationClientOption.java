// Stand-in for AMap location's AMapLocationClientOption (com.amap.api.location, not served by
// Maven Central here): the one option the app sets.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean mOnceLocation;

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }
}
