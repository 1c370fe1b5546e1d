package di;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * The room's gift combo countdown: the selected gift is sent again on each tap while the
 * countdown runs.
 */
public interface CountdownContract {

    interface View extends BaseView {
        /** A gift was selected: the combo countdown starts. */
        void onCountdownStart();

        /** The selection was cleared. */
        void onCountdownEnd();

        /** No receiver is left for the selected gift. */
        void onCancel();

        void onError(int statusCode, int sendType);
    }

    interface Presenter {
        /** Sends the currently selected gift once more. */
        void sendGift();
    }

    interface Model {
        void sendGift(int roomId, int roomType, int propId, int propSum, int sourceType, int pkConnectId,
                      UserInfo fromUserInfo, UserInfo[] seatUsers, long beginTime, int explodeGift,
                      int vipLevelSwitch, ApiObserver<GiftSendRespBean> observer);
    }
}
