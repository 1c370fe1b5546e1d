package com.brarito.guigui.common.bean;

/**
 * One picture of the chat ice-breaker list ("emoticon_list" resource): the picture's path, which
 * a tap sends into the chat.
 */
public class FriendIceItemBean {

    public String pic;

    public FriendIceItemBean(String pic) {
        this.pic = pic;
    }

    public FriendIceItemBean() {
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
