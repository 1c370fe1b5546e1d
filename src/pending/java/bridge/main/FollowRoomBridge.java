/*
 * Fetches followed rooms by delegating to HomeApi.fetchFriendsInRoom, whose observer receives a
 * list of FollowRoomBean.
 */
package bridge.main;

import com.brarito.guigui.main.bean.FollowRoomBean;

import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.FollowRoomContract;

public class FollowRoomBridge implements FollowRoomContract.Bridge {
    @Override
    public void fetchFollowRooms(ApiObserver<List<FollowRoomBean>> observer) {
        HomeApi.fetchFriendsInRoom(observer);
    }
}
