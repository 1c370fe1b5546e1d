package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

/**
 * The recommended friend titles and the version of that list.
 */
public class FriendTitleInfoBean {
    private int version;
    private List<String> titles;

    public int getVersion() {
        return version;
    }
    public List<String> getTitles() {
        return titles;
    }
}
