package com.brarito.guigui.chat.bean;

/**
 * An appeal against a picture ban: the appeal type and the pictures sent with it.
 */
public class AppealCommitBean {
    public int type;
    public String[] picUrls;


    public AppealCommitBean(int type, String[] picUrls) {
        this.type = type;
        this.picUrls = picUrls;
    }
}
