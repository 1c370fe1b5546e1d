package contract;

import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;

import app.api.ApiObserver;

/**
 * Model interface for the room a match invitation leads to (the Mx invitation room info).
 */
public interface MatchRoomResultContract {
    interface Bridge {
        void fetchMatchRoomResult(ApiObserver<MxMatchRoomResultBean> observer);
    }
}
