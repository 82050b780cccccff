/*
 * Immutable snapshot of one location result. The constructor copies the error status, coordinates,
 * accuracy and address fields, and the getters expose some of them. Nothing is computed or checked
 * here, so values such as latitude and city are whatever the caller passed, including null
 * strings.
 */
package com.valdeto.app.map.location;

import com.amap.api.location.AMapLocation;

/**
 * One location result as LocationManager hands it on; errorCode 0 means a good fix.
 */
public class LocationData {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final String address;
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String street;
    private final String streetNum;
    private final String cityCode;
    private final String adCode;
    private final String aoiName;
    private final AMapLocation aMapLocation;

    /**
     * There are sixteen positional arguments, several of them adjacent Strings. Swapping two of
     * them, such as city and district, still compiles and goes unnoticed, so keep to the field
     * order.
     */
    public LocationData(int errorCode, String errorInfo, double latitude, double longitude,
                        float accuracy, String address, String country, String province,
                        String city, String district, String street, String streetNum,
                        String cityCode, String adCode, String aoiName, AMapLocation aMapLocation) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.address = address;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNum = streetNum;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.aoiName = aoiName;
        this.aMapLocation = aMapLocation;
    }

    /**
     * Check this before the coordinates or address fields, since failed results are stored in the
     * same shape as good ones.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return aoiName;
    }
}
