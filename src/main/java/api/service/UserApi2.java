/*
 * Thin static wrappers around the HTTP API service, one per server endpoint, covering user profile
 * resets, restrictions, goods and recharge, contracts and relations, ring tokens, pictures,
 * reports and a few generic posts. Most methods turn an endpoint key into a URL with
 * UrlManager.resolveUrlOrRelogin, call the matching method on HttpManager's API service, map the
 * response through HttpManager.BaseBeanUnwrapper, apply the SchedulerUtils transformer and
 * subscribe the caller's observer. getBillList, getBillListByType, sendStringList and both
 * sendStringPair methods skip the key lookup and use a URL the caller passes in. Several methods
 * read the current user id from the UserSession singleton, and the upload methods wrap the file
 * body in UploadProgressBody so that the same observer can follow progress. reportType12 and
 * reportType13 hand their requests to RxHelper instead of a caller observer.
 */
package api.service;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelResult;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserOperatedLog;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PackageListBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import com.brarito.guigui.userCenter.bean.resp.MySubordinateBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import app.session.UserSession;
import upload.UploadProgressBody;
import scheduler.SchedulerUtils;
import app.data.MessageList;
import app.util.BitmapSaver;
import app.util.DeviceInfo;
import app.util.JsonUtil;
import app.util.MatchingHelper;
import app.util.RxHelper;
import app.util.SafeTypeParser;

/**
 * The class has no fields, so calls do not depend on one another and can be made in any order. The
 * only shared inputs are the HttpManager, UrlManager and UserSession singletons that the methods
 * read.
 */
public class UserApi2 {

