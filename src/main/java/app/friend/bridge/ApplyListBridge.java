/*
 * Implements ApplyListContract.Model with no state; fetchApplyList hands its typed observer to
 * FriendApi.getFriendApplyList, which reports the ApplyListBean or a failure to it.
 */
package app.friend.bridge;

import com.brarito.guigui.friend.bean.ApplyListBean;

import api.service.FriendApi;
import app.api.ApiObserver;
import app.friend.contract.ApplyListContract;

/**
 * 好友申请列表 Request bridge。
 */
public class ApplyListBridge implements ApplyListContract.Model {

    @Override
    public void fetchApplyList(ApiObserver<ApplyListBean> observer) {
        FriendApi.getFriendApplyList(observer);
    }
}
