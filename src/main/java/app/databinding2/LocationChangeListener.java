/*
 * Takes each result of the location client and copies a successful one into LocationHelper's
 * static fields, then tells the pending callback. It relies on LocationHelper.getLocation
 * resetting locationSuccess to false before each request.
 */
package app.databinding2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LocationChangeListener implements AMapLocationListener {
    public static final app.databinding2.LocationChangeListener INSTANCE = new LocationChangeListener();
    
    @java.lang.Override()
    public final void onLocationChanged(AMapLocation it) {
        int errorCode = it.getErrorCode();
        // A nonzero error code, or a success with an empty area code, leaves the code and
        // coordinates stored earlier in place.
        if (errorCode == 0) {
            CharSequence adCode = it.getAdCode();
            if (adCode != null && adCode.length() != 0) {
                LocationHelper.INSTANCE.setLocationCode(it.getAdCode());
                LocationHelper.INSTANCE.setLatitude(Double.valueOf(it.getLatitude()));
                LocationHelper.INSTANCE.setLongitude(Double.valueOf(it.getLongitude()));
            }
        }
        // only the first result after a request is reported
        if (!LocationHelper.isLocationSuccess(LocationHelper.INSTANCE)) {
            LocationHelper.LocationCallback callback = LocationHelper.getCallback(LocationHelper.INSTANCE);
            if (callback != null) {
                callback.onLocationResult(it.getErrorCode() == 0);
            }
        }
        // These run even on failure, so the timestamp marks the last answer of any kind, not the
        // last good fix.
        LocationHelper.setLocationSuccess(LocationHelper.INSTANCE, true);
        LocationHelper.setLastLocationTime(LocationHelper.INSTANCE, System.currentTimeMillis());
    }
    
    private LocationChangeListener() {
        super();
    }
}
