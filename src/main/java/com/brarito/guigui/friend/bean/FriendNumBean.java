package com.brarito.guigui.friend.bean;

/**
 * The number of friends the user has, as the friend-count request returns it.
 */
public class FriendNumBean {
    private int friendNum;

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }
}
