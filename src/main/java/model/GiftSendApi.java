package model;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import api.contract.GiftContracts;
import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 * Sends the room gift panel's gifts. One receiver goes through the single-user endpoint; several
 * receivers, or a send to all mics (sendMode 1), go through the multi-user endpoint. A VIP lock
 * above 0 picks the VIP keys. Each panel send opens a new send series, so send_times_id is 0 and
 * the server's id comes back in the response.
 */
public class GiftSendApi implements GiftContracts.GiftSender {

    @Override
    public void sendGift(int roomId, int roomType, int giftId, int giftNum, int goodsSendType, int globalNoticeState,
                         UserInfo sender, UserInfo[] receivers, int sendMode, int vipLock,
                         ApiObserver<GiftSendRespBean> callback) {
        if (receivers.length == 1 && sendMode != 1) {
            String url = UrlManager.resolveUrlOrRelogin(vipLock > 0 ? "vip_voice_gift" : "voice_gift");
            String extern = api.service.GiftSendApi.buildUserInfoJson(new UserInfo[]{sender, receivers[0]});
            HttpManager.getInstance().getApiService().sendGiftWithTimes(url, roomId, roomType, receivers[0].getUserId(), giftId,
                            giftNum, 0L, goodsSendType, globalNoticeState, extern)
                    .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
            return;
        }
        UserInfo[] allUsers = new UserInfo[receivers.length + 1];
        allUsers[0] = sender;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < receivers.length; i++) {
            if (i > 0) {
                ids.append(',');
            }
            ids.append(receivers[i].getUserId());
            allUsers[i + 1] = receivers[i];
        }
        String url = UrlManager.resolveUrlOrRelogin(vipLock > 0 ? "vip_voice_gifts" : "voice_gifts");
        HttpManager.getInstance().getApiService().sendGiftToUsers(url, roomId, roomType, ids.toString(), giftId, giftNum, 0L,
                        goodsSendType, globalNoticeState, sendMode, api.service.GiftSendApi.buildUserInfoJson(allUsers))
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }
}
