/*
 * Keeps the list of users in the current room and the best ranked contract between them, and keeps
 * both in step with server pushes that arrive as EventBus events. loadRoomUsers replaces the whole
 * list from the server, while the @Subscribe handlers patch it one user or one contract at a time
 * and post RefreshEvent, ContractChangedEvent or IntValueEventC so that views redraw. topContract
 * is built from UserRelationManager's cached contracts, but only for users present in the list, so
 * it is recomputed whenever membership changes. register must run before any handler receives
 * events, and it also triggers the first load.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.event.UserProfileEvent;
import app.event2.BooleanEvent;
import app.event2.ContractChangedEvent;
import app.event2.IntValueEventB;
import app.event2.IntValueEventC;
import app.event2.PlaceholderEvent;
import app.event2.RefreshEvent;
import app.event2.UserInfoEvent;
import app.cylara.log.CylaRaLogger;
import app.api.ApiObserver;
import app.chat.payload.NobleRewardMessage;
import app.level.LevelUtils;
import app.message.bean.ContractMessage;
import app.session.UserSession;
import api.service.VoiceApi;
import app.util.EventBusUtil;
import chat.message.LevelChangeMessage;
import chat.message2.BanStatusMessage;
import chat.message2.ContractBaseMessage;
import chat.message2.GenericMessage;
import chat.message2.SuperCpMessage;
import chat.message2.UserOperateMessage;
import chat.message2.UserPairMessage;
import event.HeadPicChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ContractManager2 {
    private static ContractManager2 instance;

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static ContractManager2 getInstance() {
        if (instance == null) {
            instance = new ContractManager2();
        }
        return instance;
    }

    /**
     * Room members as the server reported them, patched in place by the event handlers; findUser
     * and every contract lookup scan this list.
     */
    private List<UserInfo> users = new ArrayList<>();
    /**
     * The best ranked contract among users in the room. It is recomputed from scratch in
     * refreshTopContracts() and on a full user reload.
     */
    private CacheUserContractInfo topContract;//最高亲密度关系
    /**
     * Whether the logged-in user holds the super CP status; set from the full user load and from
     * the two super CP related pushes.
     */
    private boolean superCP;

    public void init() {
    }

    /**
     * Subscribes to the bus first so that no push is missed during the load, then fetches the room
     * users and posts a sticky PlaceholderEvent once they are in.
     */
    public void register() {
        EventBusUtil.registerSafely(this);
        loadRoomUsers(new ApiObserver<UserInfoPageRespBean>() {
            @Override
            public void onFailure(ApiException apiException) {

            }

            @Override
            public void onSuccess(UserInfoPageRespBean object) {
                EventBus.getDefault().postSticky(new PlaceholderEvent());
            }
        });
    }

    /**
     * Leaves superCP and mismatchCount as they are; only the member list and topContract are
     * reset.
     */
    public void clearAll() {
        users.clear();
        topContract = null;
    }

    /** 获取房间用户,更新在线列表 */
    public void loadRoomUsers(ApiObserver<UserInfoPageRespBean>... observers) {
        // roomId is captured as final so the callback can compare it with the room that is current
        // when the response arrives.
        final int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        int roomType = LantaRenManager.getInstance().getRoomType();

        // With no current room id or room type there is nothing to load; observers are not called
        // in that case.
        if (roomId == 0 || roomType == 0) {
            return;
        }
        VoiceApi.getVoiceUserPage(roomId, roomType, 0, 5000, new ApiObserver<UserInfoPageRespBean>() {
            @Override
            public void onFailure(ApiException apiException) {
            }

            @Override
            public void onSuccess(UserInfoPageRespBean object) {
                if (roomId != LantaRenManager.getInstance().getCurrentRoomId()) { //房间已切换则忽略
                    return;
                }

                // A successful response replaces the list completely, and topContract is rebuilt
                // alongside it, one user at a time.
                users.clear();
                topContract = null;

                if (object != null && object.getList() != null) {
                    for (UserInfoRespBean item : object.getList()) {
                        // The logged-in user's own row is the source of the superCP flag.
                        if (item.getUserId() == UserSession.getInstance().getUser().userId) {
                            setSuperCP(item.isSuperCP());
                        }
                        users.add(item.toUserInfo());
                        updateTopContract(item.getUserId());
                    }
                }

                EventBus.getDefault().post(new RefreshEvent());
                // A fresh list matches the server, so the IntValueEventB mismatch counter starts
                // over.
                mismatchCount = 0;

                // Only the first observer passed through the varargs is notified, and only on
                // success.
                if (observers.length > 0 && observers[0] != null) {
                    observers[0].onSuccess(object);
                }
            }
        });
    }

    /**
     * Applies a level change to one room member: with redrawLevel it copies the session user's
     * levels, otherwise it patches the single levelType with LevelUtils.setLevel. The member's mic
     * seat is then given the same UserInfo, and a UserProfileEvent is posted.
     */
    private void updateMicLevel(LevelChangeMessage message, boolean redrawLevel) {
        if (message.state == 0) {

            return;
        }

        // With no members loaded the change cannot be applied, so a full reload is started and
        // this message is dropped; the reload supplies current levels anyway.
        if (users == null || users.size() == 0) {
            loadRoomUsers();
            return;
        }

        for (UserInfo user : users) {
            if (user.getUserId() == message.user.getUserId()) {
                if (redrawLevel) {
                    user.setLevelList(UserSession.getInstance().getUserLevels());
                } else {
                    user.setLevelList(LevelUtils.setLevel(user.getLevelList(), message.levelType, message.level));
                }

                int micId = LantaRenManager.getInstance().findMicIdOfUser(message.user.getUserId());
                // A mic id of 0 means the user is not seated, so there is no mic entry to update.
                if (micId != 0) {
                    MicInfo micInfo = LantaRenManager.getInstance().findMicInfo(micId);
                    micInfo.setMicUser(user);
                }

                EventBus.getDefault().post(new UserProfileEvent(user));
                break;
            }
        }
    }

    /** 刷新置顶亲密关系 */
    public void refreshTopContracts() {
        topContract = null;
        for (UserInfo user : users) {
            updateTopContract(user.getUserId());
        }
    }

    /**
     * Compares the contracts from UserRelationManager that point to userId and have a ranked type
     * against the current topContract; calling it for each member in turn yields the overall best.
     */
    public void updateTopContract(int userId) {
        List<CacheUserContractInfo> cacheContracts = UserRelationManager.getInstance().toCacheContractList();

        for (CacheUserContractInfo cache : cacheContracts) {
            if (cache.getToUserId() == userId && isRankedContractType(cache.getContractType())) {
                // A candidate wins if its level is higher than the current top, or if the levels
                // are equal and its score is higher. For example, level 2 with score 900 does not
                // replace level 3 with score 500.
                if (topContract == null || cache.getContractLevel() > topContract.getContractLevel() || (cache.getContractLevel() == topContract.getContractLevel() && cache.getContractScore() > topContract.getContractScore())) {
                    topContract = cache;
                }
            }
        }
    }

    /**
     * Returns null when the user is not in the room, and otherwise the user's own contract list,
     * which the handlers below edit in place.
     */
    public List<CacheUserContractInfo> getContracts(int userId) {
        UserInfo userInfo = findUser(userId);
        return userInfo != null ? userInfo.getContractList() : null;
    }

    public int getTopContractType() {
        return topContract != null ? topContract.getContractType() : 0;
    }

    public UserInfo findUser(int userId) {
        for (UserInfo item : users) {
            if (item.getUserId() == userId) {
                return item;
            }
        }
        return null;
    }

    public List<UserInfo> getUserList() {
        return users;
    }

    /**
     * Picks one contract of userId whose two parties are both in the room. The first valid
     * contract is taken; a later one replaces it only when both have contract info and its level
     * is higher. Returns null when none qualifies.
     */
    public RoomContractInfo buildRoomContract(int userId) {
        UserInfo userInfo = findUser(userId);
        if (userInfo != null && userInfo.getContractList() != null && userInfo.getContractList().size() > 0) {
            CacheUserContractInfo maxContract = null;
            for (CacheUserContractInfo contract : userInfo.getContractList()) {
                if (isValidContract(contract) && (maxContract == null || (contract.getContractInfo() != null && maxContract.getContractInfo() != null && contract.getContractLevel() > maxContract.getContractLevel()))) {
                    maxContract = contract;
                }
            }

            if (maxContract != null) {
                RoomContractInfo roomContractInfo = new RoomContractInfo();
                // Both parties are looked up again in the room list, so the result holds the
                // room's UserInfo objects.
                roomContractInfo.setUserInfo(findUser(maxContract.getUserId()));
                roomContractInfo.setToUser(findUser(maxContract.getToUserId()));
                roomContractInfo.setContractType(maxContract.getContractType());
                return roomContractInfo;
            }
        }
        return null;
    }

    /**
     * A contract counts only when both of its user ids are present in the current room list.
     */
    private boolean isValidContract(CacheUserContractInfo cache) {
        return findUser(cache.getUserId()) != null && findUser(cache.getToUserId()) != null;
    }

    /**
     * True for exactly six type codes; only contracts of these types can become topContract.
     */
    public boolean isRankedContractType(int contractType) {
        return contractType == 7
                || contractType == 10
                || contractType == 9
                || contractType == 8
                || contractType == 12
                || contractType == 13;
    }

    /**
     * Returns true when the user is new to the list. A user who is already present, by
     * UserInfo.equals, is removed and added again at the end, and RefreshEvent is posted; the
     * method then returns false, so the caller skips its new-user steps.
     */
    private boolean addUser(UserInfo userInfo) {
        if (users.size() == 0) {
            users.add(userInfo);
            return true;
        }

        int findIndex = -1;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).equals(userInfo)) {
                findIndex = i;
                break;
            }
        }

        if (findIndex >= 0) {
            users.remove(findIndex);
            users.add(userInfo);
            EventBus.getDefault().post(new RefreshEvent());
            return false;
        } else {
            users.add(userInfo);
            return true;
        }
    }

    /**
     * Removes the first member with userId. The break right after remove matters, because carrying
     * on with the for-each after a removal would throw ConcurrentModificationException.
     */
    private void removeUser(List<UserInfo> users, int userId) {
        for (UserInfo userInfo : users) {
            if (userInfo.getUserId() == userId) {
                users.remove(userInfo);
                break;
            }
        }
    }

    /**
     * Drops the first contract of the user in which toUserId appears on either side, breaking
     * straight after the removal for the same iterator reason.
     */
    private void removeContract(UserInfo user, int toUserId) {
        if (user != null && user.getContractList() != null) {
            for (CacheUserContractInfo contract : user.getContractList()) {
                if (contract.getUserId() == toUserId || contract.getToUserId() == toUserId) {
                    user.getContractList().remove(contract);
                    break;
                }
            }
        }
    }

    /**
     * Sets the level of the first contract of the user in which toUserId appears on either side;
     * contracts that do not match are left unchanged.
     */
    private void updateContractLevel(UserInfo user, int toUserId, int contractLevel) {
        if (user != null && user.getContractList() != null) {
            for (CacheUserContractInfo contract : user.getContractList()) {
                if (contract.getUserId() == toUserId || contract.getToUserId() == toUserId) {
                    contract.setContractLevel(contractLevel);
                    break;
                }
            }
        }
    }

    /**
     * Replaces any contract between user and toUserId with a new one of contractType, starting at
     * level 1 and stamped with the current time. A null user, meaning one not in the room, is
     * ignored.
     */
    private void addContract(UserInfo user, int toUserId, int contractType) {
        if (user == null) {
            return;
        }
        if (user.getContractList() == null) {
            user.setContractList(new ArrayList<>());
        } else {
            for (CacheUserContractInfo contract : user.getContractList()) {
                if (contract.getUserId() == toUserId || contract.getToUserId() == toUserId) {
                    user.getContractList().remove(contract);
                    break;
                }
            }
        }
        CacheUserContractInfo contract = new CacheUserContractInfo();
        contract.setUserId(user.getUserId());
        contract.setToUserId(toUserId);
        contract.setContractType(contractType);
        contract.setContractLevel(1);
        contract.setCreatTime(System.currentTimeMillis());
        user.getContractList().add(contract);
    }

    /**
     * Counts consecutive IntValueEventB values that disagree with the local list size.
     */
    private int mismatchCount;

    /**
     * Two mismatches in a row force a reload. For example, with 10 local users, the values 11 then
     * 11 bring the count to 1 and then 2, which logs and reloads; the values 11 then 10 reset it
     * to 0 and nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEventB event) {
        if (event.value != users.size()) {
            mismatchCount++;
        } else {
            mismatchCount = 0;
        }

        if (mismatchCount >= 2) {
            mismatchCount = 0;
            CylaRaLogger.getInstance().logRoomCorrection(
                LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                users.size(),
                event.value
            );
            loadRoomUsers();
        }
    }

    /**
     * A true flag reloads the users from the server; a false flag only asks the views to redraw
     * from the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        if (event.flag) {
            loadRoomUsers();
        } else {

            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    /**
     * Removes the departed user, then announces the removal with that user's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(app.event.UserInfoEvent event) {
        removeUser(users, event.userInfo.getUserId()); //把用户从用户列表里移除
        EventBus.getDefault().post(new IntValueEventC(event.userInfo.getUserId()));
    }

    /**
     * GenericMessage is handled as a level change that patches one level rather than copying the
     * session levels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GenericMessage message) {
        updateMicLevel(message, false);
    }

    /**
     * A contract is stored on both parties, so it is removed from each side before
     * ContractChangedEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserPairMessage message) {
        removeContract(findUser(message.userId), message.toUserId);
        removeContract(findUser(message.toUserId), message.userId);
        EventBus.getDefault().post(new ContractChangedEvent());
    }

    /**
     * The new level is written on both sides of the pair so that the two copies agree.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractBaseMessage message) {
        updateContractLevel(findUser(message.userId), message.toUserId, message.contractLevel);
        updateContractLevel(findUser(message.toUserId), message.userId, message.contractLevel);
        EventBus.getDefault().post(new ContractChangedEvent());
    }

    /**
     * Only type 3 changes are handled here; every other type returns before anything is touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadPicChangeEvent event) {
        if (event.type != 3) {
            return;
        }

        //替换用户信息列表里自身的头像
        for (UserInfo item : users) {
            if (item.getUserId() == UserSession.getInstance().getUser().userId) {
                item.setHeadPic(UserSession.getInstance().getUser().getHeadPic());
                break;
            }
        }

        //替换麦位信息里自身的头像
        if (LantaRenManager.getInstance().isOnMic()) {
            MicInfo micInfo = LantaRenManager.getInstance().getSelfMicInfo();
            if (micInfo != null) {
                // The seat's user is set on the mic, so its head picture is updated separately
                // from the list entry.
                micInfo.getMicUser().setHeadPic(UserSession.getInstance().getUser().getHeadPic());
            }
        }

        //发送刷新事件
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * The contract is added to both parties; a party not in the room is skipped by addContract.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractMessage message) {
        addContract(findUser(message.userId), message.toUserId, message.contractType);
        addContract(findUser(message.toUserId), message.userId, message.contractType);
        EventBus.getDefault().post(new ContractChangedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOperateMessage message) {
        // After operate type 2 the user list is always reloaded; the ban time is stored on the
        // current room only when the target is the logged-in user.
        if (message.operateType == 2) { //房间禁言
            if (message.toUserId == UserSession.getInstance().getUser().userId) { //禁言的是本人
                RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
                if (room != null) {
                    room.setMessageBanTime(message.time);
                }
            }
            loadRoomUsers();
        }
    }

    /**
     * Noble rewards copy the session user's full level list instead of patching one level.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NobleRewardMessage event) {
        updateMicLevel(event, true);
    }

    public boolean isSuperCP() {
        return superCP;
    }

    public void setSuperCP(boolean superCP) {
        this.superCP = superCP;
    }

    /**
     * Only a user that is new to the list triggers the UserInfoEvent and a top contract check; a
     * repeat is moved to the end and refreshed by addUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BanStatusMessage event) {
        if (addUser(event.userInfo)) {
            EventBus.getDefault().post(new UserInfoEvent(event.userInfo));
            updateTopContract(event.userInfo.getUserId());
        }

        if (event.superCPUserId == UserSession.getInstance().getUser().userId) {
            setSuperCP(true);
        }
    }

    /**
     * When the event is about the logged-in user the whole list is cleared; otherwise only that
     * user is removed and IntValueEventC is posted. topContract is then rebuilt from whatever
     * users remain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SuperCpMessage event) {
        if (event.userId == UserSession.getInstance().getUser().userId) {
            users.clear();
        } else {
            removeUser(users, event.userId);
            EventBus.getDefault().post(new IntValueEventC(event.userId));
        }

        if (event.superCPUserId == UserSession.getInstance().getUser().userId) {
            setSuperCP(false);
        }
        refreshTopContracts();
    }
}
