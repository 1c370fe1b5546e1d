/*
 * Keeps friend records in a small in-memory cache backed by the DbUtils database, and fills that
 * store from FriendApi list, detail and active-time requests. Lookups go through findFriend, which
 * serves cached entries or loads them from the database into the cache, with least-recently-used
 * eviction in trimCache. Changes are announced on EventBus, mostly as FriendsChangedEvent or
 * FriendListRefreshEvent. The instance registers itself on the bus and reacts to friend-request,
 * removal and title events. Per-account gif-shown ids and the last active-time sync point are
 * persisted in PrefsStore under keys suffixed with the current user's id.
 */
package app.gift2;

import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;
import android.util.Log;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendActiveTimeBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refreshevent.FriendListRefreshEvent;
import activity.ActivityStack;
import api.service.FriendApi;
import api.service.UserApi2;
import app.api.ApiObserver;
import app.callback.ResultCallback;
import app.dialog2.UserCardDialog;
import app.event2.CodeMessageEvent;
import app.event2.IntValueEventE;
import app.message.bean.FriendRequestMessage;
import app.mvp3.PolyphoneFont;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.util.CoroutinesTimerKt;
import app.util.DbUtils;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.TimeConstants;
import friend.FriendListChangedEvent;
import com.github.promeg.pinyinhelper.Pinyin;
import friendevent.FriendIntegralEvent;
import friendevent.FriendsChangedEvent;
import friendevent.RemoveApplyEvent;
import friendevent.RemoveFriendEvent;
import push.PushNotificationHelper;
import report.FriendSyncReporter;
import kotlinx.coroutines.Dispatchers;

public class FriendManager2 {

    /**
     * Lazily created by getInstance.
     */
    public static FriendManager2 instance;
    /**
     * Cache size limit: trimCache evicts one entry once friends grows past this.
     */
    public int maxCount = 20;
    /**
     * In-memory cache in insertion order; findFriend and clearInvites synchronize on this list.
     */
    public List<FriendInfoBean> friends = new ArrayList<>();
    /**
     * Ids of users whose new-friend gif has been shown, saved per logged-in account.
     */
    public List<Integer> gifShowIds = new ArrayList<>();
    /**
     * Set while a list request is in flight so concurrent fetchFriendList calls return at once;
     * both callbacks clear it.
     */
    public boolean loading;
    public static final int DEFAULT_REQUEST_CODE = 876;
    /**
     * Retries used by the current refresh fetch; reset to 0 on success or when retries run out.
     */
    public int retryCount = 0;

    public static final int ACTIVE_REFRESH_INTERVAL = 120000; // 2分钟 = 2 * 60 * 1000毫秒

    /**
     * Time of the last active-time request, used by refreshActiveTimes to allow one request per
     * two minutes.
     */
    public long lastActiveTime = 0;

    /**
     * Registering on the bus is what lets the onEvent handlers below receive anything; gif ids are
     * restored only when a user is already logged in.
     */
    public FriendManager2() {
        EventBusUtil.registerSafely(this);
        if (UserSession.getInstance().getUser() != null) {
            List<Double> list = PrefsStore.getInstance().getObject("NEW_FRIEND_GIF_SHOW_LIST" + UserSession.getInstance().getUser().userId, List.class);
            if (list != null && list.size() > 0) {
                // The stored numbers come back as doubles and are narrowed to int ids.
                for (double userId : list) {
                    gifShowIds.add((int) userId);
                }
            }
        }
    }

    /**
     * Double-checked locking so concurrent first callers share one instance, which also means the
     * bus registration in the constructor happens once.
     */
    public static FriendManager2 getInstance() {
        if (instance == null) {
            synchronized (FriendManager2.class) {
                if (instance == null) {
                    instance = new FriendManager2();
                }
            }
        }

        return instance;
    }

