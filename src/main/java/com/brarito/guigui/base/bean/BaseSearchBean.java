package com.brarito.guigui.base.bean;

/**
 * A user entry that can be listed in search results: who it is and how it is shown.
 */
public interface BaseSearchBean {
    int getUserId1();

    String getNickName();

    String getHeadPic();

    /** the user's display number */
    int getSurfing();
}
