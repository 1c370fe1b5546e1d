/*
 * Keeps the one shared state of the current voice room (room info, room id, the seat list and the
 * user's own seat) and keeps it in step with engine callbacks and keep-alive responses. joinRoom
 * fetches room info through rtcEngine, joins, stores organType and builds the voice session in
 * createVoiceSession. The RoomEvent subscriber then loads the seat list (except for room type 1),
 * starts keep-alive and calls initRoomModules. Callbacks in engineListener change micList and
 * selfMicId, then reach registered RoomEventListeners through the dispatch methods and other
 * screens through EventBus posts. quitRoom and resetRoom tear down services, engine and session
 * and clear the state that isInRoom (roomId > 0) and isOnMic (selfMicId) read.
 */
package app.gift2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import account.AccountManager;
import activity.ActivityStack;
import app.cylara.log.CylaRaLogger;
import app.api.ApiObserver;
import app.chat.payload.ContractMessage2;
import app.download.ResourceDownloadManager;
import app.event.ItemListEvent;
import app.event.MarkerEvent2;
import app.event.PositionEvent;
import app.event.ProgressEvent;
import app.event.SeatCountEvent;
import app.event.TextEvent;
import app.event.UserIndexEvent;
import app.event.UserMoveEvent;
import app.event.UserSeatEvent;
import app.event2.BooleanEvent;
import app.event2.BundleEvent;
import app.event2.ContractChangedEvent;
import app.event2.IntValueEventB;
import app.event2.LogoutEvent;
import app.event2.RoomEvent;
import app.event2.RoomExitEvent;
import app.event2.RoomJoinedEvent;
import app.event3.VoiceHornMessageManager;
import app.message.bean.GoodsNoticeMessage;
import app.room.RoomHistoryCache;
import app.room2.ZegoSdkStrategy;
import app.room2.ZegoStrategy;
import app.session.UserSession;
import jump.JumpContext;
import app.track.OperationLogger;
import app.track.RoomLeaveLogger;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import chat.message2.RoomMicListMessage;
import dialog.BaseDialog;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.JoinVoiceBean;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.service.RoomService;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State lives in public mutable fields shared by the anonymous engine listener and the helper
 * methods; no field is guarded by a lock, and both EventBus subscribers run on the main thread.
 */
public class LantaRenManager {

    /**
     * 麦位操作回调接口
     */
    public interface MicOperateCallback {
        /**
         * 操作成功回调
         *
         * @param micId 麦位ID
         */
        void onSuccess(int micId);

        /**
         * 操作失败回调
         *
         * @param code 错误码
         * @param data 额外错误数据
         */
        void onFailure(int code, Object data);
    }

    /**
     * 房间加入回调接口
     */
    public interface RoomJoinCallback {
        /**
         * 加入房间成功回调
         *
         * @param roomInfo 房间信息
         */
        void onSuccess(RoomInfo roomInfo);

        /**
         * 加入房间失败回调
         *
         * @param code 错误码
         * @param data 额外错误数据
         */
        void onFailure(int code, Object data);
    }

    /**
     * 房间事件监听器
     */
    public interface RoomEventListener {
        /**
         * 进入房间回调
         *
         * @param roomInfo 房间信息
         */
        void onRoomEnter(RoomInfo roomInfo);

        /**
         * 房间信息更新回调
         *
         * @param userInfo 修改房间信息的用户
         * @param roomInfo 房间信息
         */
        void onRoomUserUpdated(UserInfo userInfo, RoomInfo roomInfo);

        /**
         * 被踢下麦回调
         */
        void onKickedOut();

        /**
         * RTC 断开连接回调
         */
        void onRtcDisconnected();

        /**
         * 释放服务回调
         *
         * @param isUserExit 释放时传入的标记
         */
        void onReleaseServices(boolean isUserExit);

        /**
         * 麦位静音状态变化回调
         *
         * @param micId 麦位 ID
         * @param muted 是否静音
         */
        void onMicMuteChanged(int micId, boolean muted);

        /**
         * 麦位收益变化回调
         *
         * @param micId 麦位 ID
         */
        void onMicProfitChanged(int micId);

        /**
         * 麦位状态变化回调
         *
         * @param micId 麦位信息
         * @param code  状态码
         * @param extra 额外数据
         */
        void onMicChanged(MicInfo micId, int code, int extra);

        /**
         * 语音刷新回调
         */
        void onVoiceRefresh();

        /**
         * 语音计时回调
         *
         * @param time 计时时长
         */
        void onVoiceTime(long time);

        /**
         * 退出房间回调
         */
        void onVoiceStop();
    }

    public static final int STATE_NONE = 0;

    /**
     * Same value, 1, that onMicOpened writes as a seat state; the code below uses the literal
     * rather than this constant.
     */
    public static final int STATE_OPEN = 1;

    /**
     * Same value, 3, that onMicBanned writes as a seat state and that switchToMic, leaveMic,
     * loadMicList and resumeMicSpeaking test as a literal to keep or drop a paused seat.
     */
    public static final int STATE_LOCKED = 3;

    /**
     * loadMicList gives slot 0 the id -1, and isOnMic counts -1 as seated, so 0 is the only "not
     * seated" value for selfMicId.
     */
    public static final int NO_MIC = -1;

    /**
     * Built by createVoiceSession; many setters null-check it, but switchToMic, onMicBanned,
     * onMicIndexChanged, resumeMicSpeaking and the BundleEvent handler call it directly and so
     * need a session to exist.
     */
    public ZegoStrategy voiceSession;

    /**
     * Created once by initRtcEngine with engineListener attached; joinRoom drops and recreates it
     * when the voice join fails with code -2.
     */
    public LantaRenManager2 rtcEngine;

    /**
     * Null while outside a room; findMicInfo, findMicInfoByUser, findMicIdOfUser and
     * getSelfMicInfo return empty results while it is null, so resetRoom clearing it turns off
     * every seat lookup.
     */
    public RoomInfo roomInfo;

    /**
     * Dispatch methods iterate this ArrayList with for-each, so a listener that adds or removes
     * listeners inside a callback triggers a ConcurrentModificationException.
     */
    public List<RoomEventListener> listeners = new ArrayList<>();

    /**
     * Rebuilt in place by loadMicList with a fixed slot count per room type; callers of
     * getMicInfoList hold this same list, so they see every later rebuild.
     */
    public List<MicInfo> micList = new ArrayList<>();

    /**
     * Created lazily by getInstance on the first call, with no locking.
     */
    public static LantaRenManager instance;

    /**
     * Zero means no room; set from the fetched info in joinRoom and again by the RoomEvent
     * handler, and zeroed by resetRoom.
     */
    public int roomId = 0;

    /**
     * 当前用户所在麦位（0 表示未上麦）
     */
    public int selfMicId = 0;

    /**
     * 用户音量大小
     */
    public int volume = 80;

    /**
     * 音效大小
     */
    public int effectLevel = 0;

    /**
     * 混响模式
     */
    public int reverbMode = 0;

    /**
     * 房类型
     */
    public int organType;

    /**
     * 是否暂停的说话
     */
    public boolean micPaused;

    /**
     * Changed only through setAccompanyEnabled, and only while a session exists, so it mirrors the
     * last value passed to voiceSession.setMute.
     */
    public boolean accompanyEnabled;

    /**
     * 是否暂停音乐
     */
    public boolean musicPaused;

    /**
     * 麦位当前状态
     */
    public String displayStatus;

    /**
     * Set from outside through setReconnecting and cleared at the start of each joinRoom.
     */
    public boolean reconnecting;

    /**
     * Blocks a second requestTakeMic until the first answers; both request callbacks clear it, and
     * onMicIndexChanged reads it to keep micPaused while a request is in flight.
     */
    public boolean requestPending;

    /**
     * True while the organ type change dialog is open for the current room.
     */
    public boolean organTypeDialogShowing;

