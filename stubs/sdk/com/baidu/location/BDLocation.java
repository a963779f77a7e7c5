// Stand-in for the Baidu location SDK's fix: the values LocationClient read from its system properties.
package com.baidu.location;

import java.util.List;

public class BDLocation {

    // The codes the callers compare getLocType() with (NearByFragment writes them as numbers).
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    /**
     * This stub has no setters. Its fields are package-private and are filled only by
     * LocationClient.makeLocation, whereas the Baidu SDK's BDLocation has public setters such as
     * setLatitude and setLocType.
     */
    int locType;
    String time;
    double latitude;
    double longitude;
    float radius;
    String countryCode;
    String country;
    String cityCode;
    String city;
    String district;
    String street;
    String addrStr;
    String locationDescribe;
    List<Poi> poiList;
    boolean hasAltitude;
    double altitude;

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        switch (locType) {
            case TypeGpsLocation:
                return "GPS location successful";
            case TypeNetWorkLocation:
                return "Network location successful";
            case TypeOffLineLocation:
                return "Offline location successful";
            case TypeServerError:
                return "Server error";
            case TypeNetWorkException:
                return "Network exception";
            case TypeCriteriaException:
                return "No location criteria";
            default:
                return "Location type " + locType;
        }
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCityCode() {
        return cityCode;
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

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public boolean hasAltitude() {
        return hasAltitude;
    }

    public double getAltitude() {
        return altitude;
    }

    /** No indoor positioning here: always 0 (unknown). */
    public int getUserIndoorState() {
        return 0;
    }

    /** No compass here: always 0. */
    public float getDirection() {
        return 0f;
    }

    /** Not moving: always 0. */
    public float getSpeed() {
        return 0f;
    }

    /** No satellites here: always 0. */
    public int getSatelliteNumber() {
        return 0;
    }

    /** No GPS here: always 0 (unknown quality). */
    public int getGpsAccuracyStatus() {
        return 0;
    }

    /** No mobile operator here: always 0 (unknown). */
    public int getOperators() {
        return 0;
    }
}
