// Stand-in for AMap location's AMapLocation (com.amap.api.location, not served by Maven Central
// here): one location result. An error code other than 0 means there is no fix.
package com.amap.api.location;

public class AMapLocation {
    /** The code this stand-in reports: no location service on this device. */
    public static final int ERROR_CODE_SERVICE_UNAVAILABLE = 12;

    private final int mErrorCode;
    private double mLatitude;
    private double mLongitude;
    private String mAdCode = "";
    private String mAddress = "";
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";

    public AMapLocation(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }
}
