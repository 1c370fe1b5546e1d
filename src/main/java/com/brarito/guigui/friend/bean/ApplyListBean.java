package com.brarito.guigui.friend.bean;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.List;

/**
 * The friend-application list as the server returns it: the users who applied, each as a friend
 * entry with its friend state and apply message.
 */
public class ApplyListBean {
    private List<FriendInfoBean> friendList;

    public List<FriendInfoBean> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<FriendInfoBean> friendList) {
        this.friendList = friendList;
    }
}
