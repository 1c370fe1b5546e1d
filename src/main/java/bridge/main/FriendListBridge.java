/*
 * Supplies the friend list by delegating to HomeApi.fetchFriendRoomList, which delivers a list of
 * FriendInfoBean to the observer.
 */
package bridge.main;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.OnlineCPContract;

public class FriendListBridge implements OnlineCPContract.Bridge {
    @Override
    public void fetchFriendList(ApiObserver<List<FriendInfoBean>> observer) {
        HomeApi.fetchFriendRoomList(observer);
    }
}