    /**
     * 刷新个人信息
     *
     * @param userId 需要刷新个人信息的用户ID
     */
    public void refreshFriend(int userId) {
        // Non-positive ids are ignored and send no request.
        if (userId <= 0) {
            return;
        }
        UserApi2.getUserDetail(String.valueOf(userId), new ApiObserver<UserDetailBean>() {
            // Failures are dropped without notifying listeners.
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(UserDetailBean bean) {
                // getFriend also pulls a database row into the cache; an unknown user is built
                // from the detail, indexed and saved, while a known one only gets its state
                // rewritten.
                FriendInfoBean friend = getFriend(userId);
                if (friend == null) {
                    friend = FriendInfoBean.conversionBean(bean);
                    updatePinYinIndex(friend);
                    saveFriend(friend);
                } else {
                    // An unchanged state returns early, so no FriendsChangedEvent is posted.
                    if (friend.getFriendState() == bean.friendState) {
                        return;
                    }
                    friend.setFriendState(bean.friendState);
                    DbUtils.saveFriend(friend);
                }
                EventBus.getDefault().post(new FriendsChangedEvent());
            }
        });
    }

    /**
     * With refresh true the sync is reported and failures retry; with false a failure goes
     * straight to the toast.
     */
    public final void fetchFriendList(Boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;

        if (refresh) {
            FriendSyncReporter.INSTANCE.reportStart(retryCount);
        }


        FriendApi.getFriendList(0, new ApiObserver<FriendListInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                // Must be cleared before the retry call, or the recursive fetchFriendList would
                // return at its loading check.
                loading = false;
                // Retry trace: retryCount goes 0→1→2→3 on three failures, and the fourth failure
                // sees 3 < 3 false, so four requests are made before the toast.
                if (refresh && retryCount < 3) {
                    retryCount++;
                    fetchFriendList(true);
                } else {
                    retryCount = 0;
                    GuiHelper.showRequestFailedToast(e.getCode());
                    // Posted on final failure too, so listeners waiting for the list can stop.
                    EventBus.getDefault().post(new FriendsChangedEvent());

                    //记录同步失败以及错误信息
                    FriendSyncReporter.INSTANCE.reportFailure(e.getCode());
                }
            }
            @Override
            public void onSuccess(FriendListInfoBean bean) {
                loading = false;
                retryCount = 0;
                // A null body still posts the change event so listeners are released.
                if (bean == null) {
                    EventBus.getDefault().post(new FriendsChangedEvent());
                    return;
                }
                // The FriendsChangedEvent for a non-null body is posted by handleFriendList.
                handleFriendList(bean.getFriendList());


                //记录同步到的好友数量
                FriendSyncReporter.INSTANCE.reportSuccess(bean.getFriendList() == null ? 0 : bean.getFriendList().size());
            }
        });

    }


    /**
     * Plain reload: no retries and no sync reporting.
     */
    public void refreshFriendList() {
        fetchFriendList(false);
    }

    public void forceRefreshFriends() {
        //加载好友
        fetchFriendList(true);
    }

    /**
     * Only cached entries are reset; the database rows keep their invite flag.
     */
    public void clearInvites() {
        synchronized (friends) {
            for (FriendInfoBean friend : friends) {
                friend.setInvite(false);
            }
        }
    }

    /**
     * Filters out blacklisted users, then prepares each remaining friend on the calling thread
     * before the database writes.
     */
    public void handleFriendList(List<FriendInfoBean> friends) {
        if (friends == null) {
            EventBus.getDefault().post(new FriendsChangedEvent());
            return;
        }

        //抽取user数据
        List<UserInfo> users = new ArrayList<>();
        List<FriendInfoBean> filterList = BlackListManager3.getInstance().filterFriends(friends);
        for (FriendInfoBean friendInfoBean : filterList) {
            // Index and user extraction happen before the IO hop, so the saved rows already carry
            // pinyin indexes.
            friendInfoBean.changeFriendTime();

            //设置索引
            updatePinYinIndex(friendInfoBean);
            users.add(friendInfoBean.getUser());
        }

        // Writes run on the IO dispatcher; the change event is posted only after both saves
        // succeed, and an exception skips it.
        CoroutinesTimerKt.launch(
                Dispatchers.getIO(),
                () -> {

                    try {

                        DbUtils.saveFriendList(filterList);

                        //更新用户信息
                        DbUtils.saveUsers(users);

                        EventBus.getDefault().post(new FriendsChangedEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                });
    }

    /**
     * Both values must be non-empty; a non-numeric userId makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void updateRemarks(String userId, String remarks) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(remarks)) {
            return;
        }
        // An id with no cached or stored friend is ignored.
        FriendInfoBean friendInfoBean = getFriend(Integer.parseInt(userId));
        if (friendInfoBean == null) {
            return;
        }
        friendInfoBean.setRemarks(remarks);
        DbUtils.saveFriend(friendInfoBean);
    }

    /**
     * Overwrites the friend's remarks with UserRemarkManager's value, even when that is empty,
     * then indexes by the remark or, failing that, the nickname.
     */
    public void updatePinYinIndex(FriendInfoBean friendInfoBean) {
        //设置备注
        String remarks = UserRemarkManager.getInstance().getRemark(String.valueOf(friendInfoBean.getUserId()));
        friendInfoBean.setRemarks(remarks);

        //从备注或者昵称中抽取
        String nick = TextUtils.isEmpty(remarks) ? friendInfoBean.getUser().getNickName() : remarks;

        try {

            // The library is re-initialised with the polyphone dictionary on every call.
            Pinyin.init(Pinyin.newConfig().with(new PolyphoneFont(App.appContext)));
            String pinyin = Pinyin.toPinyin(nick, "-");
            String[] split = pinyin.split("-");
            // Takes the first character of the first syllable and upper-cases it.
            String pinYinFirst = split[0].substring(0, 1).toUpperCase();

            Log.d("pinYinFirst", pinYinFirst);
            //保存索引
            if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(pinYinFirst)) {
                friendInfoBean.setPinYinIndex(pinYinFirst);
            } else {
                // Any first character outside A–Z files the friend under "#".
                friendInfoBean.setPinYinIndex("#");
            }
        } catch (Exception e) {
            //出现异常就设置为#
            friendInfoBean.setPinYinIndex("#");
            Log.d("pinYinFirst", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * lastUseTime is what trimCache compares when choosing an entry to evict.
     */
    public void updateLastUseTime(FriendInfoBean friendInfoBean) {
        friendInfoBean.setLastUseTime(System.currentTimeMillis());
    }

    /**
     * Adds integral to a known friend, saves it and posts FriendIntegralEvent; unknown ids are
     * ignored.
     */
    public void addFriendIntegral(int userId, int integral) {
        FriendInfoBean friendInfoBean = getFriend(userId);
        if (friendInfoBean != null) {
            friendInfoBean.setFriendIntegral(friendInfoBean.getFriendIntegral() + integral);
            DbUtils.saveFriend(friendInfoBean);
            EventBus.getDefault().post(new FriendIntegralEvent(userId));
        }
    }

    /**
     * Writes both the friend and its user row before caching.
     */
    public void saveFriend(FriendInfoBean friendInfoBean) {
        DbUtils.saveFriend(friendInfoBean);
        DbUtils.saveUser(friendInfoBean.getUser());
        //加缓存
        addToCache(friendInfoBean);
    }


    /**
     * Needs a logged-in user for the key; the list is rewritten in full on each add, and adding
     * the same id again stores it again.
     */
    public void addNewFriendGif(int userId) {
        gifShowIds.add(userId);
        PrefsStore.getInstance().putObject("NEW_FRIEND_GIF_SHOW_LIST" + UserSession.getInstance().getUser().userId, gifShowIds);
    }

    public void removeNewFriendGif(int userId) {
        // Casting to Integer selects remove(Object) rather than remove(int index); one occurrence
        // is removed per call.
        boolean remove = gifShowIds.remove((Integer) userId);
        if (remove) {
            // Prefs are rewritten only when something was actually removed.
            PrefsStore.getInstance().putObject("NEW_FRIEND_GIF_SHOW_LIST" + UserSession.getInstance().getUser().userId, gifShowIds);
        }
    }

    /**
     * Stamps the entry as just used before adding, so it is not the one trimCache evicts next.
     */
    public void addToCache(FriendInfoBean friendInfoBean) {
        updateLastUseTime(friendInfoBean);
        friends.add(friendInfoBean);
        //删除最久不用的元素
        trimCache();
    }

    public void removeFriend(int userId) {

        // findFriend may first load the row from the database into the cache; the entry is then
        // removed from both, and an unknown id does nothing.
        FriendInfoBean friendInfoBean = findFriend(userId);
        if (friendInfoBean != null) {
            friends.remove(friendInfoBean);
            DbUtils.deleteFriendByUserId(friendInfoBean.getUserId());
            EventBus.getDefault().post(new FriendsChangedEvent());
        }

    }

    public FriendInfoBean getFriend(int userId) {
        return findFriend(userId);
    }

    /**
     * Reads the database, not the cache.
     */
    public List<FriendInfoBean> getAllFriends() {
        return DbUtils.findAllFriendList();
    }

    /**
     * Sorted by FriendInfoBean.PinyinComparator.
     */
    public List<FriendInfoBean> getSortedFriends() {
        List<FriendInfoBean> friendInfoBeanList = DbUtils.findAllFriendList();
        Collections.sort(friendInfoBeanList, new FriendInfoBean.PinyinComparator());
        return friendInfoBeanList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendRequestMessage event) {

        switch (event.friendState) {
            // Inside a room, the user card is shown only if the applicant is in ContractManager2's
            // user list; elsewhere a push notification is shown when a nickname exists.
            case 1:
                //如果在直播间，不发送通知,直接弹窗
                if (ActivityStack.getInstance().isInRoom()) {
                    List<UserInfo> userList = ContractManager2.getInstance().getUserList();
                    if (userList == null || userList.size() == 0) {
                        return;
                    }
                    for (UserInfo userInfo : userList) {
                        if (userInfo.getUserId() == event.userInfo.getUserId()) {
                            UserCardDialog.showUserCard(event);
                        }
                    }
                } else {
                    if (event.userInfo != null && !TextUtils.isEmpty(event.userInfo.getNickName())) {
                        PushNotificationHelper.getInstance().showFriendApplyNotification(event.userInfo.getNickName());
                    }
                }
                break;
            case 2:
                int fromUserId = event.userInfo.getUserId();
                // Picks the other party: if the current user is 100, a sender of 100 with toUserId
                // 200 gives 200, while a sender of 300 gives 300.
                int toUserId = fromUserId == UserSession.getInstance().getUser().userId ? event.toUserId : fromUserId;
                if (TextUtils.isEmpty(event.applyMessage)) {
                    //成为好友
                    RongCloudManager.getInstance().onBecomeFriend(toUserId, event.timestamp);
                } else {
                    //发送验证消息并成为好友
                    RongCloudManager.getInstance().sendFriendAcceptedMessages(String.valueOf(toUserId), event.applyMessage, true, event.timestamp);
                }

                break;
            case 3:
                //收到加好友申请
                CustomChatHistoryBean messageBean = CustomChatHistoryBean.createOtherInviteDepthFriend();
                messageBean.sendUserId = String.valueOf(event.userInfo.getUserId());
                BaseChatMessage chatMessage = messageBean.toChatMessage();
                RongCloudManager.getInstance().insertIncomingMessage(messageBean.sendUserId, chatMessage, event.timestamp, null);
                EventBus.getDefault().post(messageBean);
                break;
            case 4:

                // Same other-party rule as case 2; without an apply message only the friend record
                // is refreshed from the server.
                toUserId = event.userInfo.getUserId();
                int accountUserId = UserSession.getInstance().getUser().userId;
                toUserId = toUserId == accountUserId ? event.toUserId : toUserId;

                //同意加好友，刷新好友信息
                if (TextUtils.isEmpty(event.applyMessage)) {
                    //没有验证消息,更新好友信息
                    refreshFriend(toUserId);
                } else {
                    //拼接验证消息，并更新好友信息
                    RongCloudManager.getInstance().sendFriendAcceptedMessages(String.valueOf(toUserId), event.applyMessage, true, event.timestamp);
                }
                break;
            case 5:
                // The friend is removed locally first; FriendListChangedEvent is posted only if
                // clearing the unread status succeeds.
                removeFriend(event.userInfo.getUserId());
                RongCloudManager.getInstance().clearMessagesUnreadStatus(String.valueOf(event.userInfo.getUserId()), new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        //发送好友变化事件
                        EventBus.getDefault().post(new FriendListChangedEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                break;
        }
    }

    /**
     * Returns database friends with friendState 4.
     */
    public List<FriendInfoBean> getNormalFriends() {
        List<FriendInfoBean> friendList = DbUtils.findAllFriendList();
        List<FriendInfoBean> filterList = new ArrayList<>();
        for (FriendInfoBean friendInfoBean : friendList) {
            if (friendInfoBean.getFriendState() == 4) {
                filterList.add(friendInfoBean);
            }
        }
        return filterList;
    }

    /**
     * Calls the observer synchronously; a null observer does nothing, and an empty string gives an
     * empty list.
     */
    public void getFriendsByIds(String userIds, ApiObserver<List<FriendInfoBean>> observer) {
        if (observer == null) {
            return;
        }
        //如果id为空，返回一个空集合
        if (TextUtils.isEmpty(userIds)) {
            observer.onSuccess(new ArrayList<>());
            return;
        }

        String[] ids = userIds.split(",");
        if (ids.length == 0) {
            observer.onSuccess(new ArrayList<>());
            return;
        }

        //转换成整型id
        List<Integer> idList = new ArrayList<>();
        for (String id : ids) {
            try {
                // Ids are parsed with GuiHelper.parseIntSafe; anything it throws is logged, and
                // that id is skipped.
                int idInt = GuiHelper.parseIntSafe(id);
                idList.add(idInt);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        //合并这个个朋友的列表
        observer.onSuccess(DbUtils.mergeFriendList(idList, friends));
    }

    /**
     * A cache hit refreshes the entry's use time; a miss queries the database while holding the
     * lock and caches the row, and null means neither source knows the id.
     */
    public FriendInfoBean findFriend(int userId) {
        synchronized (friends) {
            for (FriendInfoBean friendInfoBean : friends) {
                if (friendInfoBean.getUserId() == userId) {
                    updateLastUseTime(friendInfoBean);
                    return friendInfoBean;
                }
            }
            FriendInfoBean friendInfoBean = DbUtils.findFriendByUserId(userId);
            //添加到缓存中
            if (friendInfoBean != null) {
                addToCache(friendInfoBean);
                return friendInfoBean;
            }
            return null;
        }
    }

    public boolean hasFriend(int userId) {
        return findFriend(userId) != null;
    }

    /**
     * Linear scan over the gif-shown ids.
     */
    public boolean isGifShown(int userId) {
        if (gifShowIds.size() == 0) {
            return false;
        }
        for (int id : gifShowIds) {
            if (id == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears memory only; the persisted gif list stays in prefs and is read again only when an
     * instance is constructed.
     */
    public void clearCache() {
        friends.clear();
        gifShowIds.clear();
    }

    public void refreshActiveTimes() {
        //每2分钟最多请求一次
        if (System.currentTimeMillis() - FriendManager2.getInstance().lastActiveTime < 2 * TimeConstants.MINUTE) {
            return;
        }
        FriendManager2.getInstance().lastActiveTime = System.currentTimeMillis();
        if (!UserSession.getInstance().hasToken() || UserSession.getInstance().getUser() == null) {
            return;
        }
        //上一次更新时间
        long lastUpdateTime = PrefsStore.getInstance().getLong("LAST_FRIEND_ACTIVE_TIME" + UserSession.getInstance().getUser().userId);
        FriendApi.getFriendActiveTime(lastUpdateTime, new ApiObserver<FriendActiveTimeBean>() {
            @Override
            public void onFailure(ApiException e) {

            }
            @Override
            public void onSuccess(FriendActiveTimeBean bean) {
                if (UserSession.getInstance().getUser() == null) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                // On success the throttle stamp is renewed and bean.time is stored as the next
                // starting point.
                FriendManager2.this.lastActiveTime = System.currentTimeMillis();
                //更新完记录保存时间
                PrefsStore.getInstance().putLong("LAST_FRIEND_ACTIVE_TIME" + UserSession.getInstance().getUser().userId, bean.time);
                // A null map means nothing to apply, so lists are only told to refresh.
                if (bean.userTime == null) {
                    //发布列表已经对更新事件
                    EventBus.getDefault().post(new FriendListRefreshEvent());
                    return;
                }
                //此处集合都需要是好友的id

                List<Integer> userIdList = new ArrayList<>();
                for (Map.Entry<Integer, Long> entry : bean.userTime.entrySet()) {
                    userIdList.add(entry.getKey());
                }

                CoroutinesTimerKt.launch(
                        Dispatchers.getIO(),
                        () -> {
                            //修改用户对应的活跃时间
                            //获取可以更新的朋友列表
                            List<FriendInfoBean> friendList = DbUtils.mergeFriendList(userIdList, friends);
                            if (friendList.isEmpty()) {
                                return null;
                            }
                            // For each server entry, stops at the first friend whose user id
                            // matches; entries with no matching friend are skipped.
                            for (Map.Entry<Integer, Long> entry : bean.userTime.entrySet()) {
                                for (FriendInfoBean friendInfoBean : friendList) {
                                    UserInfo user = friendInfoBean.getUser();
                                    if (user != null) {
                                        if (user.getUserId() == entry.getKey()) {
                                            user.setLastActiveTime(entry.getValue());
                                            break;
                                        }
                                    }
                                }
                            }
                            try {
                                DbUtils.saveFriendsBatch(friendList);
                            } catch (SQLiteFullException e) {
                                Log.e("Database", "数据库错误", e);
                            }
                            //发布列表已经对更新事件
                            EventBus.getDefault().post(new FriendListRefreshEvent());

                            return null;
                        });
            }
        });
    }

    /**
     * Evicts one entry, the one with the smallest lastUseTime; with <= the last tie wins, so times
     * [5, 3, 3] remove index 2.
     */
    public void trimCache() {
        if (friends.size() > maxCount) {
            FriendInfoBean friendInfoBean = friends.get(0);
            for (int i = 1; i < friends.size(); i++) {
                if (friends.get(i).getLastUseTime() <= friendInfoBean.getLastUseTime()) {
                    friendInfoBean = friends.get(i);
                }
            }
            friends.remove(friendInfoBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemoveApplyEvent event) {
        // Dropping an application removes the user's friend record from cache and database.
        removeFriend(event.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemoveFriendEvent event) {
        //刷新列表
        if (event.refreshAll) {
            refreshFriendList();
            return;
        }

        //或者刷新单个列表
        refreshFriend(event.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessageEvent event) {
        // The event's code is the friend's user id and its message the new title.
        FriendInfoBean friendInfoBean = getFriend(event.code);
        if (friendInfoBean != null) {
            friendInfoBean.setFriendTitle(event.message);
            DbUtils.saveFriend(friendInfoBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEventE event) {
        // The event's value is the friend's user id; the title is cleared to "".
        FriendInfoBean friendInfoBean = getFriend(event.value);
        if (friendInfoBean != null) {
            friendInfoBean.setFriendTitle("");
            DbUtils.saveFriend(friendInfoBean);
        }
    }
}
