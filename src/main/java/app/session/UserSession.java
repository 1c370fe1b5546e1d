/*
 * Keeps the signed-in user's session state in one shared object: the token, the cached profile,
 * the level list, the user's own room, moment settings, first-recharge task states and the partner
 * gift state. The token is read from preferences when the object is built. The profile is restored
 * lazily from preferences under a key that ends with the token. onLoginSuccess saves the user and
 * starts many per-user managers and fetches. Each fetch in this class writes its result back
 * through a setter and usually posts an EventBus event (RefreshUserEvent, RoomUserEvent,
 * PartnerGiftEvent) so screens can refresh. clearSession undoes the session state, and a
 * FlagHolder event triggers a full refresh while no login has completed.
 */
package app.session;

import android.text.TextUtils;

import app.chat.payload.NobleRewardMessage;

import login.api.MiscApi;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.bean.FirstChargeTask;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.telvavan.yindui.push.banner.manager.LowerGlobalNotifyManager;
import com.telvavan.yindui.push.banner.manager.TopBannerManager;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import moment.RecentPostManager;

import app.event.RefreshUserEvent;

import app.gift2.GiftBagManager;

import api.service.HomeApi;
import api.service.MomentApi;
import api.service.UserApi;
import api.service.UserApi2;

import app.event.RoomUserEvent;

import app.event2.PartnerGiftEvent;

import app.api.ApiObserver;

import app.achievement.AchievementManager;
import app.gift2.BackpackManager;
import app.download.BalanceManager;
import app.gift2.BlackListManager2;
import app.gift2.ContractLevelManager;
import app.gift2.ConversationManager;
import app.sdk.DeviceTokenManager;
import app.gift2.DialogQueueManager;
import manager.EnterAnimManager;
import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.gift2.GameCertificationManager;
import app.gift2.GiftPanelManager;
import app.gift2.GoldShopManager;
import app.gift2.GoodsTimerManager;
import app.image2.HttpManager;
import app.gift2.IdSetHolder;
import app.gift2.InviteCountdownManager;
import app.gift2.MedalManager;
import app.noble.view.NobleAnimManager;
import app.gift2.RedPacketManager;
import app.gift2.RoomDoorManager;
import app.gift2.UserRelationManager;
import manager.UserRelationManager2;
import app.gift2.UserRemarkManager;
import app.gift2.LantaRenManager;
import manager.WebViewManager;

import app.gift2.BlackListManager3;

import app.gift2.TimingGiftManager;

import app.rongcloud.RongCloudManager;

import account.AccountManager;

import plugin.loader.PluginLoader;

import activity.ActivityStack;

import app.dialog2.BanDialog;
import app.dialog2.RewardDialog;

import app.gift2.FlashBanManager;

import app.event3.LuckyManager;

import app.gift2.PartnerManager;

import app.gift2.PlayerManager;

