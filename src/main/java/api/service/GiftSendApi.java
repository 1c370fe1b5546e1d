/*
 * Sends gift requests and builds the JSON user payload that the voice and hand-painted sends
 * carry. Each send method picks an endpoint key, resolves it through UrlManager, calls one
 * ApiService method, maps the result through HttpManager.BaseBeanUnwrapper, applies
 * SchedulerUtils.applySchedulers and subscribes the caller's observer, so results reach the caller
 * only through that observer. Where vipLevelSwitch is taken, a value above zero selects the vip_
 * key and zero or a negative value selects the plain one. sendVoiceGift and sendHandPaintedGifts
 * pass buildUserInfoJson an array with the sender in slot 0, followed by the recipients in the
 * caller's order.
 */
package api.service;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import app.gift2.ContractManager2;
import scheduler.SchedulerUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Static wrappers over the gift endpoints. Each method picks an endpoint key, resolves it with
 * UrlManager.resolveUrlOrRelogin and passes the outcome to apiObserver. None of them returns a value.
 */
public class GiftSendApi {

    /**
     * 批量发送礼物.
     *
     * @param batchBeans
     * @param apiObserver
     */

    public static void sendBatchGoods(List<BatchGoodsSendReq> batchBeans, final ApiObserver<ArrayList<BatchGoodsSendResp>> apiObserver) {
        // The whole list goes to sendBatchGoods in one request; this method does not inspect or
        // split it.
        String url = UrlManager.resolveUrlOrRelogin("batch_goods_send");
        HttpManager.getInstance().getApiService().sendBatchGoods(url, batchBeans)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 赠送用户礼物.
     *
     * @param propNumList
     * @param propId
     * @param propSum
     * @param toUserId
     * @param type
     * @param atFalg
     * @param vipLevelSwitch 大于 0 时使用 vip_user_gift, 否则使用 user_gift
     * @param apiObserver
     */
    public static void sendUserGift(String propNumList, int propId, int propSum,
                                    int toUserId, int type,
                                    String atFalg, int vipLevelSwitch, final ApiObserver<GoodsNumInfoBean> apiObserver) {
        // For example, vipLevelSwitch 1 resolves "vip_user_gift", while 0 or -1 resolves
        // "user_gift". sendGoods makes the same sendSingleGift call and differs only in the keys
        // it picks.
        String url = UrlManager.resolveUrlOrRelogin(vipLevelSwitch > 0 ? "vip_user_gift" : "user_gift");
        HttpManager.getInstance().getApiService().sendSingleGift(url, propNumList, propId, propSum, toUserId, type, atFalg)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 构建映射发送json.
     *
     * @param userList userList
     * @return String
     */
    public static String buildUserInfoJson(final UserInfo[] userList) {
        JSONArray jsonArray = new JSONArray();
        // A null array makes the enhanced for throw NullPointerException, and a null element fails
        // on toExtraJson. An empty array yields "[]". Output order matches input order, so a
        // sender placed at index 0 becomes the first JSON element.
        for (UserInfo info : userList) {
            // Each element combines the user's extra JSON with a room contract that
            // ContractManager2 builds from that user's id. The first argument to toExtraJson is
            // always null here.
            jsonArray.put(info.toExtraJson(null, ContractManager2.getInstance().buildRoomContract(info.getUserId())));
        }
        return jsonArray.toString();
    }

    /**
     * 发送电台魔友礼物.
     *
     * @param propId
     * @param propSum
     * @param fromUserInfo
     * @param seatUsers
     * @param roomId
     * @param sourceType
     * @param beginTime
     * @param pkConnectId
     * @param roomType
     * @param explodeGift 为 1 时总是使用多人接口
     * @param vipLevelSwitch "vip_voice_gift" ,"vip_voice_gifts"
     * @param apiObserver
     */
    public static void sendVoiceGift(final int propId, final int propSum, UserInfo fromUserInfo, UserInfo[] seatUsers,
                                     final int roomId, final int sourceType, final long beginTime, final int pkConnectId,
                                     final int roomType, final int explodeGift,
                                     final int vipLevelSwitch,
                                     final ApiObserver<GiftSendRespBean> apiObserver) {
        // 发送礼物
        String url;
        // Exactly one seat user with explodeGift other than 1 takes the single-recipient endpoint.
        // One user with explodeGift 1, two or more users, or an empty array all fall to the
        // multi-recipient branch.
        if (seatUsers.length == 1 && explodeGift != 1) {
            url = UrlManager.resolveUrlOrRelogin(vipLevelSwitch > 0 ? "vip_voice_gift" : "voice_gift");
            // The recipient id goes out as a number, and the payload has two entries: sender, then
            // recipient. explodeGift is not forwarded on this path.
            HttpManager.getInstance().getApiService().sendGiftWithTimes(url, propId, propSum, seatUsers[0].getUserId(), roomId,
                            sourceType, beginTime, pkConnectId, roomType, buildUserInfoJson(new UserInfo[]{fromUserInfo, seatUsers[0]}))
                    .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
        } else {
            url = UrlManager.resolveUrlOrRelogin(vipLevelSwitch > 0 ? "vip_voice_gifts" : "voice_gifts");
            StringBuffer stringBuffer = new StringBuffer();
            UserInfo[] allUser = new UserInfo[seatUsers.length + 1];
            allUser[0] = fromUserInfo;
            int index = 1;
            // Worked example: seat users with ids 12 and 34 build "12,34," and leave allUser as
            // [fromUserInfo, user12, user34].
            for (UserInfo user : seatUsers) {
                stringBuffer.append(user.getUserId() + ",");
                allUser[index++] = user;
            }
            // Cutting the last character removes the trailing comma, giving "12,34". With no seat
            // users the buffer is empty and substring(0, -1) throws
            // StringIndexOutOfBoundsException, so at least one user is required.
            final String seatedUserIds = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
            HttpManager.getInstance().getApiService().sendGiftToUsers(url, propId, propSum, seatedUserIds, roomId, sourceType,
                            beginTime, pkConnectId, roomType, explodeGift, buildUserInfoJson(allUser))
                    .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
        }
    }

    /**
     * 发送手绘礼物.
     *
     * @param goodsId
     * @param num
     * @param userInfoList
     * @param color
     * @param pkConnectId
     * @param path
     * @param vipLevelSwitch  hand_painted_gifts, vip_hand_painted_gifts
     * @param apiObserver
     */
    public static void sendHandPaintedGifts(final int goodsId, final int num, UserInfo[] userInfoList,
                                            final int color, final int pkConnectId, final String path,
                                            final int vipLevelSwitch, final ApiObserver<GiftSendRespBean> apiObserver) {

        String url = UrlManager.resolveUrlOrRelogin(vipLevelSwitch > 0 ? "vip_hand_painted_gifts" : "hand_painted_gifts");
        StringBuffer stringBuffer = new StringBuffer();
        UserInfo[] allUser = new UserInfo[userInfoList.length + 1];
        // The sender slot is filled from UserInfo.buildSelf() rather than from a parameter, unlike
        // sendVoiceGift.
        allUser[0] = UserInfo.buildSelf();
        int index = 1;
        for (UserInfo user : userInfoList) {
            stringBuffer.append(user.getUserId() + ",");
            allUser[index++] = user;
        }
        // This is the same trailing-comma trim as sendVoiceGift. An empty userInfoList makes
        // substring(0, -1) throw StringIndexOutOfBoundsException.
        final String seatedUserIds = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
        // color, pkConnectId and path go to sendMultiGift together with the id list and the
        // sender-first payload. vipLevelSwitch affects only the key chosen above.
        HttpManager.getInstance().getApiService().sendMultiGift(url, goodsId, num, seatedUserIds, color, pkConnectId, path, buildUserInfoJson(allUser))
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 赠送用户礼物.
     *
     * @param propNumList
     * @param propId
     * @param propSum
     * @param toUserId
     * @param type
     * @param atFalg
     * @param vipLevelSwitch :goods_send,vip_goods_send
     * @param apiObserver
     */
    public static void sendGoods(String propNumList, int propId, int propSum,
                                 int toUserId, int type,
                                 String atFalg, int vipLevelSwitch, final ApiObserver<GoodsNumInfoBean> apiObserver) {
        // The request has the same shape as sendUserGift through sendSingleGift, but uses the
        // goods_send keys. vipLevelSwitch above zero picks "vip_goods_send".
        String url = UrlManager.resolveUrlOrRelogin(vipLevelSwitch > 0 ? "vip_goods_send" : "goods_send");
        HttpManager.getInstance().getApiService().sendSingleGift(url, propNumList, propId, propSum, toUserId, type, atFalg)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 发送礼物（不需要特殊处理返回bean）.
     *
     * @param propNumList
     * @param propId
     * @param propSum
     * @param toUserId
     * @param type
     * @param atFalg
     * @param apiObserver
     */
    public static void sendGoodsPlain(String propNumList, int propId, int propSum,
                                      int toUserId, int type,
                                      String atFalg, final ApiObserver<Object> apiObserver) {
        // The key is fixed to "goods_send" with no vip variant, and the call is sendGiftToUser,
        // not sendSingleGift. Because the observer is typed Object, the unwrapped result is passed
        // on with no specific bean type.
        String url = UrlManager.resolveUrlOrRelogin("goods_send");
        HttpManager.getInstance().getApiService().sendGiftToUser(url, propNumList, propId, propSum, toUserId, type, atFalg)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }
}
