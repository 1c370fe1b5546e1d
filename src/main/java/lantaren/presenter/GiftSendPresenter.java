/*
 * Holds the gift selection for a countdown-driven send and performs the send request with it.
 * onEvent(GiftSendEvent) fills the selection fields and starts or ends the view's countdown.
 * sendGift later reads those fields, so a selection event with a positive request id must arrive
 * before a send can go out. On a successful send it updates the diamond balance or the backpack
 * count, broadcasts a GiftSendEvent on the default EventBus and adds friend integral for each
 * receiver. onEvent(SuperCpMessage) prunes receivers from the selection and cancels when none
 * remain.
 */
package lantaren.presenter;

import app.api.ApiObserver;
import di.CountdownContract;
import app.download.BalanceManager;
import app.event.GiftSendEvent;
import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.LantaRenManager;
import app.luck.GiftSendApiImpl;
import app.mvp3.BasePresenter;
import app.util.EventBusUtil;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import chat.message2.SuperCpMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class GiftSendPresenter extends BasePresenter<CountdownContract.View> implements CountdownContract.Presenter {
    /**
     * Set only by onEvent(GiftSendEvent) and pruned by onEvent(SuperCpMessage). It stays null
     * until the first selection event with a positive request id.
     */
    public UserInfo[] receivers;
    public GoodsItemBean gift;
    public int amount;
    public int sendType;
    public int comboLevel;
    public int position;
    /**
     * Stays 0 until a selection event arrives; sendGift refuses to send while it is 0 or negative.
     */
    public long requestId;
    public int comboCount;
    public boolean comboEnabled;
    public int extraFlag;

    public CountdownContract.Model model;

    public GiftSendPresenter() {
        model = new GiftSendApiImpl();
        // Registration lets the @Subscribe methods below receive selection events and
        // SuperCpMessage events.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void sendGift() {
        // Both guards report code -9 with the current sendType, so a view cannot tell a missing
        // request id from an empty receiver list by the code alone.
        if (requestId <= 0) {
            forEachView(GiftSendPresenter.this::notifyGiftFail);
            return;
        }

        if (receivers.length <= 0) {
            forEachView(GiftSendPresenter.this::notifyFreeGiftFail);
            return;
        }

        // Only the request type changes here: sendType 2 with combo on is sent as type 1. The
        // success handler below still branches on, and reports, the unchanged sendType.
        int type = sendType;
        if (sendType == 2 && comboEnabled) {
            type = 1;
        }

        // Room id and room type are read from LantaRenManager at send time; they are not stored
        // with the selection.
        final int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        final int roomType = LantaRenManager.getInstance().getRoomType();
        model.sendGift(
                roomId,
                roomType,
                position,
                amount,
                type,
                comboLevel,
                UserInfo.buildSelf(),
                receivers,
                requestId,
                comboCount,
                extraFlag,
                new ApiObserver<GiftSendRespBean>() {
                    @Override
                    public void onSuccess(GiftSendRespBean data) {
                        // A null response ends the handler silently, with no balance update, no
                        // event and no view callback.
                        if (data == null) return;

                        // For sendType 1, the returned goods number becomes the new diamond
                        // balance. Every other type writes it back as the backpack count of the
                        // returned goods id.
                        if (sendType == 1) {
                            BalanceManager.getInstance().setDiamondBalance(data.getGoodsNumInfo().getGoodsNum());
                        } else {
                            final int goodsId = data.getGoodsNumInfo().getGoodsId();
                            final int goodsNum = data.getGoodsNumInfo().getGoodsNum();
                            BackpackManager.getInstance().updatePackageNum(goodsId, goodsNum);
                        }

                        // The event carries the server's send-times id and count, together with
                        // the selection fields as they stand when the response arrives.
                        final GiftSendEvent giftSendEvent = new GiftSendEvent(
                                UserInfo.buildSelf(),
                                receivers,
                                gift,
                                amount,
                                sendType,
                                comboLevel,
                                data.getSendTimesId(),
                                data.getSendTimes(),
                                position,
                                comboEnabled,
                                comboCount,
                                extraFlag);
                        EventBus.getDefault().post(giftSendEvent);

                        // Each receiver gets goodsWorth × amount. E.g. a worth of 10 and an amount
                        // of 3 add 30 to every receiver's integral.
                        for (UserInfo receiver : receivers) {
                            FriendManager2.getInstance().addFriendIntegral(receiver.getUserId(), gift.getGoodsWorth() * amount);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Success notifies no view directly; only failures are pushed to views.
                        // sendType is read from the field when the callback runs, so a selection
                        // event that arrives in between changes the reported value.
                        postGiftSent(
                                GiftSendPresenter.this,
                                callback -> notifySendError(e, callback)
                        );
                    }

                    public final void notifySendError(ApiException e, CountdownContract.View callback) {
                        callback.onError(e.getCode(), sendType);
                    }
                });
    }

    public static void postGiftSent(GiftSendPresenter giftSendPresenter,
                                    ViewAction<CountdownContract.View> giftSendViewViewAction) {
        giftSendPresenter.forEachView(giftSendViewViewAction);
    }

    public final void notifyFreeGiftFail(CountdownContract.View callback) {
        callback.onError(-9, sendType);
    }

    public final void notifyGiftFail(CountdownContract.View callback) {
        callback.onError(-9, sendType);
    }

    /**
     * These static accessors read the current selection fields of the given presenter.
     */
    public static int getAmount(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.amount;
    }

    public static int getPosition(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.position;
    }

    public static boolean isComboEnabled(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.comboEnabled;
    }

    public static int getComboCount(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.comboCount;
    }

    public static int getComboLevel(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.comboLevel;
    }

    public static int getSendType(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.sendType;
    }

    public static int getExtraFlag(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.extraFlag;
    }

    public static GoodsItemBean getGift(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.gift;
    }

    public static UserInfo[] getReceivers(GiftSendPresenter giftSendPresenter) {
        return giftSendPresenter.receivers;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event) {
        // A positive request id is a new selection: every field is replaced and views start the
        // countdown. Any other id only ends the countdown and leaves the previous selection in
        // place.
        if (event.requestId > 0) {
            requestId = event.requestId;
            receivers = event.receivers;
            gift = event.gift;
            amount = event.amount;
            sendType = event.sendType;
            comboLevel = event.comboLevel;
            position = event.position;
            comboEnabled = event.comboEnabled;
            comboCount = event.comboCount;
            extraFlag = event.extraFlag;
            forEachView(GiftSendPresenter::notifyGiftSelected);
        } else {
            forEachView(GiftSendPresenter::notifyGiftCleared);
        }
    }

    public static void notifyGiftSelected(CountdownContract.View callbackControl) {
        callbackControl.onCountdownStart();
    }

    public static void notifyGiftCleared(CountdownContract.View callbackControl) {
        callbackControl.onCountdownEnd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SuperCpMessage superCpMessage) {
        // Works on a copy, because the list from Arrays.asList cannot shrink; the array is then
        // rebuilt from the copy.
        if (receivers == null || receivers.length == 0) return;

        List<UserInfo> receiverList = new ArrayList<>(Arrays.asList(receivers));
        // Matching relies on UserInfo.equals, and a user who is not in the selection changes
        // nothing.
        if (!receiverList.contains(superCpMessage.userInfo)) {
            return;
        }

        // Only the first matching entry is removed. E.g. receivers [A, B] and a message for B
        // leave [A] with no callback. A later message for A leaves an empty array, views get
        // onCancel, and sendGift then fails with -9.
        receiverList.remove(superCpMessage.userInfo);
        receivers = receiverList.toArray(new UserInfo[0]);
        if (receivers.length > 0) return;

        forEachView(GiftSendPresenter::notifyReceiversEmpty);
    }

    public static void notifyReceiversEmpty(CountdownContract.View callbackControl) {
        callbackControl.onCancel();
    }
}