    /**
     * Sends the target id and remark, with an empty string as the service's fourth argument. The
     * observer gets whatever BaseBeanUnwrapper turns the response into.
     */
    public static void revokeResetNickName(int targetUserId, String remark, ApiObserver<Object> observer) {
        // The key string, not the method name, picks the server action. Two methods that share a
        // service call differ only in this key.
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_nick_name");
        // This chain is used throughout: build the call, unwrap the response, apply the shared
        // scheduler transformer, then subscribe. The method returns void, so results and errors
        // reach the caller only through the observer.
        HttpManager.getInstance().getApiService()
                .revokeResetNickName(url, targetUserId, remark, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Forwards all five values to revokeResetAll in the order they arrive. actionType is passed
     * through without any check.
     */
    public static void revokeResetAll(int actionType, int targetUserId, String remark, String reason, String phoneId, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_all");
        HttpManager.getInstance().getApiService()
                .revokeResetAll(url, actionType, targetUserId, remark, reason, phoneId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Uses the same service method, revokeResetUserPicture, as revokeResetUserHead. Only the
     * resolved key differs, so the two calls hit different URLs with identical argument shapes.
     */
    public static void revokeResetUserBackWall(int targetUserId,
                                               String remark, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_user_back_wall");
        HttpManager.getInstance().getApiService()
                .revokeResetUserPicture(url, targetUserId, remark, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Resolves the "revoke_reset_all2" key and calls revokeResetAll2 with only the target id and
     * remark. It sends no action type, reason or phone id.
     */
    public static void revokeResetAllAlt(
                                         int targetUserId,
                                         String remark,
                                         ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_all2");
        HttpManager.getInstance().getApiService()
                .revokeResetAll2(url, targetUserId, remark)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends only the target id plus an empty trailing string. This variant has no remark
     * parameter.
     */
    public static void revokeResetUserDesc(int targetUserId, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_user_desc");
        HttpManager.getInstance().getApiService()
                .revokeResetUserDesc(url, targetUserId, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The call goes through the service's prohibitAll. prohibitDevice uses the same service method
     * with the same arguments, so only the resolved key tells the two requests apart.
     */
    public static void revokeProhibitAll(int prohibitType,
                                         int targetUserId,
                                         String remark,
                                         long duration,
                                         String roomId,
                                         ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_prohibit_all");
        HttpManager.getInstance().getApiService()
                .prohibitAll(url, prohibitType, targetUserId, remark, duration, roomId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Matches revokeProhibitAll except for the "prohibit_device" key. duration is a long and
     * roomId a string, and both are forwarded as given.
     */
    public static void prohibitDevice(int prohibitType,
                                      int targetUserId,
                                      String remark,
                                      long duration,
                                      String roomId,
                                      ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("prohibit_device");
        HttpManager.getInstance().getApiService()
                .prohibitAll(url, prohibitType, targetUserId, remark, duration, roomId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Leaves out prohibitType and calls revokeProhibitAll2 with the other four values under the
     * "revoke_prohibit_all2" key.
     */
    public static void revokeProhibitAllAlt(
                                            int targetUserId,
                                            String remark,
                                            long duration,
                                            String roomId,
                                            ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_prohibit_all2");
        HttpManager.getInstance().getApiService()
                .revokeProhibitAll2(url, targetUserId, remark, duration, roomId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Forwards the target id and duration, and fills the service's two trailing string arguments
     * with empty strings.
     */
    public static void revokeRestrictUser(int targetUserId,
                                          long duration,
                                          ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_restrict_user");
        HttpManager.getInstance().getApiService()
                .revokeRestrictUser(url, targetUserId, duration, "", "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Forwards the target id, duration and remark in that order. The observer is a raw
     * ApiObserver, so the unwrapped value arrives untyped.
     */
    public static void revokeProhibitUser(int targetUserId,
                                          long duration,
                                          String remark,
                                          ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_prohibit_user");
        HttpManager.getInstance().getApiService()
                .revokeProhibitUser(url, targetUserId, duration, remark)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * level is a long here, while revokeUpdateRoomCreditLevel takes an int level. An empty string
     * fills the service's last argument.
     */
    public static void revokeUpdateUserCreditLevel(int targetUserId,
                                                   long level,
                                                   String remark,
                                                   ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_update_user_credit_level");
        HttpManager.getInstance().getApiService()
                .revokeUpdateUserCreditLevel(url, targetUserId, level, remark, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends the room id, level and orderId with no remark. orderId is a long and is forwarded
     * unchanged.
     */
    public static void revokeUpdateRoomCreditLevel(int roomId,
                                                   int level,
                                                   long orderId,
                                                   ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_update_room_credit_level");
        HttpManager.getInstance().getApiService()
                .revokeUpdateRoomCreditLevel(url, roomId, level, orderId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Same service call as revokeResetUserBackWall but under a different key. It forwards userId
     * and remark with an empty trailing string.
     */
    public static void revokeResetUserHead(int userId, String remark, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_user_head");
        HttpManager.getInstance().getApiService()
                .revokeResetUserPicture(url, userId, remark, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Unlike most of the reset calls, this one forwards a reason from the caller instead of an
     * empty string.
     */
    public static void revokeResetUserBack(int userId, String remark, String reason, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_user_back");
        HttpManager.getInstance().getApiService()
                .revokeResetUserBack(url, userId, remark, reason)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Targets a room id rather than a user id. The service's final argument is an empty string.
     */
    public static void revokeResetVoiceBack(int roomId, String remark, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_voice_back");
        HttpManager.getInstance().getApiService()
                .revokeResetVoiceBack(url, roomId, remark, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The caller's reason goes in the slot after the room id, followed by an empty string.
     */
    public static void revokeResetRoomName(int roomId, String reason, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_room_name");
        HttpManager.getInstance().getApiService()
                .revokeResetRoomName(url, roomId, reason, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Forwards the room id and desId, then an empty string, under the "revoke_reset_room_play_des"
     * key.
     */
    public static void revokeResetRoomPlayDesc(int roomId, int desId, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_reset_room_play_des");
        HttpManager.getInstance().getApiService()
                .revokeResetRoomPlayDes(url, roomId, desId, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends only clickType. Unlike reportUserOperatedLog, it reads no session user id.
     */
    public static void reportUserClick(int clickType, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_click");
        HttpManager.getInstance().getApiService()
                .userClick(url, clickType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Builds a UserOperatedLog from the session user's id and the given type, then posts the whole
     * object to logUserOperation.
     */
    public static void reportUserOperatedLog(int operatedType, ApiObserver<Object> observer) {
        // A new log object is made on every call; nothing is kept between calls.
        UserOperatedLog log = new UserOperatedLog();
        // A user must be logged in, because getUser() is dereferenced without a null check. A null
        // user throws NullPointerException before any request is made.
        log.setUserId(UserSession.getInstance().getUser().userId);
        log.setOperatedType(operatedType);
        String url = UrlManager.resolveUrlOrRelogin("user_operated_log");
        HttpManager.getInstance().getApiService()
                .logUserOperation(url, log)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Checks the id locally before any network work. An invalid id therefore costs no request, and
     * the observer hears the failure directly on the calling thread.
     */
    public static void getUserDetail(String userId, ApiObserver<UserDetailBean> observer) {
        // SafeTypeParser converts the string, and only the parsed value is checked. The original
        // string is what later goes into the URL.
        int id = SafeTypeParser.INSTANCE.toInt(userId);
        // Zero and negative ids are rejected. For example, a parsed value of 0 or -3 stops here,
        // and the observer gets an ApiException with code -9.
        if (id <= 0) {
            observer.onError(new ApiException(-9, "userid < 0"));
            // Returning here keeps the request chain from also running, so the observer gets only
            // this error.
            return;
        }

        // The resolved URL is used as a String.format template and filled with the caller's userId
        // string. If the template had no format specifier, String.format would ignore the extra
        // argument.
        String url = String.format(UrlManager.resolveUrlOrRelogin("cache_user_detail"), userId);
        HttpManager.getInstance().getApiService()
                .getUserDetail(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * contractLevel is the only filter sent. The response is unwrapped into a PackageListBean.
     */
    public static void getGoodsTypes(int contractLevel, ApiObserver<PackageListBean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_types");
        HttpManager.getInstance().getApiService()
                .listPackages(url, contractLevel)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Takes no inputs. The list from the "goods_revenue_goods" endpoint is delivered as
     * List<GiftWallBean>.
     */
    public static void getGiftWall(ApiObserver<List<GiftWallBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_revenue_goods");
        HttpManager.getInstance().getApiService()
                .listGiftWall(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The session user's id is put ahead of the caller's five values, so a user must be present in
     * UserSession. The other values keep their given order.
     */
    public static void modifyRevenueGoodsState(int goodsId, int goodsType, int numType, int index, int goodsState, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_modify_revenueGoods_state");
        HttpManager.getInstance().getApiService()
                .updateGoodsDisplay(url, UserSession.getInstance().getUser().userId, goodsId, goodsType, numType, index, goodsState)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends nothing but the resolved URL.
     */
    public static void modifyUserPicLocation(ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_pic_modify_location");
        HttpManager.getInstance().getApiService()
                .userPicModifyLocation(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Passes the account string straight through, with no trimming or empty check.
     */
    public static void bindUser(String account, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("bindingUser");
        HttpManager.getInstance().getApiService()
                .bindingUser(url, account)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The observer is typed for Integer, so the unwrapped result is expected to be a number for
     * the given type.
     */
    public static void getCancelPrice(int type, ApiObserver<Integer> observer) {
        String url = UrlManager.resolveUrlOrRelogin("calculate_cancel_price");
        HttpManager.getInstance().getApiService()
                .calculateCancelPrice(url, type)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The observer is raw, so whatever the unwrapper produces is handed over without a declared
     * type.
     */
    public static void getCancelAccountMessage(ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_cancel_message");
        HttpManager.getInstance().getApiService()
                .userCancelMessage(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * delayHour is forwarded unchanged; nothing here checks its range.
     */
    public static void cancelUserApply(int delayHour, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_cancel_apply");
        HttpManager.getInstance().getApiService()
                .userCancelApply(url, delayHour)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Every call sends 4 as the last argument, after the caller's type and code.
     */
    public static void checkUserCode(int type, String code, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_check_code");
        HttpManager.getInstance().getApiService()
                .verifyBindCode(url, type, code, 4)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * orderId is a string here and is passed to rechargeRevokeExtract as is.
     */
    public static void revokeRechargeExtract(String orderId, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("recharge_revoke_extract");
        HttpManager.getInstance().getApiService()
                .rechargeRevokeExtract(url, orderId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Forwards the given userId; nothing is read from the session.
     */
    public static void cancelUserRewardContract(int userId, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("cancel_user_reward_contract");
        HttpManager.getInstance().getApiService()
                .cancelUserRewardContract(url, userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Forwards three identifiers in the order goodsType, numType, goodsId, which matches the
     * parameter order.
     */
    public static void unlockGoods(int goodsType, int numType, int goodsId, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_unlock");
        HttpManager.getInstance().getApiService()
                .goodsUnlock(url, goodsType, numType, goodsId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * goodsFlowId is a string and goodState an int; both pass through unchanged.
     */
    public static void updateGoodsState(String goodsFlowId,
                                        int goodState,
                                        ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_update_state");
        HttpManager.getInstance().getApiService()
                .goodsUpdateState(url, goodsFlowId, goodState)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends the two ids as given to userLoginMode.
     */
    public static void setUserLoginMode(int mcAppId,
                                        int mcAppClientId,
                                        ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_login_mode");
        HttpManager.getInstance().getApiService()
                .userLoginMode(url, mcAppId, mcAppClientId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The product filter is fixed to "3,2", so callers cannot choose which products are listed.
     */
    public static void getMembershipProducts(ApiObserver<List<MembershipBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("product_list");
        HttpManager.getInstance().getApiService()
                .listMemberships(url, "3,2")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends numType and voiceId. The updated per-item counts come back as List<GoodsNumInfoBean>.
     */
    public static void convertGoodsBalance(int numType,
                                           int voiceId,
                                           ApiObserver<List<GoodsNumInfoBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_balance_conversion");
        HttpManager.getInstance().getApiService()
                .exchangeBalance(url, numType, voiceId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends amount as an int; the result is unwrapped into an ExchangeGoldBean.
     */
    public static void exchangeGold(int amount, ApiObserver<ExchangeGoldBean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_balance1_conversion");
        HttpManager.getInstance().getApiService()
                .exchangeGold(url, amount)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends no arguments beyond the resolved URL.
     */
    public static void getBalanceGoods(ApiObserver<List<BalanceGoodsBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_balance");
        HttpManager.getInstance().getApiService()
                .listBalanceGoods(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The service receives platform before productId, then an empty trailing string. Passing the
     * two strings the other way round here would send them in the wrong slots.
     */
    public static void createRecharge(int type,
                                      int payMode,
                                      String productId,
                                      String platform,
                                      ApiObserver<PayOrderBean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("recharge_create");
        HttpManager.getInstance().getApiService()
                .createBagOrder(url, type, payMode, platform, productId, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * remark is an int in this signature. It is forwarded as the fourth value, followed by an
     * empty string.
     */
    public static void createCustomRecharge(int type,
                                            int amount,
                                            int remark,
                                            ApiObserver<PayOrderBean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("recharge_create_custom");
        HttpManager.getInstance().getApiService()
                .createRechargeOrder(url, type, amount, remark, "")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    public static void finishRecharge(String paymentTradeNo,
                                      ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("recharge_finish");
        HttpManager.getInstance().getApiService()
                .rechargeFinish(url, paymentTradeNo)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Creates the order through the service's createProductOrder and delivers the result as a
     * PayOrderBean.
     */
    public static void createProductOrder(int productId, String platform, ApiObserver<PayOrderBean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("product_order_create");
        HttpManager.getInstance().getApiService()
                .createProductOrder(url, platform)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Sends both the order number and the payment trade number. The unwrapper is created raw here,
     * so the stream type is not checked.
     */
    public static void finishProductOrder(String orderNo, String paymentTradeNo, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("product_order_finish");
        HttpManager.getInstance().getApiService()
                .reportPayResult(url, orderNo, paymentTradeNo)
                .map(new HttpManager.BaseBeanUnwrapper())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * Asks getRechargeInfo for the fixed string "1".
     */
    public static void getDefaultRechargeType(ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("default_recharge_type");
        HttpManager.getInstance().getApiService()
                .getRechargeInfo(url, "1")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(observer);
    }

    /**
     * The URL comes from the caller rather than from UrlManager, so no key lookup or relogin path
     * runs. The two values before page and pageSize are fixed at -1.
     */
    public static void getBillList(String url,
                                   int page, int pageSize, ApiObserver<BillRespBean> ob) {
        HttpManager.getInstance().getApiService()
                .getBillRecords(url, -1, -1, page, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Works like getBillList but calls getBillMonthly and puts type between the two -1 values and
     * the paging pair.
     */
    public static void getBillListByType(String url, int type, int page, int pageSize, ApiObserver<BillRespBean>
            ob) {
        HttpManager.getInstance().getApiService()
                .getBillMonthly(url, -1, -1, type, page, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Fetches totals only; there is no paging.
     */
    public static void getVisitedTotal(ApiObserver<VisitorTotalBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("list_user_visited_num");
        HttpManager.getInstance().getApiService()
                .getVisitorTotal(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends visitorType together with page and pageSize to listVisitors.
     */
    public static void getVisitedFootMarks(int visitorType,
                                           int page,
                                           int pageSize,
                                           ApiObserver<VisitorDataBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("list_user_foot_mark");
        HttpManager.getInstance().getApiService()
                .listVisitors(url, visitorType, page, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * The result is a plain list of integers, delivered without further processing.
     */
    public static void getUncertifiedGameIds(ApiObserver<List<Integer>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("list_user_game_certification_not_auth");
        HttpManager.getInstance().getApiService()
                .listStateIds(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends only gameId; the request names no user.
     */
    public static void deleteGameCertification(int gameId, ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("del_user_game_certification");
        HttpManager.getInstance().getApiService()
                .delUserGameCertification(url, gameId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * The four strings pass unchanged to matchNormalRoom, and the reply arrives as a
     * NormalRoomInfo.
     */
    public static void matchVoiceGameCertification(String appraisalUrl,
                                                   String phoneUrl,
                                                   String mapDays,
                                                   String jdRemark,
                                                   ApiObserver<NormalRoomInfo> ob) {
        String url = UrlManager.resolveUrlOrRelogin("voice_game_certification_match");
        HttpManager.getInstance().getApiService()
                .matchNormalRoom(url, appraisalUrl, phoneUrl, mapDays, jdRemark)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * certificationInfos must already be a formatted string; this method neither builds nor checks
     * it.
     */
    public static void modifyGameCertification(int gameId, String certificationInfos, ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("modify_user_game_certification");
        HttpManager.getInstance().getApiService()
                .submitGameCertification(url, gameId, certificationInfos)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * orderType is the only parameter sent.
     */
    public static void getUserContracts(int orderType, ApiObserver<List<UserContractInfoBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract");
        HttpManager.getInstance().getApiService()
                .listUserContracts(url, orderType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Takes no parameters; the pending entries arrive as List<ContractWaitProcessBean>.
     */
    public static void getUnreceivedContracts(ApiObserver<List<ContractWaitProcessBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_contract_un_receive");
        HttpManager.getInstance().getApiService()
                .listPendingContracts(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * params is sent as one string, so callers must encode it themselves.
     */
    public static void getContractPositions(String params, ApiObserver<List<ContractPitBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract_position");
        HttpManager.getInstance().getApiService()
                .listContractPits(url, params)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * relationId is a long and is forwarded as is; the result is a ContractLevelResult.
     */
    public static void getContractLevel(long relationId, ApiObserver<ContractLevelResult> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract_level");
        HttpManager.getInstance().getApiService()
                .listContractLevels(url, relationId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Calls the service's claimNewGift method under the "user_relation_user_reward_data" key and
     * unwraps a PartnerNewGiftStateBean.
     */
    public static void getPartnerRewardState(ApiObserver<PartnerNewGiftStateBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_user_reward_data");
        HttpManager.getInstance().getApiService()
                .claimNewGift(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends toUserId plus page and pageSize; one page of dealings comes back as a
     * BillDealingsBean.
     */
    public static void getRelationWorth(int toUserId,
                                        int page,
                                        int pageSize,
                                        ApiObserver<BillDealingsBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_worth");
        HttpManager.getInstance().getApiService()
                .listBillDealings(url, toUserId, page, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * page and pageSize come before orderType, and the service receives them in that same order.
     */
    public static void getLickTopList(int page,
                                      int pageSize,
                                      int orderType,
                                      ApiObserver<PageBean<UserPraiseListBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_lick_top");
        HttpManager.getInstance().getApiService()
                .listPraises(url, page, pageSize, orderType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * uid is a string, and the observer is raw.
     */
    public static void getRevenueWorthTop(String uid, ApiObserver ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_revenue_worth_top");
        HttpManager.getInstance().getApiService()
                .listWorthTop(url, uid)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * The two values after signType are fixed at 0 and 500; callers choose only signType.
     */
    public static void getExtractInfoList(int signType, ApiObserver<PageBean<DiamondWithdrawListBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("recharge_list_extract_info");
        HttpManager.getInstance().getApiService()
                .listWithdrawRecords(url, signType, 0 , 500)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Takes no parameters; the result is a List<WithdrawSignBean>.
     */
    public static void getWithdrawSignList(ApiObserver<List<WithdrawSignBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("recharge_list_user_sign");
        HttpManager.getInstance().getApiService()
                .listWithdrawSigns(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends orderType, voiceId and page, with no page size.
     */
    public static void getUserBalanceRank(int orderType,
                                          int voiceId,
                                          int page,
                                          ApiObserver<BillRespBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("rank_user_balance");
        HttpManager.getInstance().getApiService()
                .getBalanceBills(url, orderType, voiceId, page)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Takes no parameters and delivers a CancelAccountCdBean.
     */
    public static void getCancelAccountCooldown(ApiObserver<CancelAccountCdBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("second_cancel_cd_time");
        HttpManager.getInstance().getApiService()
                .getCancelAccountCd(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * targetUserId can name any user, not only the current one.
     */
    public static void getUserRingTokens(int targetUserId, ApiObserver<List<UserRingTokenInfoBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("list_user_ring_token");
        HttpManager.getInstance().getApiService()
                .listRingTokens(url, targetUserId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Adds a fourth value, built by VoiceApi.buildUserJsonString from UserInfo.buildSelf(). The
     * current user's info therefore travels with the three numbers.
     */
    public static void activateRingToken(int ringTokenId,
                                         int wearSecond,
                                         int lockDays,
                                         ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("active_ring_token");
        HttpManager.getInstance().getApiService()
                .activeRingToken(url, ringTokenId, wearSecond, lockDays, VoiceApi.buildUserJsonString(UserInfo.buildSelf()))
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Both goodsId and targetUserId come from the caller; nothing is read from the session here.
     */
    public static void wearRingToken(int goodsId,
                                     int goodsType,
                                     int targetUserId,
                                     int wearTime,
                                     ApiObserver<Object> ob
    ) {
        // goodsType sits between goodsId and targetUserId in the service call, and wearTime comes
        // last.
        String url = UrlManager.resolveUrlOrRelogin("wear_ring_token");
        HttpManager.getInstance().getApiService()
                .wearRingToken(url, goodsId, goodsType, targetUserId, wearTime)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Builds the JSON form of a user that removeUserContract and removeExclusiveContract send as a
     * string. info must be non-null, because every field is read through it.
     */
    public static JSONObject buildUserInfoJson(UserInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", info.getUserId());
            json.put("surfing", info.getSurfing());
            json.put("nickName", info.getNickName());
            json.put("headPic", info.getHeadPic());
            // The level list is serialized to a JSON string first, so passLevelList holds a
            // string, not a nested array.
            json.put("passLevelList", JsonUtil.toJson(info.getLevelList()));
            json.put("birthday", info.getBirthday());
            json.put("sex", info.getSex());
            json.put("car", info.getCarId());
            json.put("headgearId", info.getHeadgearId());
            json.put("intro", info.getIntro());
            // duration is added only when it is positive. For 0 or a negative value the key is
            // left out rather than set to that value.
            if (info.getDuration() > 0) {
                json.put("duration", info.getDuration());
            }
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and the keys already put are kept. The
            // caller gets a partial object instead of an exception.
            e.printStackTrace();
        }
        // With org.json, putting a null value removes the key. Null fields, such as a missing
        // nickName, are therefore absent from the result.
        return json;
    }

    /**
     * Sends orderId and the given user's JSON, as a string, to deleteUserRelation.
     */
    public static void removeUserContract(int orderId,
                                          UserInfo info,
                                          ApiObserver ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract_remove");
        HttpManager.getInstance().getApiService()
                .deleteUserRelation(url, orderId, buildUserInfoJson(info).toString())
                .map(new HttpManager.BaseBeanUnwrapper())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Unlike removeUserContract, the JSON here describes the current user through
     * UserInfo.buildSelf(), and the call goes to setUserContractType with userId and weight.
     */
    public static void removeExclusiveContract(int userId,
                                               int weight,
                                               ApiObserver ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_contract_remove_exclusive");
        HttpManager.getInstance().getApiService()
                .setUserContractType(url, userId, weight, buildUserInfoJson(UserInfo.buildSelf()).toString())
                .map(new HttpManager.BaseBeanUnwrapper())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * This method and unlockRelationPositionAlt resolve the same "user_relation_unlock_position"
     * key, so they hit the same URL. They differ only in the service method:
     * unlockRelationPosition versus unlockRelationPositionV2.
     */
    public static void unlockRelationPosition(int position,
                                              int weight,
                                              ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_unlock_position");
        HttpManager.getInstance().getApiService()
                .unlockRelationPosition(url, position, weight)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Same URL and arguments as unlockRelationPosition, but a different service method.
     */
    public static void unlockRelationPositionAlt(int position,
                                                 int weight,
                                                 ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_relation_unlock_position");
        HttpManager.getInstance().getApiService()
                .unlockRelationPositionV2(url, position, weight)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * messageList is sent in its toString() form, and whatever that produces is the payload.
     */
    public static void sortUserGamePartner(int gameId,
                                           MessageList messageList,
                                           ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("sort_user_game_partner");
        HttpManager.getInstance().getApiService()
                .updateGameSortInfo(url, gameId, messageList.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends gameId and targetUserId to delUserGamePartner.
     */
    public static void deleteGamePartner(int gameId,
                                         int targetUserId,
                                         ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("del_user_game_partner");
        HttpManager.getInstance().getApiService()
                .delUserGamePartner(url, gameId, targetUserId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends the contract ids in list order, separated by commas.
     */
    public static void sortUserContracts(List<UserContractInfoBean> pageBeans, ApiObserver<Object> ob) {
        // For example, ids 5, 7 and 9 become "5,7,9", one element gives "5", and an empty list
        // gives "", which is still sent.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pageBeans.size(); i++) {
            // The last element gets no separator, so unlike sendStringList there is no trailing
            // comma.
            if (i == pageBeans.size() - 1) {
                sb.append(pageBeans.get(i).getUserContractId());
            } else {
                sb.append(pageBeans.get(i).getUserContractId());
                sb.append(",");
            }
        }
        String url = UrlManager.resolveUrlOrRelogin("user_relation_sort");
        HttpManager.getInstance().getApiService()
                .userRelationSort(url, sb.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends page, pageSize and lastId together; the result is a MySubordinateBean.
     */
    public static void getInvitationCommissionList(int page,
                                                   int pageSize,
                                                   int lastId,
                                                   ApiObserver<MySubordinateBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("invitation_commission_list");
        HttpManager.getInstance().getApiService()
                .listSubordinates(url, page, pageSize, lastId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * params is forwarded as a single string; this method does not build it.
     */
    public static void updateUserAttr(String params, ApiObserver ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_update_attr");
        HttpManager.getInstance().getApiService()
                .userUpdateAttr(url, params)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Puts a fixed "2" after action. The other arguments keep their declared order: goodsId,
     * fromType, goodNum, toType.
     */
    public static void changeGoodsToCash(String goodsId,
                                          int action,
                                          int fromType,
                                          String goodNum,
                                          int toType,
                                          ApiObserver<List<GoodsNumInfoBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("goods_change_cash");
        HttpManager.getInstance().getApiService()
                .exchangeBalanceForGoods(url, action, "2", goodsId, fromType, goodNum, toType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Uploads one file as multipart form data along with two numeric fields. The observer both
     * follows upload progress through UploadProgressBody and receives the unwrapped result.
     */
    public static void uploadAppraisalFile(
            long time,
            int module,
            File file,
            final SafeApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("appraisal_file_upload");

        // The file is declared as text/plain whatever its content.
        MediaType mediaType = MediaType.parse("text/plain");
        // OkHttp reads the file contents when the body is written, not here, so the file must
        // still exist when the request runs.
        RequestBody requestBody = RequestBody.create(mediaType, file);
        // Wrapping the body together with the observer is what lets progress be reported as bytes
        // are written.
        UploadProgressBody uploadProgressBody = new UploadProgressBody<>(requestBody, ob);

        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // The file name goes through BitmapSaver.encodeFileName before it enters the part header.
        // file must be non-null because getName() is called on it.
        requestBodyBuilder.addFormDataPart("file", BitmapSaver.encodeFileName(file.getName()), uploadProgressBody);
        // Numbers are sent as decimal text; for example, a time of 1500 goes out as "1500".
        requestBodyBuilder.addFormDataPart("time", String.valueOf(time));
        requestBodyBuilder.addFormDataPart("module", String.valueOf(module));
        // FORM sets the multipart/form-data type, and the parts keep the order in which they were
        // added.
        requestBodyBuilder.setType(MultipartBody.FORM);

        MultipartBody formBody = requestBodyBuilder.build();
        HttpManager.getInstance().getApiService()
                .appraisalFileUpload(url, formBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getShopGoodsByRingToken(int userId,
                                               int ringTokenId,
                                               ApiObserver<List<ShopGoodsInfoListBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("list_contract_shop_info_by_ring_token");
        HttpManager.getInstance().getApiService()
                .listShopGoods(url, userId, ringTokenId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getRingTokenWall(int page,
                                        int pageSize,
                                        ApiObserver<RingTokenListRespondBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("list_ring_token_wall");
        HttpManager.getInstance().getApiService()
                .listRingTokensByPair(url, page, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getLuckUserHistory(int page,
                                          int pageSize,
                                          ApiObserver<PageBean<LuckGoodsInfoBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("luck_user_history");
        HttpManager.getInstance().getApiService()
                .listLuckGoodsPage(url, page, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getLuckInfo(ApiObserver<UserLuckGoodsInfoBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("luck");
        HttpManager.getInstance().getApiService()
                .getUserLuckGoods(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void luckDraw(ApiObserver<UserLuckGoodsInfoBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("luck_draw");
        HttpManager.getInstance().getApiService()
                .getLuckGoodsRecord(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    // The trailing int parameter is not sent.
    public static void reportDownloadTraceActive(String traceInfo,
                                                 ApiObserver<Object> ob,
                                                 int flag) {
        String url = UrlManager.resolveUrlOrRelogin("download_trace_report_active");
        HttpManager.getInstance().getApiService()
                .updateDeviceTrace(url, traceInfo, DeviceInfo.getDeviceId())
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    // The trailing int parameter is not sent.
    public static void reportDownloadTraceUser(String traceInfo,
                                               String extra,
                                               ApiObserver<Object> ob,
                                               int flag) {
        String url = UrlManager.resolveUrlOrRelogin("download_trace_report_user");
        HttpManager.getInstance().getApiService()
                .updateUserTrace(url, traceInfo, extra)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getLuckHistory(int page,
                                      ApiObserver<List<LuckHistoryInfoBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("luck_history");
        HttpManager.getInstance().getApiService()
                .listLuckHistory(url, page)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void showUserGamePartner(int gameId,
                                           String orderIds,
                                           int isInside,
                                           ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("show_user_game_partner");
        HttpManager.getInstance().getApiService()
                .setGamePartner(url, gameId, orderIds, isInside)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getBlackList(int page,
                                    int pageSize,
                                    ApiObserver<BlackListBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_black_list");
        HttpManager.getInstance().getApiService()
                .listBlacklist(url, page, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getFollowList(long lastId, ApiObserver<MyFollowRespBean> ob) {
        String url = UrlManager.resolveUrlOrRelogin("voice_follow_list");
        HttpManager.getInstance().getApiService()
                .listFollows(url, lastId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    public static void getViewHistory(ApiObserver<List<MyFollowRespBean.RoomShowInfoBean>> ob) {
        String url = UrlManager.resolveUrlOrRelogin("voice_view_history");
        HttpManager.getInstance().getApiService()
                .listFollowRoomShows(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Posts one picture with picAddType; the result is the unwrapped String.
     */
    public static void uploadPicture(
            int picAddType,
            File file,
            final SafeApiObserver<String> ob) {
        String url = UrlManager.resolveUrlOrRelogin("picture_fileUpload");
        // image/jpg is declared for every file, whatever its actual format.
        MediaType mediaType = MediaType.parse("image/jpg");
        RequestBody body = RequestBody.create(mediaType, file);
        // Wraps the body for progress in the same way as uploadAppraisalFile.
        UploadProgressBody<String> uploadProgressBody = new UploadProgressBody<>(body, ob);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The field names here are "file" and "picAddType". uploadUserPic sends the same kind of
        // data under different names.
        builder.addFormDataPart("file", BitmapSaver.encodeFileName(file.getName()), uploadProgressBody);
        builder.addFormDataPart("picAddType", String.valueOf(picAddType));
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        HttpManager.getInstance().getApiService()
                .uploadPicture(url, requestBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Uses the same service method as uploadPicture but a different key and different field names,
     * "user_pic" and "user_pic_index".
     */
    public static void uploadUserPic(
            int picAddType,
            File file,
            final SafeApiObserver<String> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_pic_upload");
        MediaType mediaType = MediaType.parse("image/jpg");
        RequestBody body = RequestBody.create(mediaType, file);
        UploadProgressBody<String> uploadProgressBody = new UploadProgressBody<>(body, ob);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("user_pic", BitmapSaver.encodeFileName(file.getName()), uploadProgressBody);
        // picAddType is sent under the "user_pic_index" field.
        builder.addFormDataPart("user_pic_index", String.valueOf(picAddType));
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        HttpManager.getInstance().getApiService()
                .uploadPicture(url, requestBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    // Without a file the request is sent with no picture part.
    public static void uploadUserBackground(
            File file,
            final SafeApiObserver ob) {
        // The URL is resolved before any body work, as in the other uploads.
        String url = UrlManager.resolveUrlOrRelogin("user_update_background");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Only a file that is present is wrapped for progress and added as the "user_pic" part.
        if (file != null) {
            MediaType mediaType = MediaType.parse("image/jpg");
            RequestBody body = RequestBody.create(mediaType, file);
            UploadProgressBody uploadProgressBody = new UploadProgressBody<>(body, ob);
            builder.addFormDataPart("user_pic", BitmapSaver.encodeFileName(file.getName()), uploadProgressBody);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        HttpManager.getInstance().getApiService()
                .userUpdateBackground(url, requestBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends only picAddType to userPicDel.
     */
    public static void deleteUserPic(int picAddType,
                                     ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_pic_del");
        HttpManager.getInstance().getApiService()
                .userPicDel(url, picAddType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Sends picAddType and the position pos to userPicMove.
     */
    public static void moveUserPic(int picAddType,
                                   int pos,
                                   ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("user_pic_move");
        HttpManager.getInstance().getApiService()
                .userPicMove(url, picAddType, pos)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    /**
     * Puts ten strings from the caller into a multipart form and posts it; nothing is validated
     * here.
     */
    public static void submitUserSign(
            String name, String idNumber,
            String phone, String accountType,
            String account, String signType,
            String infoPage, String emblemPage,
            String expiryStart, String expiryEnd,
            ApiObserver ob
    ) {
        String Rule = "recharge_user_sign";
        // path is the resolved URL, while Rule holds only the key.
        String path = UrlManager.resolveUrlOrRelogin(Rule);
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // The field names on the wire are fixed snake_case strings, so renaming the Java
        // parameters does not change the request.
        requestBodyBuilder.addFormDataPart("name", name);
        requestBodyBuilder.addFormDataPart("id_number", idNumber);
        requestBodyBuilder.addFormDataPart("phone", phone);
        requestBodyBuilder.addFormDataPart("account_type", accountType);
        requestBodyBuilder.addFormDataPart("account", account);
        requestBodyBuilder.addFormDataPart("sign_type", signType);
        requestBodyBuilder.addFormDataPart("info_page", infoPage);
        requestBodyBuilder.addFormDataPart("emblem_page", emblemPage);
        requestBodyBuilder.addFormDataPart("expiry_start", expiryStart);
        requestBodyBuilder.addFormDataPart("expiry_end", expiryEnd);
        // The parts go out in the order they were added, after FORM sets the content type.
        requestBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody requestBody = requestBodyBuilder.build();
        HttpManager.getInstance().getApiService()
                .rechargeUserSign(
                        path, requestBody
                ).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 1. The reporter is the session user, and any picture URLs are flattened into one
     * comma-joined string.
     */
    public static void reportType1(int reportedUserId, int reportedOrderId, String content, List<PicListBean> picList, ApiObserver ob) {
        StringBuilder picBuilder = new StringBuilder();
        // A null or empty list leaves the string empty, and the empty string is still sent.
        if (picList != null && picList.size() > 0) {
            for (PicListBean temp : picList) {
                // Entries with a null or empty url are skipped, and each kept url is followed by a
                // comma. For example, "a", "" and "b" give "a,b,".
                if (!TextUtils.isEmpty(temp.url)) {
                    picBuilder.append(temp.url);
                    picBuilder.append(",");
                }
            }
        }
        // All the reportTypeN methods share the "report" key; the number passed next is what tells
        // them apart.
        String type = UrlManager.resolveUrlOrRelogin("report");
        // The session user id is read without a null check, so a user must be logged in.
        HttpManager.getInstance().getApiService()
                .submitReport(type, 1, UserSession.getInstance().getUser().userId,
                        reportedUserId, reportedOrderId, content, picBuilder.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Calls createProductOrderV2 with productId under the "product_agreement_create" key and
     * delivers a PayOrderBean.
     */
    public static void createProductAgreement(int fromUserId, String productId, ApiObserver<PayOrderBean> ob) {
        String type = UrlManager.resolveUrlOrRelogin("product_agreement_create");
        HttpManager.getInstance().getApiService().createProductOrderV2(type, productId).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 2 goes through the service method getContractInfo. The reported user id is a
     * string here.
     */
    public static void reportType2(String reportedUserId, String reportedContent, ApiObserver ob) {
        String type = UrlManager.resolveUrlOrRelogin("report");
        HttpManager.getInstance().getApiService().getContractInfo(type, 2, UserSession.getInstance().getUser().userId, reportedUserId, reportedContent)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 3 builds the picture string the same way as reportType1 and adds the channel id
     * and reportType.
     */
    public static void reportType3(int reportedUserId, int reportedChannelId, int reportType, String reportContent, List<PicListBean> pics, ApiObserver ob) {
        StringBuilder picBuilder = new StringBuilder();
        if (pics != null && pics.size() > 0) {
            for (PicListBean temp : pics) {
                if (!TextUtils.isEmpty(temp.url)) {
                    picBuilder.append(temp.url);
                    picBuilder.append(",");
                }
            }
        }
        String type = UrlManager.resolveUrlOrRelogin("report");
        HttpManager.getInstance().getApiService().submitRoomReport(type, 3, UserSession.getInstance().getUser().userId,
                reportedUserId, reportedChannelId, reportType, reportContent, picBuilder.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 4 sends both mic lists as JSON strings made by JsonUtil.toJson.
     */
    public static void reportType4(int reportedUserId, int reportedRoomId, List<MicInfo> myMicList, List<MicInfo> otherMicList, ApiObserver ob) {
        String type = UrlManager.resolveUrlOrRelogin("report");
        HttpManager.getInstance().getApiService().syncRoomMic(type, 4,
                UserSession.getInstance().getUser().userId, reportedUserId, reportedRoomId,
                JsonUtil.toJson(myMicList), JsonUtil.toJson(otherMicList))
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 5. reportContent is an int here, unlike the string content in the other report
     * types.
     */
    public static void reportType5(int reportedUserId, int reportedChannelId, int reportType, int reportContent, ApiObserver ob) {
        String type = UrlManager.resolveUrlOrRelogin("report");
        HttpManager.getInstance().getApiService().checkRoomNumbers(type, 5, UserSession.getInstance().getUser().userId,
                reportedUserId, reportedChannelId, reportType, reportContent)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 6 accepts a missing session user: userId stays 0 and the report is still sent.
     */
    public static void reportType6(String reportedUserId, int reportedChannelId, String reportContent, ApiObserver ob) {
        // Starts at 0, so there is a value to send even with no logged-in user.
        int userId = 0;
        if (UserSession.getInstance().getUser() != null) {
            userId = UserSession.getInstance().getUser().userId;
        }
        String type = UrlManager.resolveUrlOrRelogin("report");
        // The service receives reportedChannelId before reportedUserId, the reverse of this
        // method's parameter order.
        HttpManager.getInstance().getApiService().checkDeviceTrust(type, 6, userId, reportedChannelId, reportedUserId, reportContent)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 9 adds a fixed 0 as the last value. Like reportType6, it sends userId 0 when no
     * user is logged in.
     */
    public static void reportType9(int reportedChannelId, String reportIcon, ApiObserver ob) {
        int userId = 0;
        if (UserSession.getInstance().getUser() != null) {
            userId = UserSession.getInstance().getUser().userId;
        }
        String type = UrlManager.resolveUrlOrRelogin("report");
        HttpManager.getInstance().getApiService()
                .reportChatMessage(type, 9, userId
                        , reportedChannelId, reportIcon, 0)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Report type 12 takes no observer. It does nothing when there is no user, and otherwise
     * passes the request to RxHelper.subscribeWithRetry with 8.
     */
    public static void reportType12() {
        int userId = 0;
        if (UserSession.getInstance().getUser() != null) {
            userId = UserSession.getInstance().getUser().userId;
        }
        // A zero id ends the call with no request, whether it comes from having no user or from a
        // user whose id is 0.
        if (userId == 0) return;

        String type = UrlManager.resolveUrlOrRelogin("report");
        // This path applies neither BaseBeanUnwrapper nor the SchedulerUtils transformer. RxHelper
        // alone handles the subscription, so callers never see the outcome.
        RxHelper.subscribeWithRetry(HttpManager.getInstance().getApiService()
                .submitReportType12(type, 12, userId), 8);
    }

    /**
     * Report type 13 uses the same zero-id guard as reportType12. On success it clears
     * MatchingHelper's registered-account state.
     */
    public static void reportType13(int reportedUserId) {
        int userId = 0;
        if (UserSession.getInstance().getUser() != null) {
            userId = UserSession.getInstance().getUser().userId;
        }

        if (userId == 0) return;

        String type = UrlManager.resolveUrlOrRelogin("report");

        // Passes 6 to RxHelper.subscribeWithRetryAndObserver together with the value observer.
        RxHelper.subscribeWithRetryAndObserver(HttpManager.getInstance().getApiService()
                .submitReportType13(type, 13, userId, reportedUserId), new RxHelper.ValueObserver() {
            @Override
            public void onValue(Object value) {
                // Runs only when a value arrives; the value itself is ignored.
                MatchingHelper.getInstance().clearAccountRegistered();
            }
        }, 6);
    }

    /**
     * Forwards ordinal, targetUserId and duration in that order.
     */
    public static void revokeProhibitRoom(int ordinal,
                                          int targetUserId,
                                          long duration,
                                          ApiObserver ob) {
        String url = UrlManager.resolveUrlOrRelogin("revoke_prohibit_room");
        HttpManager.getInstance().getApiService()
                .revokeProhibitRoom(url, ordinal, targetUserId, duration)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

    // Each value is followed by a comma, the last one included.
    public static void sendStringList(String url, List<String> values, ApiObserver ob) {
        // For example, ["a", "b"] becomes "a,b,", and an empty list sends "". values must be
        // non-null because it is iterated.
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value + ",");
        }
        // The URL comes from the caller, with no UrlManager lookup.
        HttpManager.getInstance().getApiService()
                .postList(url, sb.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * usage is used directly as the URL. msg must be non-null because toString() is called on it,
     * whereas sendStringPairRaw passes msg unchanged.
     */
    public static void sendStringPair(String usage, String msg, ApiObserver ob) {
        HttpManager.getInstance().getApiService()
                .postStringPair(usage, msg.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Sends the same request as sendStringPair. The only differences are the typed observer and
     * that msg is passed without a toString() call.
     */
    public static void sendStringPairRaw(String usage, String msg, ApiObserver<Object> ob) {
        HttpManager.getInstance().getApiService()
                .postStringPair(usage, msg)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getScheduler()).subscribe(ob);
    }

    /**
     * Forwards the phone number and code to wyCheck under the "wy_check" key.
     */
    public static void checkCaptcha(String phoneNum, String verifyCode, ApiObserver<Object> ob) {
        String url = UrlManager.resolveUrlOrRelogin("wy_check");
        HttpManager.getInstance().getApiService()
                .wyCheck(url, phoneNum, verifyCode)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getScheduler())
                .subscribe(ob);
    }

}
