/*
 * Keeps the client's friend state in one lazily created instance: the friend list (incoming
 * requests are put at its head), local records of applies sent by this user with their send time,
 * and the ids of users already applied to, which are persisted in PrefsStore per logged-in user.
 * loadFriendData registers the instance on EventBus and fills these lists from the server and from
 * prefs. After that, the onEvent handlers keep the lists in step with request messages and removal
 * events on the main thread. sendApply skips the network when a record younger than seven days
 * exists, and otherwise records the apply once the server accepts it. Changes to friends are
 * announced through FriendListUpdateEvent and FriendListChangedEvent.
 */
package app.gift2;

import android.text.TextUtils;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.telvavan.yindui.bussinessModel.bean.ApplyBean;
import com.brarito.guigui.friend.bean.ApplyListBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import analytics.Analytics;
import api.service.FriendApi;
import api.service.UserApi2;
import app.api.ApiObserver;
import app.event2.IntValueEvent;
import app.message.bean.FriendRequestMessage;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.PrefsStore;
import friend.FriendListChangedEvent;
import app.friendevent.FriendListUpdateEvent;
import friendevent.FriendsChangedEvent;
import friendevent.RemoveApplyEvent;
import friendevent.RemoveFriendEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友管理器
 *
 * 功能：
 * - 管理好友列表和申请列表
 * - 处理好友申请发送和接收
 * - 维护申请时效性（申请7天内有效）
 * - 响应好友相关事件通知
 */
public class FriendManager {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;

    /**
     * 最新的申请记录
     * 客户端本地缓存申请信息，有效期为7天
     */
    public List<ApplyBean> applies = new ArrayList<>();

    /**
     * 好友列表
     */
    public List<FriendInfoBean> friends = new ArrayList<>();

    /**
     * 申请过的用户ID列表
     * 持久化保存申请过的用户ID
     */
    public List<Integer> appliedUserIds = new ArrayList<>();

    /**
     * Created on the first getInstance call; the null check and the creation are not synchronized.
     */
    public static FriendManager INSTANCE = null;

