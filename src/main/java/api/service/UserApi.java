/*
 * Static wrappers for account, login, device and session endpoints. Each resolves an endpoint key
 * with UrlManager.resolveUrlOrRelogin, calls HttpManager's API service, unwraps the response with
 * BaseBeanUnwrapper, applies the IO scheduler transformer and subscribes an observer. Methods that
 * take an ApiObserver pass the outcome to the caller, while logout, uploadAdvertInfo,
 * updateLoginTime, keepUserOnline and reportUser subscribe their own observers that only log or
 * ignore the result. Several methods share refreshUserData and differ only in the key they
 * resolve, so the key alone decides the endpoint. getHostUrl is the one call that resolves no key.
 */
package api.service;

import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.VersionSwitchItemBean;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.brarito.guigui.login.bean.RegisterInfo;
import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.List;

import app.api.ApiObserver;
import app.config.AppInfo;
import data.InfoTable;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;
import app.session.UserSession;
import app.util.DeviceInfo;
import app.util.GuiHelper;
import app.util.Logger;

/**
 * 用户相关API封装
 */
public class UserApi {

    /**
     * 获取用户所有等级信息
     *
     * @param userId
     * @param apiListener
     */
    public static void getLevelList(String userId, ApiObserver<List<UserLevelBean>> apiListener) {
        // userId is passed as a string to listUserLevels, and the list of levels goes straight to
        // the observer.
        String url = UrlManager.resolveUrlOrRelogin("level_all");
        HttpManager.getInstance()
                .getApiService()
                .listUserLevels(url, userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 用户登出
     * 请求登出接口，并且清除用户缓存
     */
    public static void logout() {
        String url = UrlManager.resolveUrlOrRelogin("login_logout");
        // The outcome is only logged; callers get no callback and cannot wait for the request.
        HttpManager.getInstance().getApiService().refreshUserData(url).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getIoScheduler()).subscribe(new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                Logger.info("退出登录-请求失败");
            }

            @Override
            public void onSuccess(Object object) {
                Logger.info("退出登录-请求成功");
            }
        });
        // The token is overwritten with an empty string right after the request is started, not in
        // a callback, so this happens even when the request fails.
        UserSession.getInstance().saveToken("");
    }

    /**
     * 第三方登陆
     *
     * @param apiListener API回调监听
     */
    public static void loginThird(String openId, int wayId, ApiObserver<TokenBean> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("login_third");
        // openId and wayId go to loginThirdParty unchanged; the observer receives the TokenBean,
        // and storing it is left to the caller.
        HttpManager.getInstance().getApiService().loginThirdParty(url, openId, wayId).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getIoScheduler()).subscribe(apiListener);
    }

    /**
     * 创建新的账号
     *
     * @param apiListener API回调监听
     */
    public static void createAccount(ApiObserver<User> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("create_account");
        // The call goes through refreshUserInfo under the create_account key; the resolved URL
        // decides the endpoint, and the result is read as a User.
        HttpManager.getInstance()
                .getApiService()
                .refreshUserInfo(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 获取自己的账号列表
     */
    public static void getSelfUserList(ApiObserver<List<User>> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_self_list");
        HttpManager.getInstance()
                .getApiService()
                .listUsers(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 选择用户
     *
     * @param userId      需要选择的用户id
     * @param apiListener API回调监听
     */
    public static void selectUser(String userId, ApiObserver<User> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_select");
        // The selected User is passed to the observer; nothing here updates the session.
        HttpManager.getInstance().getApiService().getUserByUserId(url, userId).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.getIoScheduler()).subscribe(apiListener);
    }

    /**
     * 发送手机验证码
     */
    public static void sendMobileCode(String mobile, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("send_mobile_code");
        // sendBindMobileCode reuses this same service method under another key when it has no
        // ticket.
        HttpManager.getInstance()
                .getApiService()
                .sendSmsCode(url, mobile)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 初始化用户属性,包含头像，昵称等
     *
     * @param registerInfo 注册内容信息
     * @param apiListener  API回调监听
     */
    public static void initUserAttributes(RegisterInfo registerInfo, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_init_attr");
        // Collects only the fields that have values, so the request carries just what was filled
        // in.
        InfoTable infoTable = new InfoTable();
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out; a null
        // registerInfo throws before any request is made.
        if (!TextUtils.isEmpty(registerInfo.nickName)) {
            infoTable.put("1", registerInfo.nickName);
        }
        if (!TextUtils.isEmpty(registerInfo.picUrl)) {
            infoTable.put("3", registerInfo.picUrl);
        }
        if (!TextUtils.isEmpty(registerInfo.birthday)) {
            infoTable.put("4", registerInfo.birthday);
        }
        int sex = registerInfo.sex;
        // Only 1 and 2 are sent, and any other value such as 0 leaves key "2" out. For example,
        // nickName "N", an empty picUrl, birthday "B" and sex 0 put keys "1" and "4" only.
        if (sex == 1 || sex == 2) {
            infoTable.put("2", String.valueOf(sex));
        }
        // The table is serialized with its own toString and sent as one string argument.
        HttpManager.getInstance().getApiService()
                .setUserAttribute(url, infoTable.toString())
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 跳过初始化用户属性
     *
     * @param apiListener API回调监听
     */
    public static void skipUserAttributes(ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_skip_attr");
        // Goes through resetConfig; the response is passed on as an untyped Object.
        HttpManager.getInstance()
                .getApiService()
                .resetConfig(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 获取自己用户信息
     *
     * @param apiListener API回调监听
     */
    public static void getSelfUser(ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_self");
        // The result is typed Object, so callers cast whatever getStatusData yields.
        HttpManager.getInstance()
                .getApiService()
                .getStatusData(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 获取我的房间信息
     *
     * @param listener API回调监听
     */
    public static void getSelfLantaRen(ApiObserver<RoomInfo> listener) {
        String url = UrlManager.resolveUrlOrRelogin("voice_self_room");
        // The room info is read through getRoomDetail and passed to the listener as a RoomInfo.
        HttpManager.getInstance()
                .getApiService()
                .getRoomDetail(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(listener);
    }

    /**
     * 重置用户数据
     *
     * @param apiListener API回调监听
     */
    public static void resetUser(ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_reset");
        // Shares refreshUserData with logout, updateLoginTime and keepUserOnline; only the
        // user_reset key makes this a different request.
        HttpManager.getInstance()
                .getApiService()
                .refreshUserData(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 上报广告信息
     */
    public static void uploadAdvertInfo() {
        // Two independent reports are sent back to back. Neither waits for the other, and both
        // observers ignore the outcome, so failures pass silently.
        String deviceUrl = UrlManager.resolveUrlOrRelogin("advert_device");
        HttpManager.getInstance().getApiService()
                .reportDeviceInfo(deviceUrl, DeviceInfo.getDeviceId(), App.processName, AppInfo.INSTANCE.getChannel(), 2)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object data) {
                    }
                });
        // The second report reuses the first one's device id, process name and channel, and adds
        // GuiHelper's channel name; the fixed integers in both calls are passed as they are.
        String url = UrlManager.resolveUrlOrRelogin("advert_android");
        HttpManager.getInstance().getApiService()
                .reportAppInstall(url, 3, DeviceInfo.getDeviceId(), App.processName, AppInfo.INSTANCE.getChannel(), "", GuiHelper.getChannelName())
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }


    /**
     * 发送绑定手机号的验证码
     * ticket为空时走登录绑定验证码接口，否则走用户绑定验证码接口
     *
     * @param mobile     手机号
     * @param ticket     ticket如果是第一次没有则不穿
     * @param apiListener API回调监听
     */
    public static void sendBindMobileCode(String mobile, String ticket, ApiObserver apiListener) {
        // null and "" both count as no ticket. The two branches reach different service methods,
        // sendSmsCode and bindMobile, and the raw ApiObserver leaves the result type unchecked.
        if (TextUtils.isEmpty(ticket)) {
            String url = UrlManager.resolveUrlOrRelogin("login_mobile_bind_code");
            HttpManager.getInstance().getApiService()
                    .sendSmsCode(url, mobile)
                    .map(new HttpManager.BaseBeanUnwrapper<>())
                    .compose(SchedulerUtils.getIoScheduler())
                    .subscribe(apiListener);
        } else {
            String url = UrlManager.resolveUrlOrRelogin("user_bind_mobile_code");
            HttpManager.getInstance().getApiService()
                    .bindMobile(url, mobile, ticket)
                    .map(new HttpManager.BaseBeanUnwrapper<>())
                    .compose(SchedulerUtils.getIoScheduler())
                    .subscribe(apiListener);
        }
    }

    /**
     * 绑定手机号
     *
     * @param mobile      手机号
     * @param code        验证码
     * @param mobileTick  手机验证ticket
     * @param accountTick 登陆使用tick
     * @param apiListener API回调监听
     */
    public static void bindPhone(String mobile, String code, String mobileTick, String accountTick, ApiObserver<BindPhoneBean> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_bind_mobile");
        // Both tickets are sent together with the code; nothing here checks that they are
        // non-empty.
        HttpManager.getInstance().getApiService()
                .bindPhone(url, mobile, code, mobileTick, accountTick)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 更新登录时间
     */
    public static void updateLoginTime() {
        // When hasToken reports no token, no request is made and nothing is logged.
        if (!UserSession.getInstance().hasToken()) {
            return;
        }
        String url = UrlManager.resolveUrlOrRelogin("login_time");
        HttpManager.getInstance().getApiService()
                .refreshUserData(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFailure(ApiException e) {
                        Logger.info("更新登录时间失败");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Logger.info("更新登录时间成功");
                    }
                });
    }

    /**
     * 获取版本开关
     */
    public static void getVersionSwitchList(ApiObserver<List<VersionSwitchItemBean>> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("version_switch");
        HttpManager.getInstance().getApiService()
                .listVersionSwitches(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 保持在线状态
     */
    public static void keepUserOnline() {
        String url = UrlManager.resolveUrlOrRelogin("user_online_keep");
        // Unlike updateLoginTime, this sends without checking for a token, and its result is only
        // logged.
        HttpManager.getInstance().getApiService()
                .refreshUserData(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onFailure(ApiException e) {
                        Logger.info("用户保活失败");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Logger.info("用户保活成功");
                    }
                });
    }

    /**
     * 获取用户总访问数
     */
    public static void getTotalVisitedNum(ApiObserver<Integer> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("get_total_user_visited_num");
        // The count comes from getUnreadTotal under the get_total_user_visited_num key and reaches
        // the observer as an Integer.
        HttpManager.getInstance().getApiService()
                .getUnreadTotal(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    public static void checkOldMobileCode(String code, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_check_old_mobile_code");
        // The code is sent through redeemCode, and success or failure is left to the observer.
        HttpManager.getInstance().getApiService()
                .redeemCode(url, code)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }


    public static void reportUser(String userId, String reason, int type) {
        // The local event is logged first, so it is recorded even if the request later fails.
        GuiHelper.logLoginEvent(userId, reason, type);
        String url = UrlManager.resolveUrlOrRelogin("report");
        // The fixed 14 and the caller's arguments are sent; both callbacks are empty, so the
        // outcome is dropped.
        HttpManager.getInstance().getApiService()
                .reportEvent(url, 14, userId, reason, type)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                });
    }

    /**
     * 注册推送TOKEN
     *
     * @param token token
     */
    public static void submitDeviceToken(String token, ApiObserver<String> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("submit_device_token");
        // A fixed provider string is sent with each token, and the observer receives the response
        // as a String.
        HttpManager.getInstance()
                .getApiService()
                .registerPushToken(url, token, "netease_v2")
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 获取聊天的Token
     */
    public static void getChatToken(ApiObserver<String> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_chat_token");
        // The chat token comes back as a plain String through getServerString.
        HttpManager.getInstance().getApiService()
                .getServerString(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * 获取域名地址
     */
    public static void getHostUrl(String appId, String vapV, ApiObserver<HostUrlBean> apiListener) {
        // No key is resolved here: appId and vapV go straight to getHostUrl, so this call does not
        // depend on a URL from UrlManager.
        HttpManager.getInstance().getApiService()
                .getHostUrl(appId, vapV)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }
}
