package com.brarito.guigui.moment.bean;

/**
 * The place attached to a new post: city, place name (empty when only the city is given) and
 * coordinates.
 */
public class LocationInfoBean {
    private String city;
    private String title;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
