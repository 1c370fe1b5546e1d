/*
 * Searches voice rooms by forwarding keyword, page, page size and observer, in that order, to
 * HomeApi.searchVoiceRoomsByKeyword, which returns a RoomListRespBean.
 */
package bridge.main;

import com.brarito.guigui.main.bean.RoomListRespBean;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.RoomListContract;

public class RoomListBridge implements RoomListContract.Bridge {
    @Override
    public void searchVoiceRoomsByKeyword(String keyword, int page, int size,ApiObserver<RoomListRespBean> observer) {
        HomeApi.searchVoiceRoomsByKeyword(keyword,page,size,observer);
    }
}
