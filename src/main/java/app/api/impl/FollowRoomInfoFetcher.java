/*
 * Fetches a list of room show info by forwarding the callback to UserApi2.getViewHistory; the
 * method takes no paging or filter arguments.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.MyFollowContract2;

public class FollowRoomInfoFetcher implements MyFollowContract2.Api {

    @Override
    public void loadMyFollowRooms(ApiObserver<List<MyFollowRespBean.RoomShowInfoBean>> callback) {
        UserApi2.getViewHistory(callback);
    }
}
