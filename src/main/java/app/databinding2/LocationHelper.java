/*
 * Requests one location fix and holds the result in static fields. getLocation stores the caller's
 * callback, checks the location permissions and starts a once-only client. LocationChangeListener
 * writes each result back through the setters and static accessors here. All state is static, so
 * every caller shares the latest fix, area code and callback, and each getLocation call replaces
 * the callback of the one before.
 */
package app.databinding2;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 获取地区的行政代码
 */
public final class LocationHelper {
    @org.jetbrains.annotations.Nullable()
    public static java.lang.Double longitude;
    @org.jetbrains.annotations.Nullable()
    public static java.lang.Double latitude;
    /**
     * Milliseconds since the epoch of the last result LocationChangeListener handled; it stays 0
     * until the first one arrives.
     */
    public static long lastLocationTime = 0L;
    /**
     * False while a request is outstanding; LocationChangeListener notifies the callback only
     * while this is false, and then sets it true.
     */
    public static boolean locationSuccess = false;
    public static com.amap.api.location.AMapLocationClient locationClient;
    public static app.databinding2.LocationHelper.LocationCallback callback;
    @org.jetbrains.annotations.NotNull()
    public static java.lang.String locationCode = "";
    public static final app.databinding2.LocationHelper INSTANCE = new LocationHelper();
    
    /**
     * These static accessors ignore their LocationHelper argument and read or write the shared
     * fields directly.
     */
    public static final long getLastLocationTime(app.databinding2.LocationHelper $this) {
        return lastLocationTime;
    }
    
    public static final void setLastLocationTime(app.databinding2.LocationHelper $this, long time) {
        lastLocationTime = time;
    }
    
    public static final app.databinding2.LocationHelper.LocationCallback getCallback(app.databinding2.LocationHelper $this) {
        return callback;
    }
    
    public static final void setCallback(app.databinding2.LocationHelper $this, app.databinding2.LocationHelper.LocationCallback listener) {
        callback = listener;
    }
    
    public static final boolean isLocationSuccess(app.databinding2.LocationHelper $this) {
        return locationSuccess;
    }
    
    public static final void setLocationSuccess(app.databinding2.LocationHelper $this, boolean success) {
        locationSuccess = success;
    }
    
    public final void getLocation(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    app.databinding2.LocationHelper.LocationCallback listener) {
        // Stored before the permission check, so the denied branch reports through the same field.
        callback = listener;
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(context,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"})) {
            // The client is built once and kept. It takes the application context because a static
            // field holding an Activity would keep that Activity alive. The once-location option
            // makes it deliver a single result per start.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context.getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setOnceLocation(true);
                AMapLocationClient client = locationClient;
                if (client != null) {
                    client.setLocationOption(option);
                }
            }
            AMapLocationClient client = locationClient;
            if (client != null) {
                client.setLocationListener(LocationChangeListener.INSTANCE);
            }
            // Resetting the flag here lets LocationChangeListener report the coming result;
            // without it, any request after the first would never reach its callback.
            locationSuccess = false;
            AMapLocationClient startClient = locationClient;
            if (startClient != null) {
                startClient.startLocation();
            }
        } else {
            // Without the permissions, the callback gets false at once and no request starts; the
            // stored coordinates and code stay as they were.
            LocationCallback currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.onLocationResult(false);
            }
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Double getLongitude() {
        return longitude;
    }
    
    public final void setLongitude(@org.jetbrains.annotations.Nullable()
    java.lang.Double value) {
        longitude = value;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Double getLatitude() {
        return latitude;
    }
    
    public final void setLatitude(@org.jetbrains.annotations.Nullable()
    java.lang.Double value) {
        latitude = value;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLocationCode() {
        return locationCode;
    }
    
    public final void setLocationCode(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        locationCode = value;
    }
    
    private LocationHelper() {
        super();
    }
    
    public static abstract interface LocationCallback {
        
        public abstract void onLocationResult(boolean success);
    }
}