    /**
     * Counts keep-alive responses in a row whose seat map differs from micList; a matching
     * response resets it. Diff, diff triggers a reload; diff, match, diff only reaches 1.
     */
    public int retryCount=0;

    /**
     * Counts keep-alive responses reporting mic state 3 while the own seat shows another state; it
     * goes 0 to 1, then 1 to 2, and the third such response resets it to 0 and applies
     * onMicBanned.
     */
    public int reconnectCount=0;

    /**
     * Reset to true by every joinRoom; the first successful requestTakeMic after that posts
     * MarkerEvent2 once and clears it.
     */
    public boolean initialJoin=true;

    /**
     * Set only after the seat list loads in the RoomEvent handler; room type 1 takes the branch
     * that never sets it, and resetRoom clears it.
     */
    public boolean roomJoined =false;

    /**
     * 麦位事件监听器
     */
    public LantaRenManager2.LantaRenListener engineListener =new LantaRenManager2.LantaRenListener() {
        @Override
        public void onSelfKicked() {
            // Acts only while seated; the leave reason is logged before leaveMic because leaveMic
            // zeroes selfMicId, which buildLogKey includes.
            if (getInstance().isOnMic()) {
                RoomLeaveLogger.INSTANCE.log(RoomLeaveLogger.LeaveReason.KICK, "", buildLogKey());
                leaveMic();
                dispatchKickedOut();
            }
        }

        @Override
        public void onMicTimeout(long time) {
            // The time reaches onVoiceTime listeners after quitRoom has already cleared roomId and
            // micList, so listeners see the room as left.
            if (getInstance().isInRoom()) {
                rtcEngine.stopKeepAlive();
                quitRoom();
                dispatchVoiceTime(time);
            }
        }

        @Override
        public void onMicGiftsUpdated(Map<Integer, Integer> gifts) {
            // The map is user id to gift value; every seat held by that user gets the value and
            // its own profit-change notice, so the cost is entries times seats.
            for (Map.Entry<Integer, Integer> entry : gifts.entrySet()) {
                for (MicInfo micInfo : getInstance().getMicInfoList()) {
                    UserInfo micUser = micInfo.getMicUser();
                    if (micUser != null && micUser.getUserId() == entry.getKey().intValue()) {
                        micInfo.setGiffits(entry.getValue().intValue());
                        dispatchMicProfitChanged(micInfo.getMicId());
                    }
                }
            }
        }

        @Override
        public void onMicBanned(final int micId) {
            // State 3 makes switchToMic pause the session and resumeMicSpeaking skip resuming, so
            // the own seat stays silent until the state changes; reason 2 marks a state change
            // rather than a seat being taken or left.
            MicInfo info = findMicInfo(micId);
            if (info != null) {
                if (micId == selfMicId) {
                    voiceSession.pause();
                }
                info.setMicState(3);
                dispatchMicChanged(info, 2, 0);
            }
        }

        /**
         * 房间重置后重新拉取麦位列表
         */
        @Override
        public void onRoomReset() {
            // Does nothing outside a room; otherwise reloads the seat list and posts
            // BooleanEvent(true) only when the reload succeeds, and a failed reload is ignored.
            if (!isInRoom()) {
                return;
            }
            loadMicList(roomId, new ApiObserver() {
                @Override
                public void onSuccess(Object s) {
                    EventBus.getDefault().post(new BooleanEvent(true));
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
            // Logged as soon as the reload is sent, without waiting for its result.
            CylaRaLogger.getInstance().logReconnect(roomId, getRoomType());
        }

        @Override
        public void onKeepAliveSucceeded() {
            // Only a seated user with a session gets a new play mode; a publish volume of 0
            // becomes mode 100, and any other volume such as 60 is passed through as 60.
            if (!isOnMic() || voiceSession == null) {
                return;
            }
            if (voiceSession.getPublishVolume() == 0) {
                voiceSession.setPlayMode(100);
            } else {
                voiceSession.setPlayMode(voiceSession.getPublishVolume());
            }
        }

        /**
         * 房间保活状态变化通知
         * <p>
         * 1、2：退出房间并停止保活；3：退出房间；4、5：下麦；6：下麦并释放；7：在麦上时设置播放模式为 0
         */
        @Override
        public void onStateChanged(final int state) {
            // Cases 1 to 3 are guarded by isInRoom and cases 4 to 7 by isOnMic, so repeated
            // notices after the room or seat is gone do nothing; unknown states are ignored.
            switch (state) {
                case 1:
                case 2:
                    if (getInstance().isInRoom()) {
                        // 停止保活定时功能
                        rtcEngine.stopKeepAlive();
                        // 退出房间
                        quitRoom();
                        // 刷新信息
                        dispatchVoiceRefresh();
                    }
                    break;
                case 3:
                    if (getInstance().isInRoom()) {
                        quitRoom();
                        dispatchVoiceRefresh();
                    }
                    break;
                case 4:
                case 5:
                    if (getInstance().isOnMic()) {
                        leaveMic();
                        dispatchRtcDisconnect();
                    }
                    break;
                case 6:
                    if (isOnMic()) {
                        // Logged before release and leaveMic so buildLogKey still carries the
                        // current seat id.
                        RoomLeaveLogger.INSTANCE.log(RoomLeaveLogger.LeaveReason.KEEP_LIVE, "", buildLogKey());
                        rtcEngine.release();
                        leaveMic();
                        dispatchRtcDisconnect();
                    }
                    break;
                case 7:
                    if (isOnMic() && voiceSession != null) {
                        voiceSession.setPlayMode(0);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onUserJoined(int userChange) {
            // Own id means the user must leave the room and listeners get onVoiceStop; any other
            // id is treated as that user leaving a seat. When the user holds no seat,
            // findMicIdOfUser returns 0, no slot has id 0, and onMicIndexChanged returns at once.
            if (userChange == UserSession.getInstance().getUser().userId) {
                quitRoom();
                dispatchRoomExit();
            } else {
                //更新上麦信息
                onMicIndexChanged(findMicIdOfUser(userChange), 0);
            }
        }

        /**
         * 房间自定义信息变化
         *
         * @param roomInfo 要更新的房间自定义信息
         */
        @Override
        public void onRoomInfoUpdated(UserInfo userInfo, Map<String, String> roomInfo) {
            // Each known key updates one roomInfo field and continues; keys 54 (locked account and
            // value 1), 9 (value not "1") and 2 (type changed) end the stay and return before
            // dispatchRoomUserUpdate, so later keys in the same map are not applied. Keys 8, 54,
            // 108, 109 and 2 go through Integer.valueOf, which throws NumberFormatException on a
            // non-numeric value.
            for (String key : roomInfo.keySet()) {
                if (key.equals("1")) {
                    String name = roomInfo.get(key);
                    LantaRenManager.this.roomInfo.setRoomName(name);
                    // The session's own copy of the room is renamed too when the current user owns
                    // the room, so both copies show the same name.
                    if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
                        RoomInfo info = UserSession.getInstance().getRoomInfo();
                        if (info != null) {
                            info.setRoomName(name);
                        }
                    }
                    continue;
                }
                if (key.equals("3")) {
                    LantaRenManager.this.roomInfo.setRoomDesc(roomInfo.get(key));
                    continue;
                }
                if (key.equals("8")) {
                    LantaRenManager.this.roomInfo.setMicrophoneType(Integer.valueOf(roomInfo.get(key)));
                    continue;
                }
                if (key.equals("54")) {
                    // A locked account with value 1 is sent out of the room with a toast;
                    // otherwise the value sets or clears FLAG_SECURE on the top activity, which
                    // keeps its window out of screenshots while set.
                    Integer isSeatBySitState = Integer.valueOf(roomInfo.get(key));
                    if (AccountManager.getInstance().getUserState().isLocked() && isSeatBySitState == 1) {
                        Toaster.show(R.string.text_room_lock);
                        quitRoom();
                        dispatchRoomExit();
                        return;
                    }
                    Activity activity = ActivityStack.getInstance().getTopActivityOrNull();
                    if (activity != null) {
                        if (isSeatBySitState == 1) {
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        } else {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    }
                    LantaRenManager.this.roomInfo.setPasswordState(isSeatBySitState);
                    // Changes made by the current user are stored but not echoed as a
                    // UserSeatEvent; the same rule holds for keys 108 and 109 below.
                    if (userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
                        EventBus.getDefault().post(new UserSeatEvent(userInfo, isSeatBySitState));
                    }
                    continue;
                }
                if (key.equals("password")) {
                    String password = roomInfo.get(key);
                    LantaRenManager.this.roomInfo.setRoomPassword(password);
                    continue;
                }
                if (key.equals("108")) {
                    Integer status = Integer.valueOf(roomInfo.get(key));
                    LantaRenManager.this.roomInfo.setRoomReverberationStatus(status);
                    if (userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
                        EventBus.getDefault().post(new UserMoveEvent(userInfo, status));
                    }
                    continue;
                }
                if (key.equals("109")) {
                    Integer status = Integer.valueOf(roomInfo.get(key));
                    LantaRenManager.this.roomInfo.setRoomVoiceChangeStatus(status);
                    if (userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
                        EventBus.getDefault().post(new UserIndexEvent(userInfo, status));
                    }
                    continue;
                }
                if (key.equals("55")) {
                    LantaRenManager.this.roomInfo.setRoomPlayDesc(roomInfo.get(key));
                    if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
                        RoomInfo info = UserSession.getInstance().getRoomInfo();
                        if (info != null) {
                            info.setRoomPlayDesc(roomInfo.get(key));
                        }
                    }
                    continue;
                }
                if (key.equals("56")) {
                    // Only the exact string "true" turns the flag on; any other value posts
                    // SeatCountEvent(2), and key 71 follows the same rule for PositionEvent.
                    boolean showFire = "true".equals(roomInfo.get(key));
                    LantaRenManager.this.roomInfo.setShowFire(showFire);
                    EventBus.getDefault().post(new SeatCountEvent(showFire ? 1 : 2));
                    continue;
                }
                if (key.equals("71")) {
                    boolean showGif = "true".equals(roomInfo.get(key));
                    LantaRenManager.this.roomInfo.setShowGif(showGif);
                    EventBus.getDefault().post(new PositionEvent(showGif ? 1 : 2));
                    continue;
                }
                if (key.equals("50")) {
                    LantaRenManager.this.roomInfo.setRoomBackground(roomInfo.get(key));
                    continue;
                }
                if (key.equals("9")) {
                    // Any value other than exactly "1" ends the stay in the room.
                    if (!roomInfo.get(key).equals("1")) {
                        quitRoom();
                        dispatchRoomExit();
                        return;
                    }
                    continue;
                }
                if (key.equals("68")) {
                    int roomFollowNum = SafeTypeParser.INSTANCE.toInt(roomInfo.get(key));
                    LantaRenManager.this.roomInfo.setRoomFollowNum(roomFollowNum);
                    continue;
                }

                if (key.equals("63")) {
                    // Boolean.parseBoolean accepts "true" in any letter case and returns false for
                    // null or anything else.
                    boolean show = Boolean.parseBoolean(roomInfo.get("63"));
                    LantaRenManager.this.roomInfo.setCloseMessage(show);
                    continue;
                }

                if (key.equals("2")) {
                    int type = Integer.valueOf(roomInfo.get("2"));
                    // A changed room type resets with false, unlike quitRoom, so onReleaseServices
                    // listeners get false, and the remaining keys are skipped.
                    if (LantaRenManager.getInstance().getRoomType() != type) {
                        resetRoom(false);
                        return;
                    }
                    continue;
                }
                if ("12".equals(key)) {
                    String gameId = roomInfo.get("12");
                    LantaRenManager.this.roomInfo.updateRoomGameId(gameId, "message");
                    continue;
                }
            }
            // Sent once after every key has been applied, with the updated roomInfo.
            dispatchRoomUserUpdate(userInfo, LantaRenManager.this.roomInfo);
        }

        @Override
        public void onUserLeft(UserInfo leftInfo) {
            // Handled exactly like a seated user leaving; users without a seat resolve to id 0 and
            // are ignored.
            onMicIndexChanged(findMicIdOfUser(leftInfo.getUserId()), 0);
        }

        @Override
        public void onRoomEffect(int micInfo, int userInfo, int userVoiceState, int userVolume) {
            // The first argument, micInfo, must equal roomId; the last argument, userVolume, is
            // the id looked up as a seated user, and the seat found gets userVoiceState and a
            // ProgressEvent carrying that seat id.
            if (micInfo != roomId) {
                return;
            }
            int index = findMicIdOfUser(userVolume);
            MicInfo micId = LantaRenManager.this.findMicInfo(index);
            if (micId != null) {
                micId.setUserVoiceState(userVoiceState);
                EventBus.getDefault().post(new ProgressEvent(index));
            }
        }

        @Override
        public void onMicOpened(int userId) {
            // The argument is used as a seat id; the own seat is left through leaveMic, and any
            // other seat just loses its occupant before the seat is set to state 1.
            MicInfo micInfo = findMicInfo(userId);
            if (micInfo != null) {
                if (userId == selfMicId) {
                    RoomLeaveLogger.INSTANCE.log(RoomLeaveLogger.LeaveReason.MIC_LOCK, "", buildLogKey());
                    leaveMic();
                } else {
                    clearMicUser(userId);
                }
                micInfo.setMicState(1);
                dispatchMicChanged(micInfo, 2, 0);
            }
        }

        /**
         * 麦位自定义名称和图片变化通知
         *
         * @param userInfos  麦位自定义信息列表
         * @param messageRoomId 房间 ID
         */
        @Override
        public void onRoleChanged(List<RoomMicListMessage.MicUserInfo> userInfos, int messageRoomId) {
            // Updates for another room are dropped. Names and pictures set here stay until the
            // next loadMicList reapplies the roomInfo defaults.
            if (roomId != messageRoomId) {
                return;
            }
            for (RoomMicListMessage.MicUserInfo micUserInfo : userInfos) {
                for (MicInfo micPositionInfo : micList) {
                    if (micPositionInfo.getMicId() == micUserInfo.index) {
                        micPositionInfo.setMiccustomName(micUserInfo.name);
                        micPositionInfo.setMicPic(micUserInfo.pic);
                    }
                }
            }
            EventBus.getDefault().post(new ItemListEvent(userInfos));
        }

        @Override
        public void onUsersKicked(Map<Integer, Integer> profits) {
            // The map is seat id to profit; only seats whose profit actually changed are written
            // and announced, so a repeated value fires nothing.
            for (Integer micId : profits.keySet()) {
                MicInfo micInfo = findMicInfo(micId);
                if (micInfo != null && micInfo.getProfits() != profits.get(micId).intValue()) {
                    micInfo.setProfits(profits.get(micId).intValue());
                    dispatchMicProfitChanged(micId);
                }
            }
        }

        /**
         * @param micId 麦位ID
         */
        @Override
        public void onMicMuted(int micId) {
            MicInfo micInfo = LantaRenManager.this.findMicInfo(micId);
            if (micInfo != null) {
                micInfo.setMicState(2);
                LantaRenManager.this.dispatchMicChanged(micInfo, 2, 0);
            }
        }

        /**
         * @param micId 麦位ID
         */
        @Override
        public void onMicUnmuted(int micId) {
            MicInfo micInfo = LantaRenManager.this.findMicInfo(micId);
            if (micInfo != null) {
                // Own audio resumes only when the user did not pause speaking through
                // pauseMicSpeaking.
                if (micId == LantaRenManager.this.selfMicId && !micPaused) {
                    voiceSession.resume();
                }
                micInfo.setMicState(2);
                LantaRenManager.this.dispatchMicChanged(micInfo, 2, 0);
            }
        }

        /**
         * @param userId      麦位ID
         * @param micProgress 时间
         */
        @Override
        public void onGiftReceived(int userId, long micProgress) {
            // The argument is used as a seat id, and the long value is stored as that seat's time
            // before a reason 2 change is sent.
            MicInfo micInfo = findMicInfo(userId);
            if (micInfo != null) {
                micInfo.setTime(micProgress);
                dispatchMicChanged(micInfo, 2, 0);
            }
        }

        /**
         * 麦位上的用户发生变化通知
         *
         * @param micId   麦位ID
         * @param newUser 新用户信息
         * @param gifts   麦位礼物值
         * @param extra   额外数据
         */
        @Override
        public void onMicUserChanged(int micId, UserInfo newUser, int gifts, int extra) {
            // The new user's current seat is emptied first, with a reason 1 change, so one user
            // never shows on two seats; if that user is the current user, onMicIndexChanged also
            // zeroes selfMicId and stops publishing. An unknown target seat makes occupyMic return
            // null and no reason 0 change is sent.
            int index = findMicIdForUser(newUser.getUserId());
            if (index != 0) {
                onMicIndexChanged(index, 0);
            }
            MicInfo micInfo = occupyMic(micId, newUser);
            if (micInfo != null) {
                micInfo.setGiffits(gifts);
                dispatchMicChanged(micInfo, 0, extra);
            }
        }

        /**
         * @param micId 麦位ID
         */
        @Override
        public void onMicKicked(int micId) {
            // Only when the user holds no seat, the local state moves the user onto the given seat
            // through switchToMic.
            if (!isOnMic()) {
                switchToMic(micId);
            }
        }

        /**
         * 有人下麦
         *
         * @param micId 麦位ID
         */
        @Override
        public void onMicIndexChanged(int micId, int reason) {
            final MicInfo micInfo = findMicInfo(micId);
            // Unknown or already empty seats return early, which makes repeated leave notices
            // harmless.
            if (micInfo == null || micInfo.getMicUser() == null) {
                return;
            }
            clearMicUser(micId);
            // Below room type 4, state 3 is set back to 2 when the occupant leaves; switchToMic,
            // leaveMic and loadMicList apply the same rule.
            if (micInfo.getMicState() == 3 && getRoomType() < 4) {
                micInfo.setMicState(2);
            }
            if (micInfo.getMicId() == selfMicId) {
                // micPaused is kept while a take-mic request is pending, so a pause the user chose
                // survives a move to another seat.
                if (micPaused && !requestPending) {
                    micPaused = false;
                }
                voiceSession.resume();
                voiceSession.stopPublishingAndMute();
                selfMicId = 0;
            }
            dispatchMicChanged(micInfo, 1, reason);
        }

        /**
         * 保活返回的麦位数据，与本地麦位列表比对
         *
         * @param keepAliveRespBean 麦位信息
         */
        @Override
        public void onMicListReceived(KeepAliveRespBean keepAliveRespBean) {

            // Steps run in order: room type 5 display text, organ type check (which can end the
            // handling), online count, seat map comparison with a possible reload, then the own
            // seat's state check.
            if (!isInRoom()) {
                return;
            }
            if (getRoomType() == 5) {
                // TextEvent is posted only when the server string is non-empty and differs from
                // the local status built by loadMicList; this method does not update the local
                // status.
                if (!TextUtils.isEmpty(keepAliveRespBean.getDisplayStatusStr())) {
                    if (TextUtils.isEmpty(getDisplayStatus()) || !getDisplayStatus().equals(keepAliveRespBean.getDisplayStatusStr())) {
                        EventBus.getDefault().post(new TextEvent(keepAliveRespBean.getDisplayStatusStr()));
                    }
                }
            }

            // organType comes from the voice join; on a mismatch only one dialog is shown at a
            // time, guarded by organTypeDialogShowing, which resetRoom clears. The rest of the
            // response is skipped.
            if (keepAliveRespBean.getOrganType() != organType) {
                if (organTypeDialogShowing) {
                    return;
                }
                organTypeDialogShowing = true;
                BaseDialog confirmDialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity())
                        .setMessageText(R.string.text_room_type_changed)
                        .setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                // The room id is read before resetRoom zeroes it, so the rejoin
                                // goes to the same room.
                                int currentRoomId = LantaRenManager.this.roomId;
                                LantaRenManager.this.resetRoom(true);
                                JumpContext.source = JumpContext.JumpSource.ROOM_TO_ROOM;
                                RouteHelper.joinRoomWithFlags(ActivityStack.getInstance().getTopActivity(), currentRoomId, 0, "", "", false, true);
                            }
                        })
                        .setCancelListener(new ConfirmDialog.OnCancelListener() {
                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                quitRoom();
                            }
                        });
                // The dialog has to be answered; touching outside does not close it.
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.show();
                return;
            }

            EventBus.getDefault().post(new IntValueEventB(keepAliveRespBean.getOnline()));

            // A seat listed by the server must hold that user id, and an unlisted seat must be
            // empty; server seats missing from micList are not checked. Local seat 3 holding user
            // 42 while the server map lacks 3 counts as a difference.
            boolean hasDiff = false;
            for (MicInfo rp : micList) {
                if (keepAliveRespBean.getMicrophones().containsKey(rp.getMicId())) {
                    if (rp.getMicUser() == null || rp.getMicUser().getUserId() != keepAliveRespBean.getMicrophones().get(rp.getMicId())) {
                        hasDiff = true;
                        break;
                    }
                } else {
                    if (rp.getMicUser() != null) {
                        hasDiff = true;
                        break;
                    }
                }
            }

            if (hasDiff) {
                retryCount++;
            } else {
                retryCount = 0;
            }

            // A copy of the current seats is kept so the correction log can compare old and new
            // lists. retryCount is reset only when the reload succeeds, so after a failed reload
            // the next differing response reloads again.
            if (retryCount >= 2) {
                final List<MicInfo> orderOld = new ArrayList<>();
                orderOld.addAll(getInstance().getMicInfoList());
                loadMicList(roomId, new ApiObserver() {
                    @Override
                    public void onSuccess(Object s) {
                        EventBus.getDefault().post(new BooleanEvent(false));
                        CylaRaLogger.getInstance().logMicOrderCorrection(roomId, LantaRenManager.getInstance().getRoomType(), orderOld, getInstance().getMicInfoList());
                        retryCount = 0;
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
            }
            // Every response reporting state 3 for a seated user is logged; when the local seat
            // state differs, the first two such responses only bump reconnectCount and the third
            // applies onMicBanned.
            if (getSelfMicInfo() != null && keepAliveRespBean.getMicrophoneState() == 3) {
                CylaRaLogger.getInstance().logServerMicStatus(keepAliveRespBean.getMicrophoneState(), getSelfMicInfo().getMicState(), reconnectCount);
                if (getSelfMicInfo().getMicState() != keepAliveRespBean.getMicrophoneState()) {
                    if (reconnectCount < 2) {
                        reconnectCount++;
                        return;
                    } else {
                        reconnectCount = 0;
                    }
                    onMicBanned(selfMicId);
                }
            }
        }
    };

    /**
     * Returns the one shared manager, creating it on the first call.
     */
    public static LantaRenManager getInstance() {
        if (instance == null) {
            instance = new LantaRenManager();
        }
        return instance;
    }

    /**
     * The flag is set even without a session; it keeps the session paused in switchToMic and stops
     * onMicUnmuted from resuming, until resumeMicSpeaking, leaveMic or resetRoom clears it.
     */
    public void pauseMicSpeaking() {
        if (voiceSession != null) {
            voiceSession.pause();
        }
        micPaused = true;
    }

    public void dispatchMicMute(int micId, boolean muted) {
        // Notices for unknown seats are dropped, and with no current room every notice is dropped.
        MicInfo micInfo = findMicInfo(micId);
        if (micInfo == null) {
            return;
        }
        for (RoomEventListener listener : listeners) {
            listener.onMicMuteChanged(micId, muted);
        }
    }

    public void showJoinRoomError(int code, Object attr) {
        // The loading dialog is closed first; codes without their own message show the generic
        // failure text followed by the code, so 500 shows that text plus ":500".
        LoadingDialog.getInstance(App.appContext).dismiss();
        switch (code) {
            case 40010:
                Toaster.show(R.string.text_join_room_kick_error_desc);
                break;

            case 40006:
                Toaster.show(R.string.room_is_full);
                break;

            case 40031:
                Toaster.show(R.string.room_password_error);
                break;

            case 1234:
                Toaster.show(GuiHelper.getAppString(R.string.text_The_current_version_is_not_supported));
                break;

            default:
                Toaster.show(GuiHelper.getAppString(R.string.join_room_failed) + ":" + code);
                break;
        }
    }

    /**
     * Called after keep-alive has started; listeners get onRoomEnter after the resource downloads
     * are started and before RoomService is bound with BIND_AUTO_CREATE, which creates the service
     * if it is not running. releaseRoomServices undoes these steps.
     */
    public final void initRoomModules(RoomInfo roomInfo, boolean jumpFromRoom) {
        EventBus.getDefault().post(new LogoutEvent());
        RoomMessageManager.getInstance().onRoomJoined(jumpFromRoom);
        ContractManager2.getInstance().register();
        GifHistoryManager.getInstance().init();
        AccountManager.getInstance().resetState();
        ResourceDownloadManager.getInstance().startDownload("goods");
        ResourceDownloadManager.getInstance().startDownload("gift");
        ResourceDownloadManager.getInstance().startDownload("turntable_room_context");
        VoiceHornMessageManager.INSTANCE.requestHorns();
        for (RoomEventListener listener : listeners) {
            listener.onRoomEnter(roomInfo);
        }
        App.appContext.bindService(RoomService.createIntent(), RoomService.createConnection(), Context.BIND_AUTO_CREATE);
        TimingGiftManager.getInstance().startTiming();
    }

    public final void loadMicList(int roomId, ApiObserver callback) {
        // The room type is read from roomInfo when the request is sent, so roomInfo must be set
        // before calling.
        rtcEngine.getMicList(roomId, roomInfo.getRoomType(), new ApiObserver<List<MicInfo>>() {
            @Override
            public void onSuccess(List<MicInfo> micList) {
                // resetRoom may have cleared the room while the request was in flight; the
                // response is then dropped and the caller's callback is never called.
                if (roomInfo == null) {
                    return;
                }
                // Slot count per room type: 3 gives 6, 2 gives 2, 5 gives 15, any other type 10.
                // Slot i gets id -1 for i = 0 and i after that, so type 2 has ids -1 and 1, and
                // server entries with other ids are dropped.
                int length = 10;
                if (roomInfo.getRoomType() == 3) {
                    length = 6;
                } else if (roomInfo.getRoomType() == 2) {
                    length = 2;
                } else if (roomInfo.getRoomType() == 5) {
                    length = 15;
                }
                LantaRenManager.this.micList.clear();
                StringBuilder status = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    MicInfo info = null;
                    // The inner loop does not stop on a match, so the last server entry with a
                    // matching id wins; slots with no entry become empty seats.
                    for (MicInfo position : micList) {
                        if (position.getMicId() == (i == 0 ? -1 : i)) {
                            info = position;
                            continue;
                        }
                    }
                    if (info == null) {
                        info = new MicInfo();
                        info.setMicId(i == 0 ? -1 : i);
                    }
                    if (TextUtils.isEmpty(info.getMiccustomName())) {
                        // The default name comes from index i of the mic_names array, which needs
                        // at least as many entries as the largest slot count, 15.
                        info.setMicName(App.appContext.getResources().getStringArray(R.array.mic_names)[i]);
                    }
                    // The server lists the current user on a seat while selfMicId is 0: the local
                    // copy is emptied and the engine is told to quit that seat, so the local state
                    // wins.
                    if (info.getMicUser() != null && info.getMicUser().getUserId() == UserSession.getInstance().getUser().userId
                            && LantaRenManager.this.selfMicId == 0) {
                        if (info.getMicState() == 3 && getRoomType() < 4) {
                            info.setMicState(2);
                        }
                        info.setMicUser(null);
                        RoomLeaveLogger.INSTANCE.log(RoomLeaveLogger.LeaveReason.KEEP_LIVE, "", buildLogKey());
                        LantaRenManager.this.rtcEngine.quitMic();
                    }
                    LantaRenManager.this.micList.add(info);
                    status.append(info.getMicShowState());
                }
                // The status string joins every seat's show state in slot order; onMicListReceived
                // compares it with the server's display string.
                setDisplayStatus(status.toString());
                // The opposite case: the user thinks they are seated but the server's seat no
                // longer holds them, so leaveMic runs.
                if (selfMicId != 0 && (getSelfMicInfo().getMicUser() == null ||
                        getSelfMicInfo().getMicUser().getUserId() != UserSession.getInstance().getUser().userId)) {
                    leaveMic();
                }
                // Custom names from roomInfo override the defaults set above; the callback
                // receives the live micList, not a copy.
                applyMicCustomNames(LantaRenManager.this.micList);
                callback.onSuccess(LantaRenManager.this.micList);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    public final void applyMicCustomNames(List<MicInfo> micList) {
        // For each seat, every microphone bean with the same index writes its name and picture, so
        // a later bean for the same index overwrites an earlier one.
        for (MicInfo micInfo : micList) {
            if (roomInfo.getRoomMicrophoneInfoBeanList() != null) {
                for (RoomInfo.RoomMicrophoneInfoBean bean : roomInfo.getRoomMicrophoneInfoBeanList()) {
                    if (micInfo.getMicId() == bean.microphoneIndex) {
                        micInfo.setMiccustomName(bean.microphoneName);
                        micInfo.setMicPic(bean.microphonePic);
                    }
                }
            }
        }
    }

    public final void releaseRoomServices(boolean isUserExit) {
        // 记录离开房间的时间
        if (GuiHelper.isSpecialUser()) {
            SharedPreferences prefs = App.appContext.getSharedPreferences("INSPECTION_HISTORY", Context.MODE_PRIVATE);
            long timestamp = System.currentTimeMillis();
            String key = UserInfo.buildSelf().getUserId() + "-" + getCurrentRoomId();
            prefs.edit().putLong(key, timestamp).apply();
        }
        EventBus.getDefault().post(new RoomExitEvent());
        RoomMessageManager.getInstance().clearMessages();
        ContractManager2.getInstance().clearAll();
        TimingGiftManager.getInstance().destroyTiming();
        RoomManagerStore.getInstance().clear();
        AccountManager.getInstance().clearState();
        GifHistoryManager.getInstance().release();
        VoiceHornMessageManager.INSTANCE.clearMessages();
        // Listeners are told after every room module has been cleared, and receive the flag
        // resetRoom was given.
        for (RoomEventListener listener : listeners) {
            listener.onReleaseServices(isUserExit);
        }
        // 停掉房间服务
        Intent service = new Intent();
        service.setClass(App.appContext, RoomService.class);
        App.appContext.stopService(service);

    }

    public void dispatchRtcDisconnect() {
        for (RoomEventListener listener : listeners) {
            listener.onRtcDisconnected();
        }
    }

    public final void dispatchMicProfitChanged(int micId) {
        for (RoomEventListener listener : listeners) {
            listener.onMicProfitChanged(micId);
        }
    }

    /**
     * Reasons used here: 0 when a seat is taken, 1 when a seat is left, 2 for state or time
     * changes; cmd carries extra data, such as 10 when switchToMic moved the user from another
     * seat.
     */
    public final void dispatchMicChanged(MicInfo info, int reason, int cmd) {
        for (RoomEventListener listener : listeners) {
            listener.onMicChanged(info, reason, cmd);
        }
    }

    public void dispatchVoiceRefresh() {
        for (RoomEventListener listener : listeners) {
            listener.onVoiceRefresh();
        }
    }

    /**
     * Listeners receive this as onVoiceStop.
     */
    public final void dispatchRoomExit() {
        for (RoomEventListener listener : listeners) {
            listener.onVoiceStop();
        }
    }

    public final void dispatchRoomUserUpdate(UserInfo userInfo, RoomInfo roomInfo) {
        for (RoomEventListener listener : listeners) {
            listener.onRoomUserUpdated(userInfo, roomInfo);
        }
    }

    public final void dispatchKickedOut() {
        for (RoomEventListener listener : listeners) {
            listener.onKickedOut();
        }
    }

    public final void dispatchVoiceTime(long time) {
        for (RoomEventListener listener : listeners) {
            listener.onVoiceTime(time);
        }
    }

    public void initRtcEngine() {
        // Registers for EventBus on every call, which the BundleEvent and RoomEvent subscribers
        // need; the engine itself is created only once.
        EventBusUtil.registerSafely(this);
        if (rtcEngine == null) {
            rtcEngine = new LantaRenManager2();
            rtcEngine.setListener(engineListener);
        }
    }

    public boolean isPartyRoom() {
        // Returns false with no room, since getRoomType then gives 0.
        return getRoomType() == 9;
    }


    public final void createVoiceSession(RoomInfo roomInfo, final int roomId, final int type, String token,
                                    long time, boolean firstTips, RoomJoinCallback callback) {
        final Bundle extra = new Bundle();
        // organType must already hold the value from the voice join; anything other than 3 leaves
        // the room and shows the unsupported-version error through code 1234.
        if (organType != 3) {
            quitRoom();
            showJoinRoomError(1234, null);
            return;
        }
        // A new session replaces the reference on every call and is bound to the top base
        // activity; the callback passed in goes straight to enterRoom, and joinRoom passes null.
        voiceSession = new ZegoSdkStrategy(roomInfo);
        voiceSession.init(ActivityStack.getInstance().getTopBaseActivity());
        extra.putString("token", token);
        extra.putBoolean("firstTips", firstTips);
        voiceSession.enterRoom(roomId, type, extra, callback);
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setAccompanyEnabled(boolean isOn) {
        // Without a session the flag stays unchanged, so isAccompanyEnabled reports only applied
        // values; the music, effect, reverb and volume setters below follow the same rule.
        if (voiceSession == null) {
            return;
        }
        accompanyEnabled = isOn;
        voiceSession.setMute(isOn);
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public boolean isMusicPaused() {
        return musicPaused;
    }

    public void pauseMusic() {
        if (voiceSession == null) {
            return;
        }
        voiceSession.startPublishing();
        musicPaused = true;
    }

    public void resumeMusic() {
        if (voiceSession == null) {
            return;
        }
        voiceSession.stopPlay();
        musicPaused = false;
    }

    public void setEffectLevel(int effectLevel) {
        if (voiceSession == null) {
            return;
        }
        this.effectLevel = effectLevel;
        voiceSession.setLoopback(effectLevel);
    }

    public int getEffectLevel() {
        return effectLevel;
    }

    public void setReverbMode(int reverbMode) {
        if (voiceSession == null) {
            return;
        }
        this.reverbMode = reverbMode;
        voiceSession.setMicMode(reverbMode);
    }

    public int getReverbMode() {
        return reverbMode;
    }

    /**
     * The stored value, 80 by default, changes only when a session takes it, so getVolume returns
     * the last value actually applied.
     */
    public void setVolume(int volume) {
        if (voiceSession == null) {
            return;
        }
        this.volume = volume;
        voiceSession.setVideoMode(volume);
    }

    public int getVolume() {
        return volume;
    }

    public void setVoiceMode(int voiceMode) {
        // The mode is passed on but not stored; onKeepAliveSucceeded and state 7 later overwrite
        // it.
        if (voiceSession == null) return;
        voiceSession.setPlayMode(voiceMode);
    }

    public ZegoStrategy getSession() {
        return voiceSession;
    }

    /**
     * 日志标识：房间ID#房间类型#麦位ID
     */
    public String buildLogKey() {
        // Room 1001, type 3, seat 2 gives "1001#3#2"; with no room info the type part is 0.
        int roomType = roomInfo != null ? roomInfo.getRoomType() : 0;
        return roomId + "#" + roomType + "#" + selfMicId;
    }

    public boolean isInRoom() {
        // False between the start of joinRoom and the room info arriving, because roomId is set
        // only from the fetched info.
        return roomId > 0;
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    public boolean isRoomJoined() {
        return roomJoined;
    }

    public boolean isOnMic() {
        // Seat -1 (slot 0) and any positive id count as seated, and 0 does not, so -1 returns
        // true.
        return selfMicId > 0 || selfMicId == NO_MIC;
    }

    public boolean isAccompanyEnabled() {
        return accompanyEnabled;
    }

    public boolean isPausedSpeaking() {
        return micPaused;
    }

    public int currentMicId() {
        return selfMicId;
    }

    public void addListener(RoomEventListener listener) {
        // Duplicates are not checked, so a listener added twice gets every callback twice.
        listeners.add(listener);
    }

    public void removeListener(RoomEventListener listener) {
        listeners.remove(listener);
    }

    public MicInfo getSelfMicInfo() {
        // Also null when the user holds no seat, because no slot has id 0.
        if (roomInfo == null) {
            return null;
        }
        return findMicInfo(selfMicId);
    }

    public RoomInfo getCurrentRoom() {
        return roomInfo;
    }

    public int getRoomType() {
        // Gives 0 with no room, so checks such as getRoomType() < 4 hold true outside a room.
        return roomInfo == null ? 0 : roomInfo.getRoomType();
    }

    public boolean isCurrentRoomOwner() {
        if (roomInfo == null) {
            return false;
        }
        return UserSession.getInstance().getUser().userId == roomInfo.getUserId();
    }

    public boolean isRoomOwner(int userId) {
        if (roomInfo == null) {
            return false;
        }
        return userId == roomInfo.getUserId();
    }

    public boolean isSelfRoomOwner() {
        return isRoomOwner(UserSession.getInstance().getUser().userId);
    }

    public int getCurrentRoomId() {
        return roomId;
    }

    public void joinRoom(int roomId, int roomType, String password, String joinSignature, JSONObject inviteMessage,
                         final boolean jumpFromRoom, RoomJoinCallback callback) {
        // Room types outside 0 to 5 fail with 1234 before any request; without an engine, one is
        // created and the call fails with -2, so the caller has to retry.
        initialJoin = true;
        reconnecting = false;
        if (roomType != 0 && roomType != 1 && roomType != 2 &&
                roomType != 3 && roomType != 4 && roomType != 5) {
            callback.onFailure(1234, null);
            return;
        }
        if (rtcEngine == null) {
            initRtcEngine();
            callback.onFailure(-2, null);
            return;
        }
        rtcEngine.getRoomInfo(roomId, roomType, jumpFromRoom, new ApiObserver<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo info) {
                JumpContext.INSTANCE.logRoomInfoResult(0, roomId, "success");
                roomInfo = info;
                updateRoomInfo(info);
                LantaRenManager.this.roomId = info.getRoomId();
                // The caller gets onSuccess before the voice join finishes; a later voice join
                // failure can reach the same callback's onFailure after that.
                callback.onSuccess(roomInfo);
                // Managers are loaded with the requested roomId rather than the fetched info's id.
                RoomManagerStore.getInstance().loadManagers(roomId, roomType);
                rtcEngine.joinRoom(info.getMessageBanTime(), roomId, roomType, password, joinSignature, inviteMessage, new ApiObserver<JoinVoiceBean>() {
                    @Override
                    public void onSuccess(JoinVoiceBean rainbowServiceBean) {
                        organType = rainbowServiceBean.getOrganType();
                        // organType must be stored before createVoiceSession, which rejects every
                        // value but 3.
                        createVoiceSession(info, roomId, roomType, rainbowServiceBean.getZegoToken(), rainbowServiceBean.getTime(), rainbowServiceBean.isFirstTips(), null);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        quitRoom();
                        // For -2 the engine is dropped and rebuilt, which also registers for
                        // EventBus again.
                        if (e.getCode() == -2) {
                            rtcEngine = null;
                            initRtcEngine();
                        }
                        // These four codes go back to the caller with their data; every other code
                        // is shown here through showJoinRoomError.
                        if (e.getCode() == 40031 || e.getCode() == 40010 ||
                                e.getCode() == 40012 ||
                                e.getCode() == 40074) {
                            callback.onFailure(e.getCode(), e.getDataInfo());
                        } else {
                            showJoinRoomError(e.getCode(), e.getDataInfo());

                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                JumpContext.INSTANCE.logRoomInfoResult(e.getCode(), roomId, e.getMessage());
                // Room info could not be fetched; state is cleared and the caller gets the code
                // with no data.
                quitRoom();
                callback.onFailure(e.getCode(), null);
            }
        });
    }

    public int findMicIdOfUser(int userId) {
        // Returns the first seat whose isOnMic matches the user; 0 is never a seat id, so 0 means
        // not seated or no room.
        if (roomInfo == null) {
            return 0;
        }
        for (MicInfo micPositionInfo : micList) {
            if (micPositionInfo.isOnMic(userId)) {
                return micPositionInfo.getMicId();
            }
        }
        return 0;
    }

    public int findMicIdForUser(int userId) {
        // Same search as findMicIdOfUser; onMicUserChanged uses this one to find the seat a user
        // is leaving.
        if (roomInfo == null) {
            return 0;
        }
        for (MicInfo micPositionInfo : micList) {
            if (micPositionInfo.isOnMic(userId)) {
                return micPositionInfo.getMicId();
            }
        }
        return 0;
    }

    public void updateRoomInfo(RoomInfo roomInfo) {
        // Only the reference is replaced; micList and custom seat names are not rebuilt.
        this.roomInfo = roomInfo;
    }

    /**
     * A new contract record is added to every seat held by fromUserId, creating its list if
     * absent; duplicates are not checked, which is why onContractAdded removes first.
     * ContractChangedEvent is posted only if a seat matched.
     */
    public void addMicContract(int fromUserId, int toUserId, int contractId) {
        List<MicInfo> micList = getMicInfoList();
        boolean changed = false;

        for (int i = 0; i < micList.size(); i++) {
            MicInfo micInfo = micList.get(i);
            if (micInfo.getMicUser() == null) {
                continue;
            }

            if (micInfo.getMicUser().getUserId() == fromUserId) {
                List<CacheUserContractInfo> contracts = micInfo.getMicUser().getContractList();
                if (contracts == null) {
                    contracts = new ArrayList<>();
                    micInfo.getMicUser().setContractList(contracts);
                }
                CacheUserContractInfo contract = new CacheUserContractInfo();
                contract.setContractType(contractId);
                contract.setUserId(fromUserId);
                contract.setToUserId(toUserId);
                contracts.add(contract);
                changed = true;
            }
        }

        if (changed) {
            EventBus.getDefault().post(new ContractChangedEvent());
        }
    }

    /**
     * On each seat held by either user, the first contract linking the pair in either direction is
     * removed, one per seat; no event is posted.
     */
    public void removeMicContract(int fromUserId, int toUserId) {
        List<MicInfo> micList = getMicInfoList();

        for (int i = 0; i < micList.size(); i++) {
            MicInfo micInfo = micList.get(i);
            if (micInfo.getMicUser() == null) {
                continue;
            }

            if (micInfo.getMicUser().getUserId() == fromUserId || micInfo.getMicUser().getUserId() == toUserId) {
                List<CacheUserContractInfo> contracts = micInfo.getMicUser().getContractList();

                for (int j = 0; contracts != null && j < contracts.size(); j++) {
                    CacheUserContractInfo contract = contracts.get(j);
                    if ((contract.getToUserId() == toUserId && contract.getUserId() == fromUserId) ||
                            (contract.getToUserId() == fromUserId && contract.getUserId() == toUserId)) {
                        contracts.remove(contract);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Like removeMicContract, but only a contract of the given type is removed.
     */
    public void removeMicContractOfType(int fromUserId, int toUserId, int contractType) {
        List<MicInfo> micList = getMicInfoList();

        for (int i = 0; i < micList.size(); i++) {
            MicInfo micInfo = micList.get(i);
            if (micInfo.getMicUser() == null) continue;

            if (micInfo.getMicUser().getUserId() == fromUserId || micInfo.getMicUser().getUserId() == toUserId) {
                List<CacheUserContractInfo> contracts = micInfo.getMicUser().getContractList();

                for (int j = 0; contracts != null && j < contracts.size(); j++) {
                    CacheUserContractInfo contract = contracts.get(j);
                    if (contract.getContractType() == contractType &&
                            ((contract.getToUserId() == toUserId && contract.getUserId() == fromUserId) ||
                                    (contract.getToUserId() == fromUserId && contract.getUserId() == toUserId))) {
                        contracts.remove(contract);
                        break;
                    }
                }
            }
        }
    }

    public void onContractRemoved(ContractMessage2 carry) {
        removeMicContractOfType(carry.userId, carry.toUserId, carry.contractType);
    }

    public void onContractAdded(ContractMessage2 input) {
        // Only an apply state of 2 changes the lists: one pair contract per seat is removed before
        // the new type is added.
        if (input.contractApplyState != 2) {
            return;
        }
        removeMicContract(input.userId, input.toUserId);
        addMicContract(input.userId, input.toUserId, input.contractType);
    }

    public void onJoinContractEvent(GoodsNoticeMessage carry) {
        // Only command 50008 with both users present adds a contract.
        if (carry.commandId != 50008) {
            return;
        }

        UserInfo fromUser = carry.user;
        UserInfo toUser = carry.toUser;

        if (fromUser != null && toUser != null) {
            addMicContract(fromUser.getUserId(), toUser.getUserId(), carry.contractType);
        }
    }

    /**
     * Values are reset without any listener notice; resetMicProfits below does the same for
     * profits.
     */
    public void resetMicGifts() {
        if (micList == null) {
            return;
        }
        for (MicInfo micInfo : micList) {
            micInfo.setGiffits(0);
        }
    }

    public void resetMicProfits() {
        if (micList == null) {
            return;
        }
        for (MicInfo micInfo : micList) {
            micInfo.setProfits(0);
        }
    }

    public MicInfo findMicInfo(int micId) {
        // Linear search over micList; always null with no room.
        if (roomInfo == null) {
            return null;
        }
        for (MicInfo micInfo : micList) {
            if (micInfo.getMicId() == micId) {
                return micInfo;
            }
        }
        return null;
    }

    public MicInfo findMicInfoByUser(int userId) {
        if (roomInfo == null) {
            return null;
        }
        for (MicInfo micInfo : micList) {
            if (micInfo.getMicUser() != null && micInfo.getMicUser().getUserId() == userId) {
                return micInfo;
            }
        }
        return null;
    }

    /**
     * A user already seated leaves the old seat first. Below room type 4 a state 3 on the old seat
     * moves to the new seat, and the old seat goes back to 2. The old seat's change can reach
     * listeners with a null MicInfo when that seat is missing.
     */
    public final void switchToMic(int micId) {
        boolean postSwitch = false;
        if (selfMicId != 0) {
            postSwitch = true;
            clearMicUser(selfMicId);
            MicInfo preMic = findMicInfo(selfMicId);
            if (preMic != null && preMic.getMicState() == 3 && getRoomType() < 4) {
                preMic.setMicState(2);
                MicInfo newMic = findMicInfo(micId);
                newMic.setMicState(3);
            }
            dispatchMicChanged(preMic, 1, 0);
        }
        // selfMicId is set before occupyMic and the keep-alive restart so both see the new seat.
        selfMicId = micId;
        occupyMic(selfMicId, UserInfo.buildSelf());
        rtcEngine.restartKeepAlive();
        voiceSession.setTalkMode(micId);
        MicInfo selfMic = findMicInfo(micId);
        if (selfMic != null) {
            // Seat state 3 or a pause the user chose keeps the session paused on the new seat;
            // otherwise audio resumes.
            if (selfMic.getMicState() == 3 || micPaused) {
                voiceSession.pause();
            } else {
                voiceSession.resume();
            }
        }
        dispatchMicChanged(findMicInfo(micId), 0, postSwitch ? 10 : 0);
    }

    public MicInfo occupyMic(int micId, UserInfo info) {
        // Stamps the take-up time; an unknown seat returns null and nothing is created.
        MicInfo existingMic = findMicInfo(micId);
        if (existingMic != null) {
            existingMic.setMicUser(info);
            existingMic.setTakeUpTime(System.currentTimeMillis());
        }
        return existingMic;
    }

    public MicInfo clearMicUser(int micId) {
        // The seat's gift value is cleared with the occupant, but its profit is kept.
        MicInfo existingMic = findMicInfo(micId);
        if (existingMic != null) {
            existingMic.setMicUser(null);
            existingMic.setGiffits(0);
        }
        return existingMic;
    }

    public List<MicInfo> getMicInfoList() {
        return micList;
    }

    public void resumeMicSpeaking() {
        // The pause flag always clears, but audio resumes only on a seat not in state 3.
        if (getSelfMicInfo() != null && getSelfMicInfo().getMicState() != 3) {
            voiceSession.resume();
        }
        micPaused = false;
    }

    public List<UserInfo> getMicUsers() {
        // Returns a new list of occupants in slot order, leaving empty seats out.
        List<UserInfo> users = new ArrayList<>();
        for (MicInfo micInfo : micList) {
            if (micInfo.getMicUser() != null) {
                users.add(micInfo.getMicUser());
            }
        }
        return users;
    }

    public void requestTakeMic(int userIndex, MicOperateCallback callback) {
        // Permission and pending checks log fixed failure codes -1 and -2 and show a toast without
        // sending a request.
        if (!AccountManager.getInstance().getUserState().hasPermission()) {
            OperationLogger.INSTANCE.logFailure("-1", "\u6743\u9650\u4e0d\u8db3");
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
            return;
        }
        if (requestPending) {
            OperationLogger.INSTANCE.logFailure("-2", "\u64cd\u4f5c\u9891\u7e41");
            Toaster.show(GuiHelper.getAppString(R.string.text_operate_too_frequently));
            return;
        }
        requestPending = true;
        OperationLogger.INSTANCE.logStart(String.valueOf(userIndex));
        long startTime = System.currentTimeMillis();
        // The server answers with the seat id to use, and switchToMic uses that id rather than the
        // requested index; success is logged through logFailure with code "0".
        rtcEngine.sendMicGift(userIndex, new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer carry) {
                OperationLogger.INSTANCE.logFailure("0", "success");
                if (initialJoin) {
                    EventBus.getDefault().post(new MarkerEvent2());
                    initialJoin = false;
                }
                // Cleared before switchToMic so a later onMicIndexChanged no longer treats a
                // request as in flight.
                requestPending = false;
                switchToMic(carry);
                callback.onSuccess(carry);
            }

            @Override
            public void onFailure(ApiException input) {
                OperationLogger.INSTANCE.logFailure(String.valueOf(input.getCode()), input.getMessage());
                requestPending = false;
                callback.onFailure(input.getCode(), input.getDataInfo());
            }
        });
    }

    public void leaveMic() {
        // Does nothing when not seated; otherwise clears the pause flag, tells the engine to quit
        // the seat and release, stops publishing and empties the seat.
        if (!isOnMic()) {
            return;
        }
        if (micPaused) {
            micPaused = false;
        }
        rtcEngine.quitMic();
        rtcEngine.release();
        if (voiceSession != null) {
            voiceSession.stopPublishingAndMute();
        }
        clearMicUser(selfMicId);

        MicInfo selfMicInfo = findMicInfo(selfMicId);
        if (selfMicInfo != null && selfMicInfo.getMicState() == 3 && getRoomType() < 4) {
            selfMicInfo.setMicState(2);
        }
        if (voiceSession != null) {
            voiceSession.resume();
        }
        // Zeroed before dispatch so listeners already see the user as not seated.
        selfMicId = 0;
        dispatchMicChanged(selfMicInfo, 1, 0);
        // In room type 2, leaving the seat also leaves the room.
        if (getRoomType() == 2) {
            quitRoom();
        }
    }

    public void quitRoom() {
        // Listeners get true through onReleaseServices.
        resetRoom(true);
    }

    public void resetRoom(boolean jumpFromRoom) {
        // Services are released first, while roomId and roomInfo are still set, so the leave
        // timestamp and listeners see the room being left.
        releaseRoomServices(jumpFromRoom);
        if (micPaused) {
            micPaused = false;
            if (voiceSession != null) {
                voiceSession.resume();
            }
        }
        if (rtcEngine != null) {
            rtcEngine.stopKeepAlive();
            rtcEngine.leaveRoom();
        }
        // The session is released but the reference is kept, so setters still reach it until a new
        // session replaces it.
        if (voiceSession != null) {
            voiceSession.release();
        }
        selfMicId = 0;
        micList.clear();

        // The room goes into the history cache before roomInfo is cleared.
        if (roomInfo != null) {
            RoomHistoryCache.instance.cacheRoom(roomInfo.getRoomId(), roomInfo.getRoomType(), roomInfo.getRoomPic());
        }
        roomInfo = null;
        roomId = 0;
        musicPaused = false;
        roomJoined = false;
        // Cleared so a later organ type mismatch can show its dialog again.
        organTypeDialogShowing = false;
        FriendManager2.getInstance().clearInvites();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BundleEvent bevent) {
        // Type 0 passes count, index, extras and listener to enterRoom in that order; any other
        // type is reported to the listener's onFailure with the type as code.
        if (0 == bevent.type) {
            voiceSession.enterRoom(bevent.count, bevent.index, bevent.extras, bevent.listener);
        } else {
            bevent.listener.onFailure(bevent.type, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomEvent roomEvent) {
        final RoomInfo rc = roomEvent.room;
        // This local roomId shadows the field, so the callback writes the field through
        // LantaRenManager.this.
        final int roomId = rc.getRoomId();
        CylaRaLogger.getInstance().logEnterRoomBySdk(roomEvent.type, roomId, 0);
        roomInfo=rc;
        // Room type 1 skips the seat list: it starts keep-alive and room modules at once, and
        // never sets roomJoined or posts RoomJoinedEvent.
        if (rc.getRoomType()==1){
            this.roomId = roomId;
            selfMicId = 0;
            rtcEngine.startKeepAlive();
            initRoomModules(roomInfo, roomEvent.flag);
        }else {
            loadMicList(roomId, new ApiObserver() {
                @Override
                public void onSuccess(Object carry) {
                    JumpContext.INSTANCE.logMicListResult(0, roomId, "success");

                    LantaRenManager.this.roomId = roomId;
                    selfMicId = 0;

                    CylaRaLogger.getInstance().logMicInfoLoaded(roomId, micList);
                    // Keep-alive starts only after the seat list loaded, so the first keep-alive
                    // comparison has a list to check.
                    rtcEngine.startKeepAlive();

                    LantaRenManager.this.initRoomModules(roomInfo, roomEvent.flag);
                    EventBus.getDefault().post(new BooleanEvent(true));
                    roomJoined =true;
                    EventBus.getDefault().post(new RoomJoinedEvent());
                }

                @Override
                public void onFailure(ApiException e) {
                    JumpContext.INSTANCE.logMicListResult(e.getCode(), roomId, e.getMessage());
                    // The engine leaves the room here and again inside quitRoom; then the error is
                    // shown.
                    rtcEngine.leaveRoom();
                    quitRoom();
                    showJoinRoomError(e.getCode(), null);
                }
            });
        }
    }

}
