package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

/**
 * A friend list page (friends or applications).
 */
public class UserFriendListInfoBean<T> {
    private List<T> friendList;

    public List<T> getFriendList() {
        return friendList;
    }
}
