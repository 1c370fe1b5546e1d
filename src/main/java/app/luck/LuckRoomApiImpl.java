/*
 * Implements the luck model. Most methods forward a single request to VoiceApi with the caller's
 * callback. getUserAndRoomLuckRanks instead wraps LuckRanksFetcher in an RxObservable subscribed
 * on the background scheduler, so the chained requests in UserRanksCallback and RoomRanksCallback
 * begin off the calling thread and report to the callback that subscribes.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.LuckContract.LuckModel;
import app.rx.RxObservable;
import scheduler.SchedulerUtils;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

public class LuckRoomApiImpl implements LuckModel {
    @Override
    public void getUserAndRoomLuckRanks(final ApiObserver<UserAndRoomLuckRanks> callback) {
        // Loads the user ranks first, then the room ranks, and emits both in one result
        RxObservable.create(new LuckRanksFetcher(this))
                .subscribeOn(SchedulerUtils.backgroundScheduler())
                .subscribe(callback);
    }

    /**
     * Fetches only the user ranks. The combined method reaches user ranks through
     * VoiceApi.getLuckUserRank instead.
     */
    @Override
    public void getUserLuckRanks(ApiObserver<UserLuckRanksInfoBean> callback) {
        VoiceApi.getUserLuckRanks(callback);
    }

    /**
     * Fetches only the room ranks. The combined method uses VoiceApi.getLuckRoomRank for this.
     */
    @Override
    public void getRoomLuckRanks(ApiObserver<RoomLuckRanksInfoBean> callback) {
        VoiceApi.getRoomLuckRanks(callback);
    }

    /**
     * type passes through unchanged to VoiceApi.getLuckTimes.
     */
    @Override
    public void getLuckTimes(int type, ApiObserver<UserLuckTimesInfoBean> callback) {
        VoiceApi.getLuckTimes(type, callback);
    }

    /**
     * Turntable data come from VoiceApi.getLuckGoods even though this method's name differs from
     * that call's.
     */
    @Override
    public void getLuckGoodsTurntable(int type, ApiObserver<LuckGoodsTurntableDatas> callback) {
        VoiceApi.getLuckGoods(type, callback);
    }

    /**
     * Forwards a draw with room, price, type and count unchanged. The drawn result arrives as a
     * UserLuckGoodsInfoBean.
     */
    @Override
    public void getLuckRoomDraw(int roomId, int priceId, int type, int count, ApiObserver<UserLuckGoodsInfoBean> callback) {
        VoiceApi.drawLuckRoom(roomId, priceId, type, count, callback);
    }

    /**
     * nameLike, pageNum and pageCount pass through unchanged, and results arrive as a PageBean
     * page of LuckGoodsInfoBean.
     */
    @Override
    public void getLuckUserHistory(String nameLike, int pageNum, int pageCount, ApiObserver<PageBean<LuckGoodsInfoBean>> callback) {
        VoiceApi.getLuckUserHistory(nameLike, pageNum, pageCount, callback);
    }
}
