/*
 * Sends gifts to one or more users and turns each server reply into local state changes, an event
 * and view callbacks. Both entry points build the sender with UserInfo.buildSelf() and call
 * giftService.sendGift with an ApiObserver. On success the observer updates the backpack count or
 * the diamond balance, posts a GiftSendEvent on the default EventBus and raises friend integral
 * for each recipient unless the goods type is 10, then hands the remaining count to every attached
 * view. A null reply or a failure reaches the view only as a code: -9 or the ApiException code.
 */
package app.gift.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;

import api.contract.GiftContracts;
import app.api.ApiObserver;
import app.download.BalanceManager;
import app.event.GiftSendEvent;
import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.mvp3.BasePresenter;

import model.GiftSendApi;

import sound.GiftSoundPlayer;

public class GiftSendPresenter extends BasePresenter<GiftContracts.GiftPanelView2> implements GiftContracts.GiftPanelListener {

    /**
     * Set to a GiftSendApi in the constructor; it is public and non-final, so any code can
     * reassign it after construction.
     */
    public GiftContracts.GiftSender giftService;

    public GiftSendPresenter(GiftContracts.GiftPanelView2 view) {
        super(view);
        giftService = new GiftSendApi();
    }

    @Override
    public void onPanelGiftSent(
            int liveId, int timesId, BaseGiftPanelBean gift, int goodsNum, int sendWay, UserInfo[] toUsers, int windowType
    ) {
        // Built once and captured by the observer, so the request and the posted event carry the
        // same sender object.
        UserInfo self = UserInfo.buildSelf();
        long startTime = System.currentTimeMillis();
        // Single sends pass the goods id and a fixed 2. Batch sends pass packageType and payWay in
        // the same two slots.
        giftService.sendGift(liveId, timesId, gift.getGoodsId(), goodsNum, 2, sendWay, self, toUsers, windowType, gift.getVipLock(), new ApiObserver<GiftSendRespBean>(){
            @Override
            public void onSuccess(GiftSendRespBean data) {
                GiftSoundPlayer.INSTANCE.log("0", "success");
                // A null body still arrives through onSuccess but is reported like a failure:
                // onTabSelected with -9, which is the same callback the failure path uses with the
                // real code.
                if (data == null) {
                    forEachView(view -> view.onTabSelected(-9, 0));
                } else {
                    // The backpack entry is keyed by the goods id in the reply, and its count is
                    // overwritten with the server's remaining number rather than decremented
                    // locally.
                    BackpackManager.getInstance().updatePackageNum(data.getGoodsNumInfo().getGoodsId(), data.getGoodsNumInfo().getGoodsNum());
                    // If the catalog has no entry for this type and id, no event is posted and no
                    // integral is added, but showGiftUsers below still runs.
                    GoodsItemBean sendGoods = GoodsManager.getInstance().getGoodsOfType(gift.getGoodsType(), gift.getGoodsId());
                    if (sendGoods != null && sendGoods.getGoodsType() != 10) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new GiftSendEvent(
                                self, toUsers, sendGoods, goodsNum, 2, sendWay,
                                data.getSendTimesId(), data.getSendTimes(), gift.getGoodsId(), false,
                                windowType, gift.getVipLock()
                        ));
                        // 喜欢的人的好感值增加
                        for (UserInfo user : toUsers) {
                            // Example: goods worth 5 sent 3 times gives each recipient 15; an
                            // empty toUsers array adds nothing.
                            FriendManager2.getInstance().addFriendIntegral(user.getUserId(), sendGoods.getGoodsWorth() * goodsNum);
                        }
                    }
                    forEachView(view -> view.showGiftUsers(toUsers, gift, goodsNum, data.getGoodsNumInfo().getGoodsNum()));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The code is logged as a string, matching the "0" that the success path logs.
                GiftSoundPlayer.INSTANCE.log(String.valueOf(e.getCode()), e.getMessage());
                forEachView(view -> view.onTabSelected(e.getCode(), 0));
            }
        });
    }

    @Override
    public void onPanelGiftBatchSent(
            int liveId, int timesId, BaseGiftPanelBean gift, int goodsNum, int sendWay,
            UserInfo[] toUsers, int payWay, int packageType, boolean forCombo, int windowType
    ) {
        UserInfo self = UserInfo.buildSelf();
        long startTime = System.currentTimeMillis();
        giftService.sendGift(liveId, timesId, packageType, goodsNum, payWay, sendWay, self, toUsers,
                windowType, gift.getVipLock(), new ApiObserver<GiftSendRespBean>() {
            @Override
            public void onSuccess(GiftSendRespBean data) {
                GiftSoundPlayer.INSTANCE.log("0", "success");
                if (data == null) {
                    // Batch sends report a null body through onPageChanged rather than
                    // onTabSelected.
                    forEachView(view -> view.onPageChanged(-9, 0));
                } else {
                    // 支付方式：1：甜心钻支付，2：背包支付
                    switch (payWay) {
                        case 1:
                            // With diamond payment, the goods count field of the reply is written
                            // as the new diamond balance. Any payWay other than 1 or 2 updates
                            // neither store but still goes on to the event and the view.
                            BalanceManager.getInstance().setDiamondBalance(data.getGoodsNumInfo().getGoodsNum());
                            break;
                        case 2:
                            BackpackManager.getInstance().updatePackageNum(data.getGoodsNumInfo().getGoodsId(), data.getGoodsNumInfo().getGoodsNum());
                            break;
                    }
                    // Unlike the single path there is no catalog lookup: the event uses
                    // gift.getGoodsInfo() and the integral uses gift.getGoodsPrice().
                    if (gift.getGoodsType() != 10) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new GiftSendEvent(
                                UserInfo.buildSelf(), toUsers, gift.getGoodsInfo(), goodsNum, payWay,
                                sendWay, data.getSendTimesId(), data.getSendTimes(), packageType, forCombo,
                                windowType, gift.getVipLock()
                        ));
                        // 喜欢的人的好感值增加
                        for (UserInfo user : toUsers) {
                            // Example: price 20 with goodsNum 2 adds 40 to each recipient.
                            FriendManager2.getInstance().addFriendIntegral(user.getUserId(), gift.getGoodsPrice() * goodsNum);
                        }
                    }
                    // The view gets payWay along with the remaining count from the reply.
                    forEachView(view -> view.showGiftResult(toUsers, gift, goodsNum, data.getGoodsNumInfo().getGoodsNum(), payWay));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                GiftSoundPlayer.INSTANCE.log(String.valueOf(e.getCode()), e.getMessage());
                // Failures use the same onPageChanged callback as the null-body case, carrying the
                // server code instead of -9.
                forEachView(view -> view.onPageChanged(e.getCode(), 0));
            }
        });
    }
}
