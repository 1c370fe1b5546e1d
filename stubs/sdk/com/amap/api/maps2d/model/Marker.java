// Stand-in for AMap 2D maps (com.amap.api.maps2d.model.Marker): a marker on the map.
package com.amap.api.maps2d.model;

public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
