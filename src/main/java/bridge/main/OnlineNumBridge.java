/*
 * Gets the online count by calling HomeApi.fetchFriendRoomFirst and letting it deliver an
 * OnlineNumBean to the observer.
 */
package bridge.main;

import com.telvavan.yindui.main.bean.OnlineNumBean;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.OnlineNumContract;

public class OnlineNumBridge implements OnlineNumContract.Bridge {
    @Override
    public void fetchOnlineNum(ApiObserver<OnlineNumBean> observer) {
        HomeApi.fetchFriendRoomFirst(observer);
    }
}
