/*
 * Loads the match room result by delegating to HomeApi.fetchMxInvitationRoomInfo, which reports an
 * MxMatchRoomResultBean to the observer; nothing is transformed here.
 */
package bridge.main;

import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.MatchRoomResultContract;

public class MatchRoomResultBridge implements MatchRoomResultContract.Bridge {
    @Override
    public void fetchMatchRoomResult(ApiObserver<MxMatchRoomResultBean> observer) {
        HomeApi.fetchMxInvitationRoomInfo(observer);
    }
}
