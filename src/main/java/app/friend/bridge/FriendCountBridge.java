/*
 * Implements FriendCountContract.CountFetch with no state, passing the typed observer to
 * FriendApi.getFriendNum, which delivers a FriendNumBean or a failure.
 */
package app.friend.bridge;

import com.brarito.guigui.friend.bean.FriendNumBean;

import api.service.FriendApi;
import app.api.ApiObserver;
import app.friend.contract.FriendCountContract;

/**
 * 获取好友数量 Request bridge。
 */
public class FriendCountBridge implements FriendCountContract.CountFetch {

    @Override
    public void fetchFriendCount(ApiObserver<FriendNumBean> observer) {
        FriendApi.getFriendNum(observer);
    }
}
