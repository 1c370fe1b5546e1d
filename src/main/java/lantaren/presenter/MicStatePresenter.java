/*
 * Pushes the room's mic display state to the server and shows gift animations on mic seats.
 * sendMicState concatenates each mic's edit state into one string and sends it. It then echoes
 * that string to views on success, or the error code on failure. While registered with the event
 * bus, it maps the receivers of GiftSendEvent and GoodsDrawMessage to mic indexes through the
 * model. It then asks views to show the gift on every seat whose index is non-zero. The
 * constructor registers and onDestroy unregisters, so onDestroy must be called to stop event
 * delivery.
 */
package lantaren.presenter;

import android.util.SparseArray;

import app.api.ApiObserver;
import app.contract.MicStateContract;
import app.event.GiftSendEvent;
import app.gift2.GoodsManager;
import app.luck.ConfigApiImpl;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.EventBusUtil;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;

import chat.message2.GoodsDrawMessage;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MicStatePresenter extends BasePresenter<MicStateContract.MicStateView> implements MicStateContract.MicStateApi {
    public MicStateContract.MicCheckModel model;

    public MicStatePresenter(MicStateContract.MicStateView micStateView) {
        super(micStateView);
        model = new ConfigApiImpl();
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void sendMicState(int roomId, SparseArray<MicInfo> infos) {
        final StringBuilder state = new StringBuilder();
        // SparseArray iterates its keys in ascending order, so the string follows mic key order.
        // E.g. keys 1, 2, 3 with states 1, 0, 1 give "101". An empty array sends an empty string.
        for (int i = 0; i < infos.size(); i++) {
            state.append(infos.get(infos.keyAt(i)).getMicShowEditState());
        }

        model.setMicrophoneDisplayStatus(roomId, state.toString(), new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The builder captured before the request is turned into the string that views
                // receive, so they see what was sent.
                postMicStateSuccess(
                        MicStatePresenter.this, callbackView -> notifyMicStateSuccess(state, callbackView)
                );
            }

            public static void notifyMicStateSuccess(StringBuilder state,
                                                     MicStateContract.MicStateView callbackView) {
                callbackView.onMicStateUpdated(state.toString());
            }

            @Override
            public void onFailure(ApiException e) {
                postMicStateError(
                        MicStatePresenter.this, callbackView -> notifyMicStateError(e, callbackView)
                );
            }

            public static void notifyMicStateError(ApiException e,
                                                   MicStateContract.MicStateView callbackView) {
                callbackView.onMicStateFailed(e.getCode());
            }
        });
    }

    public static void postMicStateSuccess(MicStatePresenter micStatePresenter, ViewAction<MicStateContract.MicStateView> micStateViewViewAction) {
        micStatePresenter.forEachView(micStateViewViewAction);
    }

    public static void postMicStateError(MicStatePresenter micStatePresenter, ViewAction<MicStateContract.MicStateView> micStateViewViewAction) {
        micStatePresenter.forEachView(micStateViewViewAction);
    }

    public void onDestroy() {
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GiftSendEvent event) {
        // Goods of type 10 never show on a mic seat.
        if (event.gift.goodsType == 10) {
            return;
        }

        for (UserInfo receiver : event.receivers) {
            // The model returns 0 for a receiver that is skipped. Each lambda captures its own
            // final index, so every seat is notified with the right one.
            final int tmpMicIndex = model.getMicIndex(receiver.getUserId());
            if (tmpMicIndex != 0) {
                forEachView(tmpView -> {
                    notifyGift(tmpMicIndex, event, tmpView);
                });
            }
        }
    }

    public static void notifyGift(int tmpMicIndex,
                                  GiftSendEvent event,
                                  MicStateContract.MicStateView callbackControl) {
        callbackControl.showMicGift(tmpMicIndex, event.gift, event.amount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GoodsDrawMessage event) {
        final int userId = UserSession.getInstance().getUser().userId;
        // draws triggered by the current user are skipped
        if (event.userId == userId) {
            return;
        }

        // Goods that the local GoodsManager cannot resolve from type and id are dropped, because a
        // view needs the item to show it.
        GoodsItemBean tmpGoodsItem = GoodsManager.getInstance().getGoodsOfType(event.goodsType, event.goodsId);
        if (tmpGoodsItem == null) {
            return;
        }

        // Unlike the gift path, targets come from getOtherUsers, and the shown count is the
        // message's goodsNum rather than an amount.
        for (UserInfo receiver : event.getOtherUsers()) {
            final int tmpMicIndex = model.getMicIndex(receiver.getUserId());
            if (tmpMicIndex != 0) {
                forEachView(tmpView -> {
                    notifyGoods(tmpMicIndex, tmpGoodsItem, event, tmpView);
                });
            }
        }
    }

    public static void notifyGoods(int tmpMicIndex,
                                   GoodsItemBean tmpGoodsItem,
                                   GoodsDrawMessage event,
                                   MicStateContract.MicStateView callbackControl) {
        callbackControl.showMicGift(tmpMicIndex, tmpGoodsItem, event.goodsNum);
    }
}