    public static FriendManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FriendManager();
        }
        return INSTANCE;
    }

    /**
     * 添加来自其他用户的好友申请
     *
     * 业务逻辑：检查好友关系状态，避免重复处理
     * 1. 检查是否已是好友
     * 2. 检查是否已在好友列表中
     * 3. 验证用户ID有效性
     * 4. 获取用户详情并添加到好友申请列表
     *
     * @param userId 申请用户ID
     * @param message 申请消息
     */
    public void addApplyFromUser(int userId, String message) {
        // 检查是否已是好友
        if (isFriend(userId)) {
            return;
        }

        // 检查是否已在好友列表中
        if (FriendManager2.getInstance().hasFriend(userId)) {
            return;
        }

        // 验证用户ID有效性
        if (userId <= 0) {
            // Ids of zero or less are rejected with a toast, but only after both friendship checks
            // have passed.
            Toaster.show(R.string.data_error);
            return;
        }

        // 获取用户详情并添加申请
        UserApi2.getUserDetail(String.valueOf(userId), new ApiObserver<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean userDetailBean) {
                // 再次检查是否已是好友（防止异步操作期间的重复处理）
                if (isFriend(userId)) {
                    return;
                }

                // The applicant becomes a FriendInfoBean that carries the request message. It is
                // inserted at index 0 so the newest request comes first, and both list events are
                // posted so listeners of either event refresh.
                FriendInfoBean friendInfoBean = FriendInfoBean.conversionBean(userDetailBean);
                friendInfoBean.setApplyMessage(message);
                friends.add(0, friendInfoBean);

                // 发送好友列表更新事件通知
                org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListUpdateEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
            }

            @Override
            public void onFailure(ApiException e) {
                // 请求失败时不处理
            }
        });
    }

    /**
     * 添加申请记录
     * 客户端本地缓存申请信息，有效期为7天
     *
     * @param appliedUserId 申请的用户ID
     * @param applyTime 申请时间
     */
    public final void addApplyRecord(int appliedUserId, long applyTime) {
        // The applicant id is set only when a user is logged in; otherwise it keeps the ApplyBean
        // default. Duplicates are not checked, so the same target can be recorded more than once,
        // and hasRecentApply looks only at the first match.
        ApplyBean bean = new ApplyBean();
        User user = UserSession.getInstance().getUser();

        // 设置当前用户ID（申请发起者）
        if (user != null) {
            bean.setApplyUserId(user.userId);
        }

        // 设置被申请的用户ID
        bean.setAppliedUserId(appliedUserId);

        // 设置申请时间
        bean.setApplyTime(applyTime);

        applies.add(bean);
    }

    /**
     * 7 × 24 × 3600 × 1000 ms. hasRecentApply compares the time elapsed since a record's applyTime
     * against this value.
     */
    public static final long APPLY_EXPIRE_MILLIS = 604_800_000L; // 7天

    /**
     * 发送好友申请
     *
     * 业务逻辑：
     * - 检查7天内是否已申请过该用户，避免重复申请
     * - 记录申请信息
     * - 根据API响应进行相应处理
     *
     * @param userId 被申请用户ID
     * @param from 申请来源类型
     * @param content 申请消息
     * @param listener API回调监听器
     */
    public void sendApply(int userId, int from, String content, ApiObserver listener) {
        // 检查7天内是否已申请过该用户
        if (hasRecentApply(userId)) {
            // When a recent apply exists, the listener gets a placeholder Object as the result,
            // and no request or analytics report is sent. Listeners must therefore not depend on
            // the bean's type.
            listener.onSuccess(new Object());
            return;
        }

        // 用户ID字符串，用于上报和请求
        String applyId = String.valueOf(userId);
        String fromType = String.valueOf(from);
        // The attempt is reported before the request. The result is reported in both callbacks,
        // with "0" on success or the error code on failure.
        Analytics.INSTANCE.reportApply(applyId, fromType);

        FriendApi.applyFriend(applyId, from, content, new ApiObserver() {
            @Override
            public void onSuccess(Object bean) {
                Analytics.INSTANCE.reportApplyResult(applyId, "0");

                // 记录申请信息
                addApplyRecord(userId, System.currentTimeMillis());
                // Posted after the record is stored, so a subscriber that calls hasRecentApply for
                // this id already gets true.
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntValueEvent(userId));
                listener.onSuccess(bean);
            }

            @Override
            public void onFailure(ApiException exception) {
                Analytics.INSTANCE.reportApplyResult(applyId, String.valueOf(exception.getCode()));

                // 根据错误码进行相应处理
                int errorCode = exception.getCode();
                switch (errorCode) {
                    // This code goes through the same steps as a success: it stores a record,
                    // posts the event and gives the listener a placeholder bean.
                    case 30005:
                        // 该错误码视为申请成功
                        addApplyRecord(userId, System.currentTimeMillis());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new IntValueEvent(userId));
                        listener.onSuccess(new Object());
                        break;
                    case 30012:
                        // Dismisses the shared loading dialog and shows the limit toast before it
                        // forwards the failure to the listener.
                        LoadingDialog.getInstance(App.appContext).dismiss();
                        Toaster.show(R.string.text_apply_reach_limit);
                        listener.onFailure(exception);
                        break;
                    case 30015:
                        // For this code only the dialog dismissal and a toast happen; the listener
                        // receives neither callback.
                        LoadingDialog.getInstance(App.appContext).dismiss();
                        Toaster.show(R.string.open_disturb_tip);
                        break;
                    default:
                        listener.onFailure(exception);
                        break;
                }
            }
        });
    }

    /**
     * 发送默认好友申请
     *
     * 使用默认消息格式："我是xxx"
     *
     * @param userId 被申请用户ID
     * @param from 申请来源类型
     * @param listener API回调监听器
     */
    public void sendDefaultApply(int userId, int from, ApiObserver listener) {
        // Fills the text_I_am_s format with the nickname. When there is no user or the nickname is
        // empty, it uses the text_nickname_not_set string instead.
        String content = null;
        User user = UserSession.getInstance().getUser();

        if (user == null || TextUtils.isEmpty(user.nickName)) {
            content = String.format(GuiHelper.getAppString(R.string.text_I_am_s), 
                    GuiHelper.getAppString(R.string.text_nickname_not_set));
        } else {
            content = String.format(GuiHelper.getAppString(R.string.text_I_am_s), user.nickName);
        }

        this.sendApply(userId, from, content, listener);
    }

    /**
     * 清除所有好友数据
     */
    public void clearFriends() {
        // Posts the same two events as removeFriend, in the opposite order. applies and
        // appliedUserIds are left untouched; clearAll empties all three lists without posting
        // events.
        friends.clear();
        org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListUpdateEvent());
    }

    /**
     * 删除指定用户的好友信息
     *
     * @param userId 用户ID
     */
    public void removeFriend(int userId) {
        // Removing inside the for-each works only because the loop breaks right after the removal.
        // Only the first matching entry is removed, and events are posted only when a match was
        // found.
        for (FriendInfoBean item : friends) {
            if (item.getUserId() == userId) {
                friends.remove(item);

                org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListUpdateEvent());
                break;
            }
        }
    }

    /**
     * 删除指定用户的申请记录
     *
     * @param userId 用户ID
     */
    public void removeApply(int userId) {
        // Only the first record for the id is removed; any later duplicates stored by
        // addApplyRecord remain.
        for (ApplyBean item : applies) {
            if (item.getAppliedUserId() == userId) {
                applies.remove(item);
                break;
            }
        }
    }

    /**
     * 获取申请过的用户ID列表
     *
     * @return 申请过的用户ID列表
     */
    public List<Integer> getAppliedUserIds() {
        return appliedUserIds;
    }

    /**
     * 获取好友列表
     *
     * @return 好友列表
     */
    public List<FriendInfoBean> getFriendList() {
        return friends;
    }

    /**
     * 获取待添加的好友数量
     *
     * 通过排除已申请用户来计算待处理的好友申请数量
     *
     * @return 待添加的好友数量
     */
    public int getPendingFriendCount() {
        // Counts the friends whose id is not in appliedUserIds, e.g. friends {3, 5, 9} with
        // applied {5, 7} gives 3 − 1 = 2.
        if (friends == null) {
            return 0;
        }
        int count = friends.size();

        if (friends.size() == 0 || appliedUserIds.size() == 0) {
            return count;
        }

        // 排除已申请的用户
        for (Integer appliedUserId : appliedUserIds) {
            for (FriendInfoBean friend : friends) {
                if (appliedUserId.intValue() == friend.getUserId()) {
                    --count;
                    break;
                }
            }
        }

        return count;
    }

    /**
     * 判断指定用户是否是好友
     *
     * @param userId 用户ID
     * @return 如果是好友返回true，否则返回false
     */
    public boolean isFriend(int userId) {
        for (FriendInfoBean friend : friends) {
            if (friend.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断7天内是否已申请过该用户
     *
     * @param userId 被申请用户ID
     * @return 如果7天内已申请过该用户返回true，否则返回false
     */
    public boolean hasRecentApply(int userId) {
        // Only the first record for the id is judged. If it is older than APPLY_EXPIRE_MILLIS,
        // e.g. 8 days, which is 691,200,000 ms, it is removed and false is returned, even when a
        // newer duplicate sits later in the list. Returning right after the removal keeps the
        // for-each from going on over the changed list.
        for (ApplyBean bean : applies) {
            if (bean.getAppliedUserId() == userId) {

                // 检查申请是否在有效期内
                long timeDiff = System.currentTimeMillis() - bean.getApplyTime();
                if (timeDiff > APPLY_EXPIRE_MILLIS) {
                    // 申请过期，删除记录
                    applies.remove(bean);
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    /**
     * 处理好友申请消息
     *
     * 根据好友状态处理不同类型的消息：
     * - 申请消息：添加到好友申请列表
     * - 拒绝/删除/解除好友消息：清理相关数据
     *
     * @param event 好友申请消息事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendRequestMessage event) {
        int userId;

        // State 1 adds the applicant. States 2, 4 and 5 drop the user from applies, friends and
        // appliedUserIds, and any other state is ignored.
        switch (event.friendState) {
            case 1:
                // 申请消息
                addApplyFromUser(event.userInfo.getUserId(), event.applyMessage);
                break;
            case 2:
            case 4:
            case 5:
                // 拒绝或删除好友
                userId = event.userInfo.getUserId();
                User currentUser = UserSession.getInstance().getUser();
                
                // 如果是自己操作的，则使用目标用户ID
                if (userId == currentUser.userId) {
                    userId = event.toUserId;
                }
                
                // 清理相关数据
                removeApply(userId);
                removeFriend(userId);
                removeAppliedUserId(userId);
                break;
            default:
                break;
        }
    }

    /**
     * 加载好友相关数据
     *
     * 初始化好友管理器，加载申请列表和好友列表
     */
    public void loadFriendData() {
        // 注册事件监听
        EventBusUtil.registerSafely(this);

        // 加载申请列表
        FriendApi.getFriendApplyToList(0L, new ApiObserver<UserFriendListInfoBean<UserFriendApplyInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(UserFriendListInfoBean<UserFriendApplyInfoBean> bean) {
                // Each pending apply from the server becomes a local record timed by its
                // createTime, so the seven days in hasRecentApply are measured from that time.
                if (bean.getFriendList() != null) {
                    for (UserFriendApplyInfoBean userFriendApplyInfoBean : bean.getFriendList()) {
                        addApplyRecord(
                                userFriendApplyInfoBean.getUserId(), 
                                userFriendApplyInfoBean.getCreateTime());
                    }
                }
            }
        });

        // 加载本地缓存数据
        List<Double> storedIds = (PrefsStore.getInstance().getObject(
                "ALREADY_APPLY_USER_ID_LIST" + 
                UserSession.getInstance().getUser().userId, List.class));
        // The stored elements are read as Double and narrowed with intValue. They are appended to
        // whatever appliedUserIds already holds. The prefs key ends with the logged-in user's id,
        // so a user must be set.
        if (storedIds != null && storedIds.size() > 0) {
            for (Double storedId : storedIds) {
                appliedUserIds.add(storedId.intValue());
            }
        }

        // 加载好友列表
        loadApplyList();
    }

    /**
     * 清除所有好友缓存数据
     *
     * 功能：
     * - 清空好友列表
     * - 清空申请用户ID列表
     * - 清空最新申请列表
     */
    public void clearAll() {
        friends.clear();
        appliedUserIds.clear();
        applies.clear();
    }

    /**
     * 删除指定用户ID
     *
     * @param userId 用户ID
     */
    public void removeAppliedUserId(int userId) {
        // The prefs entry is rewritten only when the id was present. Integer.valueOf selects
        // remove(Object), so the list is matched by value and not by index.
        if (appliedUserIds.remove(Integer.valueOf(userId))) {
            // 持久化保存申请过的userId
            PrefsStore.getInstance().putObject(
                    "ALREADY_APPLY_USER_ID_LIST" + 
                    UserSession.getInstance().getUser().userId, 
                    appliedUserIds);
        }
    }

    /**
     * 加载申请列表
     */
    public void loadApplyList() {
        // Hands the response's friend list to setFriendList, which replaces friends. A failure or
        // a null response leaves friends as it was.
        FriendApi.getFriendApplyList(new ApiObserver<ApplyListBean>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(ApplyListBean data) {
                if (data == null) {
                    return;
                }
                setFriendList(data.getFriendList());
            }
        });
    }

    /**
     * 设置申请用户ID列表
     *
     * @param ids 申请用户ID列表
     */
    public void setAppliedUserIds(List<Integer> ids) {
        // Replaces the list reference itself, so anyone holding the list returned by
        // getAppliedUserIds keeps the old one.
        appliedUserIds = ids;
    }

    /**
     * 设置好友列表
     *
     * @param friendList 好友列表
     */
    public void setFriendList(List<FriendInfoBean> friendList) {
        // friends is cleared before the check, so null or empty input leaves it empty and posts no
        // event. Entries without a user are dropped.
        friends.clear();
        if (friendList == null || friendList.size() == 0) {
            return;
        }

        for (FriendInfoBean friend : friendList) {
            if (friend.getUser() != null) {
                friends.add(friend);
            }
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListUpdateEvent());
    }

    /**
     * 处理删除好友消息
     *
     * 功能：
     * - 删除指定好友信息
     * - 删除申请用户ID记录
     *
     * @param event 删除好友消息事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemoveFriendEvent event) {
        // Drops the user from friends and from the persisted applied ids, but not from applies.
        removeFriend(event.userId);
        removeAppliedUserId(event.userId);
    }

    /**
     * 处理好友消息列表改变消息
     *
     * 功能：
     * - 删除所有好友的申请记录
     *
     * @param event 好友列表改变消息事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsChangedEvent event) {
        // Removes the local apply records of every friend held by FriendManager2, so
        // hasRecentApply no longer blocks a new apply to users who are already friends.
        for (FriendInfoBean friend : FriendManager2.getInstance().getAllFriends()) {
            removeApply(friend.getUserId());
        }
    }

    /**
     * 处理删除申请消息
     *
     * 功能：
     * - 删除指定用户ID
     *
     * @param event 删除申请消息事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemoveApplyEvent event) {
        // Only the persisted applied id is removed; applies and friends are not touched.
        removeAppliedUserId(event.userId);
    }
}
