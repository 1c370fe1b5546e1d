package com.brarito.guigui.common.bean;

/**
 * One banner of the home page: its picture, the page it opens, its place in the row, whether it is
 * shown (state) and how long it stays (time).
 */
public class HomeBannerItemBean {
    public String id;

    public int index;

    public String pic;

    public int state;

    public String targetUrl;

    public int time;

    /**
     * Arguments are stored exactly as given, with no null or range checks.
     */
    public HomeBannerItemBean(String id, int index, String pic, int state, String targetUrl, int time) {
        this.id = id;
        this.index = index;
        this.pic = pic;
        this.state = state;
        this.targetUrl = targetUrl;
        this.time = time;
    }

    public String getId() {
        return this.id;
    }

    public int getIndex() {
        return this.index;
    }

    public String getPic() {
        return this.pic;
    }

    public int getState() {
        return this.state;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public int getTime() {
        return this.time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public HomeBannerItemBean() {
    }
}
