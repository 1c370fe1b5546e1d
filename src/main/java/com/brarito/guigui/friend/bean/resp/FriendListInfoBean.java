/*
 * Wraps a time value and a friend list, and getFriendList fills in each friend's missing UserInfo
 * from the local database before it hands the list out. Friends not found in the database are
 * requested from the server and saved there, but they are left out of the result until a later
 * call finds them stored.
 */
package com.brarito.guigui.friend.bean.resp;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import api.service.UserApi2;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;

import app.util.DbUtils;

public class FriendListInfoBean {

    private long time;
    private List<FriendInfoBean> friendList;

    public List<FriendInfoBean> getFriendList() {
        // A null or empty list is returned as it is, not copied. Any other list produces a new
        // list, so the stored list's membership never changes here.
        if (friendList == null || friendList.size() == 0) return friendList;
        List<FriendInfoBean> list = new ArrayList<>();
        for (FriendInfoBean friendInfoBean : friendList) {
            if (friendInfoBean.getUser() == null) {
                // An entry with no user and an id of 0 or below is dropped from the result without
                // any lookup.
                if (friendInfoBean.getUserId() > 0) {
                    final UserInfo userInfo = DbUtils.findUserById(friendInfoBean.getUserId());
                    if (userInfo == null) {
                        // not cached yet: fetch and store it, the entry is left out of this result
                        UserApi2.getUserDetail(String.valueOf(friendInfoBean.getUserId()), new ApiObserver<UserDetailBean>() {
                            // A failed fetch stores nothing, so the next getFriendList call
                            // requests the same user again.
                            @Override
                            public void onFailure(ApiException e) {

                            }

                            @Override
                            public void onSuccess(UserDetailBean data) {
                                // The result is only saved to the database. Neither the current
                                // result nor the bean is updated, and calls made before the
                                // response arrives may request the same user again.
                                UserInfo userInfo = UserInfo.buildUserDetail(data);
                                DbUtils.saveUser(userInfo);
                            }
                        });
                    } else {
                        // Attaches the cached profile to the bean itself, so the bean inside the
                        // stored friendList gains its user as well.
                        friendInfoBean.setUser(userInfo);
                        list.add(friendInfoBean);
                    }

                }
            } else {
                list.add(friendInfoBean);
            }
        }
        return list;
    }

    public long getTime() {
        return time;
    }

    public void setFriendList(List<FriendInfoBean> friendList) {
        this.friendList = friendList;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
