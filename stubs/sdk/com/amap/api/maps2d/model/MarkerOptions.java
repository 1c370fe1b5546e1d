// Stand-in for AMap 2D maps (com.amap.api.maps2d.model.MarkerOptions): a marker to add.
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
