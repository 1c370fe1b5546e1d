/*
 * Declares the gift contracts as three nested interfaces that share no state. GiftSender sends a
 * request and returns the server reply through an ApiObserver. The panel view and the panel
 * listener receive their results as plain method calls.
 */
package api.contract;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface GiftContracts {
    interface GiftSender {
        /**
         * The method takes a single targetUserId and also a targetUserInfos array. The reply
         * arrives later as a GiftSendRespBean through callback, not as a return value.
         */
        void sendGift(
                int scene,
                int roomId,
                int targetUserId,
                int giftId,
                int count,
                int sendType,
                UserInfo extraInfo,
                UserInfo[] targetUserInfos,
                int keyboardType,
                int sourceType,
                ApiObserver<GiftSendRespBean> callback
        );
    }

    interface GiftPanelView2 extends BaseView {
        void showGiftUsers(UserInfo[] users, BaseGiftPanelBean gift, int gender, int count);
        void showGiftResult(UserInfo[] users, BaseGiftPanelBean gift, int giftId, int flag, int giftType);
        void onPageChanged(int gender, int pageIndex);
        void onTabSelected(int tabIndex, int pageIndex);
    }

    interface GiftPanelListener {
        void onPanelGiftSent(int flag, int giftId, BaseGiftPanelBean gift, int targetId, int count, UserInfo[] users, int giftType);
        /**
         * Takes the same leading arguments as onPanelGiftSent, followed by batchCount, sequential
         * and sourceType.
         */
        void onPanelGiftBatchSent(int flag, int giftId, BaseGiftPanelBean gift, int targetId, int count, UserInfo[] users, int giftType, int batchCount, boolean sequential, int sourceType);
    }
}
