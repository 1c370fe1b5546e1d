/*
 * Implements GiftContract.GiftCallback: each callback fires one RoomRequest call and routes the
 * result to every attached view through forEachView. Most failures land in showComboCount, with
 * the error code plus a second argument: 1 for a single send, payWay for a combo send, and 0 for
 * the count, room and reset calls. Only the new-user gift has its own failure callback. No state
 * beyond the model is kept.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.api.ApiObserver;
import app.chat.impl.RoomRequest;
import app.mvp3.BasePresenter;
import contract.GiftContract;

/**
 * Gifts in a chat with one friend: sends gifts (single or combo), loads the friend's room and
 * cached count, resets the friend's integral play and receives a new-user gift.
 */
public class FriendPresenter extends BasePresenter<GiftContract.GiftView> implements GiftContract.GiftCallback {
    private final GiftContract.GiftPresenter model = new RoomRequest();

    public FriendPresenter(GiftContract.GiftView view) {
        super(view);
    }

    /**
     * The literal 1 sits in the slot where onGiftSentWithCombo passes payWay, and the failure path
     * also reports 1 to showComboCount. The view's backpack flag is fixed at false.
     */
    @Override
    public void onGiftSent(String userId, BaseGiftPanelBean gift, int count, int type, String extra) {
        // A single send: no combo id and a combo of one.
        model.sendGift(userId, gift.getGoodsId(), count, 0, 1, extra, type, new ApiObserver<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean info) {
                forEachView(view -> view.showGiftPanel(gift, count, false, info));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showComboCount(exception.getCode(), 1));
            }
        });
    }

    /**
     * payWay 1 pays with diamonds and 2 from the backpack; the view updates the matching balance.
     */
    @Override
    public void onGiftSentWithCombo(String userId, BaseGiftPanelBean gift, int count, int type, int payWay, int combo, String extra) {
        model.sendGift(userId, gift.getGoodsId(), count, combo, payWay, extra, type, new ApiObserver<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean info) {
                // payWay == 2 becomes the boolean flag, and payWay itself is passed as well; e.g.
                // payWay 2 gives (true, 2), and payWay 1 gives (false, 1).
                forEachView(view -> view.showGiftPanelWithCount(gift, count, payWay == 2, info, payWay));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showComboCount(exception.getCode(), payWay));
            }
        });
    }

    @Override
    public void onGiftListLoaded(String userId) {
        model.loadGiftCount(userId, new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // A null count is shown as 0; unboxing null for the int argument would throw a
                // NullPointerException.
                forEachView(view -> view.showGiftCount(count == null ? 0 : count));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showComboCount(exception.getCode(), 0));
            }
        });
    }

    @Override
    public void onGiftPanelShown(String userId) {
        model.loadRoomInfo(userId, new ApiObserver<CurrentRoomInfo>() {
            @Override
            public void onSuccess(CurrentRoomInfo info) {
                forEachView(view -> view.showRoomInfo(info));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showComboCount(exception.getCode(), 0));
            }
        });
    }

    /** Tells the server the friend's integral play was seen; the view then clears it. */
    @Override
    public void onGiftCountChanged(int userId) {
        // Sends the int userId through loadGiftPanel; success hides the panel, and failure reports
        // the code with 0.
        model.loadGiftPanel(userId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(view -> view.hideGiftPanel());
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showComboCount(exception.getCode(), 0));
            }
        });
    }

    @Override
    public void receiveNewUserGift(String newUserGiftKey) {
        // The key is passed unchanged to loadGiftList; the view learns only success or the failure
        // code.
        model.loadGiftList(newUserGiftKey, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(view -> view.onGiftReceived());
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.onGiftReceiveFailed(exception.getCode()));
            }
        });
    }
}
