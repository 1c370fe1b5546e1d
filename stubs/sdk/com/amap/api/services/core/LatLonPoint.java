// Stand-in for AMap search (com.amap.api.services.core.LatLonPoint): a point for a search.
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;

    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
