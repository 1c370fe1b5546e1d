// Stand-in for AMap 2D maps (com.amap.api.maps2d.model.LatLng): a point on the map.
package com.amap.api.maps2d.model;

public final class LatLng {
    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
