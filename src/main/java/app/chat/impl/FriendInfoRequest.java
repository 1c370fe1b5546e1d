/*
 * Answers loadFriendInfo synchronously from FriendManager2's lookup, calling onSuccess at once
 * with the returned bean as is; no request is made.
 */
package app.chat.impl;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import app.api.ApiObserver;

import contract.FriendContract;

import app.gift2.FriendManager2;

public class FriendInfoRequest implements FriendContract.FriendPresenter {
    @Override
    public void loadFriendInfo(int friendId , ApiObserver<FriendInfoBean> callback) {
        FriendInfoBean friendInfoBean = FriendManager2.getInstance().getFriend(friendId);
        callback.onSuccess(friendInfoBean);
    }
}
