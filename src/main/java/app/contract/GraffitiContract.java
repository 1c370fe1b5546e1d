package app.contract;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Sending a hand-drawn graffiti gift in a room.
 */
public interface GraffitiContract {

    interface GraffitiView extends BaseView {
        /** refreshBackpack is true when any of the layers was a backpack gift. */
        void onGraffitiSent(GiftSendRespBean sendResp, List<GraffitiBean> layers, boolean refreshBackpack);

        void onSendError(int errorCode);
    }

    interface GraffitiPresenter {
        void sendGraffiti(int giftId, int selectType, UserInfo[] recipients, int count, int unitPrice,
                          List<GraffitiBean> allGraffiti, int totalDiamonds);
    }

    interface GraffitiModel {
        /**
         * Sends the graffiti in this room to the receivers: notice 1 announces it, allMic 1 when it goes to everyone on
         * the mics (the wire's room_id, room_type, global_notice_state and index). graffitiJson is the serialized layer
         * list; vipLevel chooses the VIP endpoint when above 0.
         */
        void sendGift(int roomId, int roomType, UserInfo[] receivers, int notice, int allMic,
                      String graffitiJson, int vipLevel, ApiObserver<GiftSendRespBean> observer);
    }
}
