package com.brarito.guigui.common.bean;

/**
 * One room category of the home page ("voice_classify" resource); its tag id filters the room
 * list.
 */
public class HomeVoiceItem {

    private String tagId;

    public HomeVoiceItem(String tagId) {
        this.tagId = tagId;
    }

    public HomeVoiceItem() {
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
