package com.brarito.guigui.base.db.bean;

/**
 * One entry of the URL table the navigation host sends: the URL key the app looks APIs up by,
 * and its URL.
 */
public class HostUrlData {

    private String urlName;
    private String urlValue;

    public HostUrlData(String urlName, String urlValue) {
        this.urlName = urlName;
        this.urlValue = urlValue;
    }

    public HostUrlData() {
    }

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public String getUrlValue() {
        return urlValue;
    }

    public void setUrlValue(String urlValue) {
        this.urlValue = urlValue;
    }
}
