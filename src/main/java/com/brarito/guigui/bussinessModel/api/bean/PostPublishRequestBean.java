/*
 * Carries a moment post to the server as a plain data holder: the constructor sets all nine public
 * fields at once, and nothing here checks or changes them.
 */
package com.brarito.guigui.bussinessModel.api.bean;

/**
 * The body of a moment post: text, media, kinds and visibility, topic, and where it was posted.
 */
public class PostPublishRequestBean {
    public String content;
    public String[] mediaUrls;
    public int momentType;
    public int postType;
    public int status;
    public String topic;
    public String location;
    public double longitude;
    public double latitude;


    /**
     * The mediaUrls array reference itself is kept, so later changes to the caller's array also
     * show in this body.
     */
    public PostPublishRequestBean(String content, String[] mediaUrls, int momentType, int postType, int status, String topic,
                                  String location, double longitude, double latitude) {
        this.content = content;
        this.mediaUrls = mediaUrls;
        this.momentType = momentType;
        this.postType = postType;
        this.status = status;
        this.topic = topic;
        this.location = location;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
