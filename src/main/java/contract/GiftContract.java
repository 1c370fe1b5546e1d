/*
 * Declares the gift presenter, callback and view interfaces. The presenter sends gifts and loads
 * counts, panels, lists and room info through typed API observers. The callback reports sends,
 * with or without combo data, and panel or list events. The view, which extends BaseView, renders
 * panels, counts, combo state, balance and receive results.
 */
package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

public interface GiftContract {
    interface GiftPresenter {
        /**
         * A completed send is delivered to the observer as a GoodsNumInfoBean.
         */
        void sendGift(String userId, int giftId, int quantity, int comboId, int comboCount, String extra, int type, ApiObserver<GoodsNumInfoBean> observer);
        /**
         * The gift count arrives at the observer as an Integer.
         */
        void loadGiftCount(String userId, ApiObserver<Integer> observer);
        void loadGiftPanel(int type, ApiObserver observer);
        void loadGiftList(String userId, ApiObserver observer);
        void loadRoomInfo(String userId, ApiObserver<CurrentRoomInfo> observer);
    }

    interface GiftCallback {
        void onGiftSent(String userId, BaseGiftPanelBean gift, int count, int type, String extra);
        void onGiftSentWithCombo(String userId, BaseGiftPanelBean gift, int count, int type, int payWay, int combo, String extra);
        void onGiftListLoaded(String userId);
        void onGiftPanelShown(String userId);
        /**
         * This method takes the user id as an int, while the other callback methods take it as a
         * String.
         */
        void onGiftCountChanged(int userId);
        void receiveNewUserGift(String newUserGiftKey);
    }

    interface GiftView extends BaseView {
        void showRoomInfo(CurrentRoomInfo info);
        void showGiftCount(int count);
        void showGiftPanel(BaseGiftPanelBean gift, int quantity, boolean isPlus, GoodsNumInfoBean info);
        void showComboCount(int comboId, int count);
        void showGiftPanelWithCount(BaseGiftPanelBean gift, int quantity, boolean isPlus, GoodsNumInfoBean info, int count);

        void hideGiftPanel();
        void onComboUpdated(int comboId);
        void onBalanceChanged(int balance);
        void onGiftReceived();
        /**
         * Receives an integer code when a gift receive fails.
         */
        void onGiftReceiveFailed(int code);
    }
}