import app.state.FlagHolder;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.MatchingHelper;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSession {
    /**
     * Created when the class loads, so the constructor's event bus registration and token load
     * happen before any caller reaches getInstance.
     */
    public static final UserSession instance = new UserSession();

    /**
     * Null or empty means there is no session; getToken maps both to "" and hasToken gates whether
     * getUser consults the cache at all.
     */
    public String token;
    /**
     * May be null even while a token exists; getUser then reloads it from preferences under
     * "SELF_USER_INFO" plus the token.
     */
    public User user;
    /**
     * Entries are told apart by levelType: 6 carries the VIP level and 8 the privilege level. Null
     * until fetched or after clearSession; getUserLevels swaps null for an empty list.
     */
    public List<UserLevelBean> userLevels;
    public RoomInfo room;
    public int pageIndex;
    public String extraInfo;

    /**
     * Set by onLoginSuccess and cleared by clearSession; onEvent reads it so a FlagHolder event
     * runs the full login refresh only when no login has completed.
     */
    public boolean loggedIn;
    /**
     * Null until loadFirstRechargeRecords succeeds; while null, findRechargeRecord finds nothing
     * and the recharge checks report true.
     */
    public List<FirstRechargeStateBeanRecord> firstRechargeRecords;
    public List<MomentSettingBean> momentSettings;
    public PartnerNewGiftStateBean partnerGiftState;

    public static UserSession getInstance() {
        return instance;
    }

    /**
     * Registration must come first so onEvent(FlagHolder) can be delivered; loading the token lets
     * hasToken and getUser work right after process start.
     */
    public UserSession() {
        EventBusUtil.registerSafely(this);
        loadToken();
    }

    public void loadToken() {
        token = PrefsStore.getInstance().getString("user_token");
    }

    /**
     * Reads user.userId directly, so the user must already be set, as it is after saveUser in
     * onLoginSuccess. On success the list is stored, which also persists the VIP level. On success
     * and on failure alike it posts pendingEvent when one is given, else RefreshUserEvent, so
     * listeners are notified even when the levels stay stale.
     */
    public void fetchUserLevels(final NobleRewardMessage pendingEvent) {
        UserApi.getLevelList(String.valueOf(user.userId), new ApiObserver<List<UserLevelBean>>() {
            @Override
            public void onFailure(ApiException e) {

                if (pendingEvent != null) {
                    EventBus.getDefault().post(pendingEvent);
                } else {
                    EventBus.getDefault().post(new RefreshUserEvent());
                }
            }

            @Override
            public void onSuccess(List<UserLevelBean> data) {
                UserSession.this.setUserLevels(data);
                if (pendingEvent != null) {
                    EventBus.getDefault().post(pendingEvent);
                } else {
                    EventBus.getDefault().post(new RefreshUserEvent());
                }
            }
        });
    }

    /**
     * Failures are ignored. On success the room is stored through setRoomInfo; if
     * LantaRenManager's current room has the same id, it gets the updated info. RoomUserEvent is
     * then posted with the self user info and the current room, which may be null.
     */
    public void fetchRoomInfo() {
        UserApi.getSelfLantaRen(new ApiObserver<RoomInfo>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(RoomInfo data) {

                UserSession.getInstance().setRoomInfo(data);
                RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
                if (currentRoom != null && UserSession.getInstance().getRoomInfo().getRoomId() == currentRoom.getRoomId()) {
                    LantaRenManager.getInstance().updateRoomInfo(UserSession.getInstance().getRoomInfo());
                }
                EventBus.getDefault().post(new RoomUserEvent(UserInfo.buildSelf(), LantaRenManager.getInstance().getCurrentRoom()));
            }
        });
    }

    /**
     * With isFullRefresh true a successful result is treated as a login and onLoginSuccess runs
     * the whole startup sequence; with false the profile is only saved. Both paths end by posting
     * RefreshUserEvent.
     */
    public void refreshSelfUserInfo(final boolean isFullRefresh) {

        new MiscApi().loadVerifyState(new ApiObserver<Object>() {

            @Override
            public void onFailure(ApiException e) {
                if (isFullRefresh) {
                    Logger.record("SplashActivity__", "异步请求自己的用户信息失败::code:" + e.getCode());
                }
                Logger.info("SplashActivity__", "刷新自己的用户信息失败::code:" + e.getCode());

                // The return after 20021 skips the toast handling; 20002 ends the session and
                // opens login; codes not listed here get only the log lines above.
                switch (e.getCode()) {
                    case 20021:
                        // the server sends the user info along with this code
                        onSuccess(e.getDataInfo());
                        return;
                    case 20071:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    case 20002:
                        UserSession.getInstance().logout(false);
                        break;

                    case 20070:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;

                    case 20074:
                        Toaster.show(GuiHelper.getAppString(R.string.text_please_use_your_mobile_phone_to_register));
                        break;
                    case 20075:
                        Toaster.show(GuiHelper.getAppString(R.string.text_unable_to_log_in_using_the_current_device));
                        break;
                }
            }

            @Override
            public void onSuccess(Object data) {

                if (isFullRefresh) {
                    Logger.record("SplashActivity__", "异步请求自己用户信息成功，发送《RefreshSelfUserInfoEvent》");
                }
                Logger.info("SplashActivity__", "更新用户信息成功，发送《RefreshSelfUserInfoEvent》");

                // The payload arrives as an untyped Object, either here or from the 20021 error
                // data, so it is serialized to JSON and parsed back to get a User.
                User user = JsonUtil.parseObject(JsonUtil.toJson(data), User.class);

                if (isFullRefresh) {
                    UserSession.getInstance().onLoginSuccess(user);
                } else {
                    UserSession.getInstance().saveUser(user);
                }
                EventBus.getDefault().post(new RefreshUserEvent());
            }
        });
    }

    /**
     * When the plugin disables recharge nothing is requested and the records stay as they were,
     * null on a fresh session, so every recharge check returns true.
     */
    public void loadFirstRechargeRecords() {
        if (!PluginLoader.getInstance().getPlugin().enableRecharge()) {
            return;
        }
        // All three task ids go in one comma-separated string; each returned task becomes one
        // record with its id, money and state.
        HomeApi.fetchTaskUserInfo("recharge_3000,recharge_100,recharge_600", new ApiObserver<List<FirstChargeTask>>() {
            @Override
            public void onFailure(ApiException e) {
                Logger.error(e.toString());
            }

            @Override
            public void onSuccess(List<FirstChargeTask> data) {
                // The list is fully built before it is assigned. If the loop throws, for example
                // on null data, the previous records stay in place and the error is only logged.
                try {
                    ArrayList<FirstRechargeStateBeanRecord> records = new ArrayList<>();
                    for (FirstChargeTask item : data) {
                        FirstRechargeStateBeanRecord record = new FirstRechargeStateBeanRecord();
                        record.taskId = item.taskId;
                        record.money = item.money;
                        record.state = item.state;
                        records.add(record);
                    }
                    UserSession.getInstance().firstRechargeRecords = records;
                } catch (Throwable err) {
                    Logger.error(err.toString());
                }
            }
        });
    }

    /**
     * Failure keeps the old settings; on success the settings are stored before RecentPostManager
     * refreshes, so the refresh can see the new values.
     */
    public final void fetchMomentSettings() {
        MomentApi.INSTANCE.getUserConfig(new ApiObserver<List<MomentSettingBean>>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(List<MomentSettingBean> data) {
                setMomentSettings(data);
                RecentPostManager.INSTANCE.refresh();
            }
        });
    }

    /**
     * Failure is silent; on success the state is stored before PartnerGiftEvent is posted, so
     * listeners read the new value.
     */
    public void fetchPartnerGiftState() {
        UserApi2.getPartnerRewardState(new ApiObserver<PartnerNewGiftStateBean>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(PartnerNewGiftStateBean data) {

                UserSession.getInstance().setPartnerGiftState(data);

                EventBus.getDefault().post(new PartnerGiftEvent());
            }
        });
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Unlike setToken, this also persists the value so loadToken restores it on the next start;
     * clearSession passes "" to erase it.
     */
    public void saveToken(String token) {
        this.token = token;
        PrefsStore.getInstance().putString("user_token", token);
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setMomentSettings(List<MomentSettingBean> settings) {
        this.momentSettings = settings;
    }

    public void setPartnerGiftState(PartnerNewGiftStateBean state) {
        this.partnerGiftState = state;
    }

    /**
     * Also caches the VIP level under "vip_level" plus the user id so getVipLevel has a fallback;
     * for example user 42 with a type-6 level of 4 stores vip_level42 = 4. Calls getUser, so the
     * profile is loaded from preferences if needed.
     */
    public void setUserLevels(List<UserLevelBean> levels) {
        this.userLevels = levels;
        PrefsStore.getInstance().putInt("vip_level" + getUser().userId, getVipLevel());
    }

    /**
     * A null room is ignored and the previous one kept. The user's sex is copied into the room. A
     * door id of 0 is filled from RoomDoorManager.currentDoorId when that is positive:
     * currentDoorId 7 with doorId 0 gives 7, and doorId 3 stays 3.
     */
    public void setRoomInfo(RoomInfo room) {
        if (room == null) {
            return;
        }
        User user = this.user;
        if (user != null) {
            room.setSex(user.getSex());
        }
        this.room = room;
        if (RoomDoorManager.currentDoorId > 0 && room.getDoorId() == 0) {
            room.setDoorId(RoomDoorManager.currentDoorId);
        }
    }

    /**
     * The preference key includes the current token, so the token must be set first; getUser reads
     * the same key back.
     */
    public void saveUser(User user) {
        this.user = user;
        PrefsStore.getInstance().putString("SELF_USER_INFO" + token, JsonUtil.toJson(user));
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Does nothing when there is no type-6 entry. Otherwise the entry is changed in place: the
     * first argument goes to its level field and the second to levelScore. The cached VIP level is
     * then rewritten to match.
     */
    public void updateVipLevel(int levelType, int vipLevelScore) {
        UserLevelBean userLevelBean = getVipLevelBean();
        if (userLevelBean != null) {
            userLevelBean.level = levelType;
            userLevelBean.levelScore = vipLevelScore;
            PrefsStore.getInstance().putInt("vip_level" + getUser().userId, getVipLevel());
        }
    }

    /**
     * After modifyUserPicLocation succeeds, a non-full refresh saves the profile and posts
     * RefreshUserEvent without re-running login setup; failure does nothing.
     */
    public void refreshUserInfoSilently() {
        UserApi2.modifyUserPicLocation(new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Object userLocationInfo) {
                UserSession.this.refreshSelfUserInfo(false);
            }
        });
    }

    /**
     * False when there is no user or no setting; otherwise true when any one of onlineHidden,
     * track or onMicroPush is set.
     */
    public boolean hasPrivacyRestriction() {
        return (user == null || user.getSetting() == null ? false
                : user.getSetting().onlineHidden || user.getSetting().track || user.getSetting().onMicroPush);
    }

    /**
     * Needs all three: VIP state, VIP level of at least 5, and the switch on. For example, level 5
     * with the switch on gives true, and level 4 gives false.
     */
    public boolean canSendStealthyVisitMessage() {
        return UserSession.getInstance().getUser().vipState
                && UserSession.getInstance().getVipLevel() >= 5
                && UserSession.getInstance().getUser().getSetting().stealthyVisitMessageSwitch;
    }

    /**
     * Linear search where the first matching taskId wins; returns null when the records are not
     * loaded or the id is absent.
     */
    public FirstRechargeStateBeanRecord findRechargeRecord(String taskId) {
        if (firstRechargeRecords == null) {
            return null;
        }
        for (FirstRechargeStateBeanRecord deadUser : firstRechargeRecords) {
            if (deadUser.taskId.equals(taskId)) {
                return deadUser;
            }
        }
        return null;
    }

    /**
     * An unknown task counts as enabled, so the answer is true until the records arrive.
     */
    public boolean isRecharge3000Enabled() {
        FirstRechargeStateBeanRecord bean = findRechargeRecord("recharge_3000");
        return bean != null ? bean.state : true;
    }

    public boolean isRechargeTaskEnabled(String taskId) {
        FirstRechargeStateBeanRecord bean = findRechargeRecord(taskId);
        return bean != null ? bean.state : true;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public List<MomentSettingBean> getMomentSettings() {
        return this.momentSettings;
    }

    public PartnerNewGiftStateBean getPartnerGiftState() {
        return this.partnerGiftState;
    }

    /**
     * Never returns null, so the level lookups below can loop without checks. A later
     * setUserLevels replaces the empty list that is installed here.
     */
    public List<UserLevelBean> getUserLevels() {
        if (this.userLevels == null) {
            this.userLevels = new ArrayList<>();
        }
        return this.userLevels;
    }

    public RoomInfo getRoomInfo() {
        return this.room;
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        return token;
    }

    /**
     * Without a token, a new blank User is returned and the cache is not touched. With a token,
     * the profile is restored from preferences on first use. It never returns null, and a blank
     * result is not stored, so each call without data makes a new blank User.
     */
    public User getUser() {
        if (!hasToken()) {
            return new User();
        }
        if (user == null) {
            String strUser = PrefsStore.getInstance().getString("SELF_USER_INFO" + token);
            if (!TextUtils.isEmpty(strUser)) {
                user = JsonUtil.parseObject(strUser, User.class);
            }
        }
        return user == null ? new User() : user;
    }

    /**
     * Delivered on the main thread. The loggedIn check keeps an already completed login from
     * running onLoginSuccess again through the full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        if (event.enabled && !loggedIn) {
            refreshSelfUserInfo(true);
        }
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * Non-positive ids are rejected before comparing with the current user's id.
     */
    public boolean isSelfUserId(int userId) {
        if (userId <= 0) {
            return false;
        }
        return userId == getUser().userId;
    }

    /**
     * loggedIn and saveUser come first because later steps read the user, such as fetchUserLevels
     * with user.userId. This class's own fetches return at once and write back through their
     * observers. refreshUserInfoSilently uses the non-full refresh, so it does not loop back into
     * this method.
     */
    public void onLoginSuccess(User user) {
        loggedIn = true;
        saveUser(user);
        refreshUserInfoSilently();
        fetchMomentSettings();
        fetchUserLevels(null);
        fetchRoomInfo();
        fetchPartnerGiftState();
        MatchingHelper.getInstance().reset();
        HomeApi.initTaskUser();
        ContractLevelManager.getInstance().refreshLevels();
        ConversationManager.getInstance().syncIfNeeded();
        UserRelationManager.getInstance().loadContracts();
        IdSetHolder.getInstance().loadIds();
        HttpManager.getInstance().resetIdleTimer();
        BackpackManager.getInstance().init();
        DeviceTokenManager.INSTANCE.start();
        BalanceManager.getInstance().register();
        UserRemarkManager.getInstance().fetchRemarks();
        AccountManager.getInstance().setUserType(user.userType);
        AchievementManager.INSTANCE.init();
        BlackListManager2.getInstance().init();
        BlackListManager3.getInstance().loadBlackList();
        WebViewManager.getInstance().init();
        LowerGlobalNotifyManager.getInstance().register();
        TopBannerManager.getInstance().register();
        TimingGiftManager.getInstance().loadData();
        NobleAnimManager.getInstance().register();
        RedPacketManager.getInstance().register();
        RongCloudManager.getInstance().connect();
        LantaRenManager.getInstance().initRtcEngine();
        loadFirstRechargeRecords();
        GiftPanelManager.getInstance().loadGifts();
        RoomDoorManager.getInstance().init();
        UserApi.updateLoginTime();
        GiftBagManager.INSTANCE.loadGiftBags();

        // Tags crash reports and analytics with this user's id; clearSession signs the analytics
        // profile off.
        CrashReport.setUserId("" + user.userId);
        MobclickAgent.onProfileSignIn(String.valueOf(user.userId));
        HomeApi.fetchRedDotTips();
        HomeActivity.notifyUserInfoRefresh();
        InviteCountdownManager.getInstance().register();
        GameCertificationManager.INSTANCE.loadCertifications();
        UserRelationManager2.getInstance().init();
        EnterAnimManager.getInstance().init();
        FriendManager2.getInstance().refreshFriendList();
        FriendManager.getInstance().loadFriendData();
        GoodsTimerManager.getInstance().startExpireTimers();
        MedalManager.getInstance().fetchMedalList();
        LuckyManager.INSTANCE.refresh();
        PartnerManager.INSTANCE.bindTraceToUser();
        GoldShopManager.getInstance().fetchGoldShopItems();
        PlayerManager.INSTANCE.init();
    }

    public void logout(boolean isActiveExit) {
        clearSession(isActiveExit, true);
    }

    /**
     * loggedIn is cleared first, so a later FlagHolder event can trigger a full refresh again. Any
     * joined room is left before the messaging connection is dropped.
     */
    public void clearSession(boolean isActiveExit, boolean showLogin) {
        BanDialog.showing = false;
        AccountSelectActivity.counter = 0;
        loggedIn = false;
        if (LantaRenManager.getInstance().isInRoom()) {
            LantaRenManager.getInstance().quitRoom();
        }

        RongCloudManager.getInstance().disconnect();
        // Persists the empty token, so on the next start loadToken finds none and hasToken is
        // false.
        saveToken("");
        DialogQueueManager.getInstance().reset();

        user = null;
        userLevels = null;
        extraInfo = "";
        PrefsStore.getInstance().putString("SELF_USER_INFO" + token, "");
        room = null;

        // With showLogin false the current screens stay open; logout always passes true.
        if (showLogin) {
            GuiHelper.openLoginActivity();
            ActivityStack.getInstance().finishAll();
        }
        MobclickAgent.onProfileSignOff();
        UserRelationManager.getInstance().reset();
        HttpManager.getInstance().cancelIdleTimer();
        IdSetHolder.getInstance().clear();
        FlashBanManager.getInstance().clear();
        TopBannerManager.getInstance().clearQueue();
        RewardDialog.resetTaskCount();
    }

    /**
     * Level of the first entry with levelType 8, or 0 when there is none; unlike getVipLevel, it
     * has no stored fallback.
     */
    public int getPrivilegeLevel() {
        List<UserLevelBean> levels = getUserLevels();
        for (UserLevelBean level : levels) {
            if (level.levelType == 8) {
                return level.level;
            }
        }
        return 0;
    }

    public UserLevelBean getPrivilegeLevelBean() {
        List<UserLevelBean> levels = getUserLevels();
        for (UserLevelBean level : levels) {
            if (level.levelType == 8) {
                return level;
            }
        }
        return null;
    }

    /**
     * Uses the first levelType 6 entry. If there is none, for example before the list is fetched,
     * it falls back to the value saved under "vip_level" plus the user id, which defaults to 0. A
     * fresh start with 4 stored returns 4.
     */
    public int getVipLevel() {
        List<UserLevelBean> levels = getUserLevels();
        for (UserLevelBean level : levels) {
            if (level.levelType == 6) {
                return level.level;
            }
        }
        int vipLevel = PrefsStore.getInstance().getInt("vip_level" + getUser().userId, 0);
        return vipLevel;
    }

    public UserLevelBean getVipLevelBean() {
        List<UserLevelBean> levels = getUserLevels();
        for (UserLevelBean level : levels) {
            if (level.levelType == 6) {
                return level;
            }
        }
        return null;
    }

    /**
     * Checks only when the config requires an ID card; then it needs the cached user field with
     * idCardCheckStatus 1. It reads the field, not getUser, so a profile not yet loaded counts as
     * unverified.
     */
    public boolean isIdCardVerified() {
        GuiHelper.getChannelName();
        if (AccountManager.getInstance().getConfig().isIdCardRequired()) {
            if (user == null || user.idCardCheckStatus != 1) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * VIP state and a VIP level of at least 3: level 3 gives true, and level 2 gives false.
     */
    public boolean isMidVip() {
        return UserSession.getInstance().getUser().vipState
                && UserSession.getInstance().getVipLevel() >= 3;
    }
}
