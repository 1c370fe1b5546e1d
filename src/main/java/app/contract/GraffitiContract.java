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
        /** graffitiJson is the serialized layer list; vipLevel chooses the VIP endpoint when above 0. */
        void sendGift(int goodsId, int color, UserInfo[] userInfoList, int num, int pkConnectId,
                      String graffitiJson, int vipLevel, ApiObserver<GiftSendRespBean> observer);
    }
}
