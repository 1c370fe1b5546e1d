/*
 * Drives one voice-room session for the current user along three paths that share roomId, roomType
 * and micIndex. joinRoom enters the RongCloud chat room first and only then the server room,
 * retrying the chat join through the handler; getRoomInfo is what fills roomType for later
 * requests. startKeepAlive begins a handler loop that polls every 10 s while seated and every 40 s
 * otherwise, and turns server errors into listener state changes or a forced seat release. Seat
 * calls and MicMessage events move micIndex, and leaveRoom zeros it along with roomId.
 */
package app.gift2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.JoinVoiceBean;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.MicInfoListRespBean;
import com.hjq.toast.Toaster;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.cylara.log.CylaRaLogger;
import app.event2.RoomResetEvent;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import jump.JumpContext;
import app.track.RoomLeaveLogger;
import app.util.EventBusUtil;
import app.util.JsonUtil;
import app.util.Logger;
import chat.message2.BanStatusMessage;
import chat.message2.MicIndexTimeMessage;
import chat.message2.MicMessage;
import chat.message2.MicStateMessage;
import chat.message2.MicrophoneIndexMapMessage;
import chat.message2.RoomMicListMessage;
import chat.message2.RoomVoiceMessage;
import chat.message2.SuperCpMessage;
import chat.message2.UserAttrMessage;
import chat.message2.UserOperateMessage;

/**
 * Wraps one voice-room session. It joins the RongCloud chat room and the server room, runs a
 * keep-alive loop, tracks the user's own seat in micIndex (0 means not seated), and turns room
 * messages from EventBus into LantaRenListener callbacks.
 */
public class LantaRenManager2 {

    //=== 保活相关 ===
    public static final int MSG_KEEP_ALIVE = 1;
    /**
     * With MSG_KEEP_ALIVE these are the handler's message codes: STOP removes the pending tick,
     * RETRY_JOIN runs the Runnable carried in the message's obj.
     */
    public static final int MSG_STOP_KEEP_ALIVE = 2;
    public static final int MSG_RETRY_JOIN = 3;

    /**
     * Values sent to onStateChanged by the keep-alive failure path; STATE_KICKED and STATE_CLOSED
     * are used there alongside a literal 3.
     */
    public static final int STATE_LEAVING = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_KICKED = 6;
    public static final int STATE_CLOSED = 7;

    public static final int ROLE_HOST = 1;
    public static final int ROLE_GUEST = 2;
    public static final int ROLE_ADMIN = 3;

    /**
     * Server error codes checked in the keep-alive failure callback: room full and banned end the
     * session, kicked releases the seat.
     */
    public static final int ERROR_ROOM_FULL = 40015;
    public static final int ERROR_KICKED = 40022;
    public static final int ERROR_BANNED = 40032;
    public static final int ERROR_GENERIC = 40000;
    /**
     * Keep-alive interval in milliseconds while seated; off the seat it is multiplied by 4, giving
     * 40000 ms.
     */
    public static final int KEEP_ALIVE_TIMEOUT = 10000;
    private int roomId = 0;
    /**
     * Set only by a successful getRoomInfo; until then keep-alive, leave and seat requests send 0.
     */
    private int roomType = 0;
    /**
     * Seat index of the current user, 0 when not seated; it also picks the keep-alive interval.
     */
    private int micIndex = 0;
    /**
     * Consecutive keep-alive failures while seated with a non-specific error; a success or any of
     * the specific error codes resets it.
     */
    private int keepAliveRetryCount = 0;
    /**
     * Chat-room join retries so far; reset only when a server join succeeds.
     */
    private int joinRetryCount;
    private LantaRenListener listener;
    /**
     * Default-constructed Handler, so it runs on the Looper of the thread that creates the
     * manager, and every tick and join retry is handled there in order.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STOP_KEEP_ALIVE:
                    // Only the queued tick is removed; a keep-alive request already sent still
                    // delivers its callbacks.
                    removeMessages(MSG_KEEP_ALIVE);
                    break;

                case MSG_KEEP_ALIVE:
                    // Reached when the tick fires after leaveRoom or a failed server join reset
                    // roomId; returning here without queuing another tick ends the loop.
                    if (roomId == 0) {
                        Toaster.show(R.string.text_room_error);
                        LantaRenManager.getInstance().resetRoom(true);
                        return;
                    }

                    // 保活
                    VoiceApi.keepAlive(roomId, roomType, micIndex, new ApiObserver<KeepAliveRespBean>() {
                        @Override
                        public void onFailure(ApiException e) {
                            // Every failure is logged with its code before the listener check;
                            // without a listener nothing else happens, not even counting toward
                            // the seat release.
                            CylaRaLogger.getInstance().logKeepAlive(roomId, micIndex, e.getCode(), "");
                            if (listener == null) {
                                return;
                            }

                            // Room full or banned: leave the chat room, cancel the queued tick
                            // through MSG_STOP_KEEP_ALIVE and report state 3; the quit callback
                            // results are ignored.
                            if (e.getCode() == ERROR_ROOM_FULL || e.getCode() == ERROR_BANNED) { // 退出聊天室并停止保活
                                keepAliveRetryCount = 0;
                                RongCloudManager.getInstance().quitChatRoom(roomId + "", new RongIMClient.OperationCallback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                    }
                                });
                                stopKeepAlive();
                                listener.onStateChanged(3);
                            } else if (e.getCode() == ERROR_KICKED) {
                                // Kicked: quitMic clears micIndex at once and asks the server to
                                // free the seat, so later ticks use the 40 s interval.
                                keepAliveRetryCount = 0;
                                quitMic();
                                listener.onStateChanged(STATE_KICKED);
                            } else { // 由于其他错误而保活失败
                                // Any other error reports STATE_CLOSED every time, but it counts
                                // toward a forced seat release only while seated.
                                listener.onStateChanged(STATE_CLOSED);
                                // 在麦上时连续失败三次则下麦
                                if (micIndex != 0) {
                                    keepAliveRetryCount = keepAliveRetryCount + 1;
                                    // Example: three failures in a row while seated give counts 1,
                                    // 2, 3; the third releases the seat, reports STATE_KICKED and
                                    // restarts the count at 0.
                                    if (keepAliveRetryCount >= 3) {
                                        keepAliveRetryCount = 0;
                                        quitMic();
                                        listener.onStateChanged(STATE_KICKED);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSuccess(KeepAliveRespBean respBean) {
                            // A success ends any failure streak, even one built while seated
                            // before a seat change.
                            keepAliveRetryCount = 0;
                            if (listener != null) {
                                listener.onKeepAliveSucceeded();
                            }
                            // Without a mic list the response is neither forwarded nor logged.
                            if (respBean == null || respBean.getMicrophones() == null) {
                                return;
                            }

                            if (listener != null) {
                                listener.onMicListReceived(respBean);
                            }
                            CylaRaLogger.getInstance().logKeepAlive(roomId, micIndex, 0, respBean.toString());
                        }
                    });

                    // The next tick is queued right after the request is sent, not after its
                    // reply, so ticks keep a fixed pace: 40000 ms off the seat, 10000 ms on it. A
                    // seat change alters the pace only when a later tick queues its successor,
                    // unless restartKeepAlive is called.
                    if (micIndex == 0) {
                        sendEmptyMessageDelayed(MSG_KEEP_ALIVE, KEEP_ALIVE_TIMEOUT * 4);
                    } else {
                        sendEmptyMessageDelayed(MSG_KEEP_ALIVE, KEEP_ALIVE_TIMEOUT);
                    }
                    break;

                case MSG_RETRY_JOIN:
                    // obj carries the join again with all of joinRoom's arguments.
                    ((Runnable) msg.obj).run();
                    break;
            }
        }
    };

    public LantaRenManager2() {
        EventBusUtil.registerSafely(this);
    }

    /**
     * Two-stage join: the server join is tried only after the RongCloud chat-room join succeeds,
     * and the observer finally gets either the parsed JoinVoiceBean or an ApiException. roomType
     * is sent as given but not stored here.
     */
    public void joinRoom(final long banStatus, int roomId, int roomType, String roomKey, String password, JSONObject roomInfo, ApiObserver<JoinVoiceBean> observer) {
        System.currentTimeMillis();
        RongCloudManager.getInstance().joinChatRoom(roomId + "", new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                JumpContext.instance.reportChatRoomJoin(0, roomId, "success");
                CylaRaLogger.getInstance().logChatRoomJoin(roomId, 0);
                // roomId is stored before the server join, so it is already set while that request
                // is in flight.
                LantaRenManager2.this.roomId = roomId;
                UserInfo info = UserInfo.buildSelf();
                //=== 添加契约列表 ===
                List<UserContractInfoBean> list = ContractManager.getInstance().getContractList();
                if (list.size() > 0) {
                    List<CacheUserContractInfo> data = new ArrayList<>();
                    for (UserContractInfoBean beanList : list) {
                        CacheUserContractInfo user = new CacheUserContractInfo();
                        user.setUserId(info.getUserId());
                        user.setToUserId(beanList.getUser().getUserId());
                        user.setContractType(beanList.getContractType());
                        user.setContractLevel(beanList.getContractLevel());
                        user.setContractScore(beanList.getContractScore());
                        user.setCreatTime(beanList.getCreateTime());
                        data.add(user);
                    }
                    info.setContractList(data);
                }

                // The ban value passed by the caller travels to the server inside the self
                // UserInfo.
                info.messageBanTime = banStatus;
                System.currentTimeMillis();

                VoiceApi.joinLantaRen(roomId, roomType, roomKey, password, info, roomInfo, new ApiObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e) {
                        JumpContext.instance.reportRoomJoin(e.getCode(), roomId, e.getMessage());
                        CylaRaLogger.getInstance().logJoinRoom(roomId, e.getCode());
                        // Undoes the first stage, so a failed server join leaves neither a stored
                        // room nor chat-room membership.
                        LantaRenManager2.this.roomId = 0;
                        RongCloudManager.getInstance().quitChatRoom(roomId + "", null);

                        observer.onFailure(e);
                    }

                    @Override
                    public void onSuccess(Object resp) {
                        JumpContext.instance.reportRoomJoin(0, roomId, "success");
                        joinRetryCount = 0;
                        // The untyped response is converted by serialising it to JSON and parsing
                        // it back as JoinVoiceBean.
                        JoinVoiceBean bean = JsonUtil.parseObject(JsonUtil.toJson(resp), JoinVoiceBean.class);
                        CylaRaLogger.getInstance().logJoinRoom(roomId, 0);
                        observer.onSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                JumpContext.instance.reportChatRoomJoin(e.getValue(), roomId, e.getMessage());
                // Only RC_NET_CHANNEL_INVALID is retried, 1000 ms apart, with the same arguments;
                // the count goes 1 to 5, so the sixth such error is reported as a failure.
                // Separate joinRoom calls share the count unless a server join succeeds in
                // between.
                if (joinRetryCount < 5 && e == RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID) {
                    Logger.d("SampleRongYun", "融云进入房间失败，重试中");
                    joinRetryCount = joinRetryCount + 1;
                    Message msg = Message.obtain();
                    msg.what = MSG_RETRY_JOIN;
                    msg.obj = (Runnable) () -> joinRoom(banStatus, roomId, roomType, roomKey, password, roomInfo, observer);
                    handler.sendMessageDelayed(msg, 1000);
                } else {
                    // APP_NOT_CONNECT starts a reconnect for later calls, but this join still
                    // fails.
                    if (e == RongIMClient.ErrorCode.APP_NOT_CONNECT) {
                        RongCloudManager.getInstance().connect();
                    }

                    CylaRaLogger.getInstance().logChatRoomJoin(roomId, e.getValue());
                    // Chat-room errors are reported with 1000000 added, which keeps them apart
                    // from server codes such as 40015; an error value of 5 arrives as 1000005.
                    observer.onFailure(new ApiException(e.getValue() + 1000000, e.getMessage()));
                }
            }
        });
    }

    /**
     * Joins with an empty room key and no extra room info.
     */
    public void joinRoomSimple(final long banStatus, int roomId, int roomType, String password, ApiObserver observer) {
        joinRoom(banStatus, roomId, roomType, "", password, null, observer);
    }

    /**
     * The chat room is left and roomId and micIndex are zeroed at once, without waiting for the
     * server leave; a later keep-alive tick then sees roomId 0 and takes the reset branch.
     */
    public void leaveRoom() {
        VoiceApi.leaveVoice(roomId, roomType, UserInfo.buildSelf(), new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                CylaRaLogger.getInstance().logLeaveRoom(roomId, e.getCode());
            }

            @Override
            public void onSuccess(Object resp) {
                Logger.i("SignalingChannel", "leaveRoom");
                CylaRaLogger.getInstance().logLeaveRoom(roomId, 0);
            }
        });

        RongCloudManager.getInstance().quitChatRoom(roomId + "", null);
        micIndex = 0;
        roomId = 0;
    }

    /**
     * Converts each server entry to a MicInfo in the same order; failures pass straight through.
     */
    public void getMicList(int roomId, int roomType, ApiObserver<List<MicInfo>> observer) {
        VoiceApi.getMicrophoneList(roomId, roomType, new ApiObserver<List<MicInfoListRespBean>>() {
            @Override
            public void onSuccess(List<MicInfoListRespBean> respBeans) {
                List<MicInfo> micInfos = new ArrayList<>();
                for (MicInfoListRespBean resp : respBeans) {
                    micInfos.add(resp.toMicInfo());
                }
                observer.onSuccess(micInfos);
            }

            @Override
            public void onFailure(ApiException e) {
                observer.onFailure(e);
            }
        });
    }

    public void getRoomInfo(int roomId, int roomType, boolean reset, ApiObserver<RoomInfo> roomObserver) {
        VoiceApi.getRoomInfo(roomId, roomType, reset, new ApiObserver<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo roomInfo) {
                // The only place roomType is filled, which later keep-alive and seat requests rely
                // on.
                LantaRenManager2.this.roomType = roomInfo.getRoomType();
                roomObserver.onSuccess(roomInfo);
            }

            @Override
            public void onFailure(ApiException e) {
                roomObserver.onFailure(e);
            }
        });
    }

    public void setListener(LantaRenListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the first tick now; each tick queues the next one itself.
     */
    public void startKeepAlive() {
        handler.sendEmptyMessage(MSG_KEEP_ALIVE);
    }

    /**
     * Drops the queued tick before running one now, so two loops never overlap and the interval is
     * chosen again from the current micIndex.
     */
    public void restartKeepAlive() {
        handler.removeMessages(MSG_KEEP_ALIVE);
        handler.sendEmptyMessage(MSG_KEEP_ALIVE);
    }

    /**
     * Goes through the handler, so it takes effect after messages already due; it removes the
     * queued tick but not a request in flight.
     */
    public void stopKeepAlive() {
        handler.sendEmptyMessage(MSG_STOP_KEEP_ALIVE);
    }

    public void release() {
    }

    /**
     * micIndex is cleared before the request, so locally the user counts as not seated whether or
     * not the server call succeeds.
     */
    public void quitMic() {
        this.micIndex = 0;

        // Key shared by start and finish, e.g. room 123 of type 2 gives "123#2"; finish receives
        // "0" on success or the error code.
        final String logId = roomId + "#" + roomType;
        RoomLeaveLogger.instance.start(logId);
        VoiceApi.downMicrophone(roomId, roomType, UserInfo.buildSelf(), new ApiObserver() {
            @Override
            public void onSuccess(Object resp) {
                RoomLeaveLogger.instance.finish("0", logId);
                CylaRaLogger.getInstance().logQuitMic(roomId, 0);
            }

            @Override
            public void onFailure(ApiException e) {
                RoomLeaveLogger.instance.finish(e.getCode() + "", logId);
                CylaRaLogger.getInstance().logQuitMic(roomId, e.getCode());
            }
        });
    }

    /**
     * The parameter micIndex shadows the field: it is the requested seat, while the field is set
     * only on success, to the seat the server actually returns.
     */
    public void sendMicGift(int micIndex, ApiObserver<Integer> observer) {
        VoiceApi.upMicrophoneWithGift(roomId, roomType, micIndex, UserInfo.buildSelf(), new ApiObserver() {
            @Override
            public void onSuccess(Object resp) {
                // Numbers in the untyped map are read through Double, so a value such as 3.0
                // becomes 3.
                Map<String, Object> map = (Map<String, Object>) resp;
                int giftNumber = Double.valueOf(map.get("giftNum").toString()).intValue();
                int actualIndex = Double.valueOf(map.get("microPhoneIndex").toString()).intValue();

                // The gift count is written into the seat list held by LantaRenManager when that
                // seat is known there.
                MicInfo micInfo = LantaRenManager.getInstance().findMicInfo(actualIndex);
                if (micInfo != null) {
                    micInfo.setGiffits(giftNumber);
                }

                CylaRaLogger.getInstance().logUpMicWithGift(roomId, actualIndex, 0);
                LantaRenManager2.this.micIndex = actualIndex;
                observer.onSuccess(actualIndex);
            }

            @Override
            public void onFailure(ApiException e) {
                // Logs the requested seat, since no actual seat came back.
                CylaRaLogger.getInstance().logUpMicWithGift(roomId, micIndex, e.getCode());
                observer.onFailure(e);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BanStatusMessage message) {
        if (listener == null) {
            return;
        }

        // Reports other users only; a ban message about the current user is ignored here.
        if (message.userId != UserSession.getInstance().getUser().userId) {
            CylaRaLogger.getInstance().logUserLeaveRoom(roomId, message.userId);
            listener.onUserLeft(message.userInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SuperCpMessage message) {
        if (listener == null) {
            return;
        }

        CylaRaLogger.getInstance().logUserEnterRoom(roomId, message.userId);
        listener.onUserJoined(message.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicStateMessage message) {
        if (listener == null) {
            return;
        }

        // States 1 to 4 map to opened, muted, banned and unmuted; changes made by the current user
        // and other state values are ignored.
        if (message.microphoneState == 3) {
            if (message.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicBanned(message.index);
            }
        } else if (message.microphoneState == 4) {
            if (message.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicUnmuted(message.index);
            }
        } else if (message.microphoneState == 1) {
            if (message.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicOpened(message.index);
            }
        } else if (message.microphoneState == 2) {
            if (message.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicMuted(message.index);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOperateMessage message) {
        if (listener == null) {
            return;
        }

        // Type 3 leads to onSelfKicked or onMicIndexChanged, type 1 to onMicTimeout or
        // onUserJoined, chosen by whether the current user is the target; operations by the
        // current user are ignored.
        if (message.operateType == 3) {
            if (message.userId != UserSession.getInstance().getUser().userId) {
                if (message.toUserId == UserSession.getInstance().getUser().userId) { // 自己被踢
                    // A displayStatus of 2 drops the callback and the log entry for this removal.
                    if (message.displayStatus == 2) {
                        return;
                    }
                    CylaRaLogger.getInstance().logRemovedFromMicByHost(roomId, this.micIndex);
                    listener.onSelfKicked();
                } else {
                    if (message.userId != UserSession.getInstance().getUser().userId) {
                        // The target's seat is looked up in LantaRenManager and reported as
                        // changed, with 0 as the second argument.
                        CylaRaLogger.getInstance().logMicDown(roomId, LantaRenManager.getInstance().findMicIdOfUser(message.toUserId));
                        listener.onMicIndexChanged(LantaRenManager.getInstance().findMicIdOfUser(message.toUserId), 0);
                    }
                }
            }
        } else if (message.operateType == 1) {
            if (message.userId != UserSession.getInstance().getUser().userId) {
                if (message.toUserId == UserSession.getInstance().getUser().userId) {
                    CylaRaLogger.getInstance().logKickedFromRoom(roomId);
                    listener.onMicTimeout(message.time);
                } else {
                    if (message.userId != UserSession.getInstance().getUser().userId) {
                        CylaRaLogger.getInstance().logUserEnterRoom(roomId, message.toUserId);
                        listener.onUserJoined(message.toUserId);
                    }
                }
            }
        }
    }

    //=== 房间重置 ===
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomResetEvent event) {
        listener.onRoomReset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserAttrMessage message) {
        if (listener == null) {
            return;
        }

        listener.onRoomInfoUpdated(message.userInfo, message.attributes);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicrophoneIndexMapMessage message) {
        if (listener == null) {
            return;
        }

        // Each map is forwarded only when non-empty, so listeners never get an empty map from
        // here.
        if (message.fireMicIndexMap.size() > 0) {
            listener.onUsersKicked(message.fireMicIndexMap);
        }

        if (message.giftMicIndexMap.size() > 0) {
            listener.onMicGiftsUpdated(message.giftMicIndexMap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicIndexTimeMessage message) {
        if (listener == null) {
            return;
        }
        listener.onGiftReceived(message.index, message.time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMicListMessage message) {
        if (listener == null) {
            return;
        }

        CylaRaLogger.getInstance().logMicInfoChanged(message.roomId, message.microphones);
        listener.onRoleChanged(message.microphones, message.roomId);
    }

    //=== 上下麦 ===
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicMessage message) {
        if (listener == null) {
            return;
        }

        // State 4 frees a seat; if it is the current user's seat, micIndex returns to 0 and
        // keep-alive moves to the slower interval when it next queues a tick.
        if (message.state == 4) {
            if (this.micIndex == message.index) {
                this.micIndex = 0;
            }
            CylaRaLogger.getInstance().logMicDown(roomId, message.index);
            listener.onMicIndexChanged(message.index, message.type);
        } else if (message.state == 1) {
            // State 1 reports a newly seated user unless the current user is the target.
            if (message.toUserId != UserSession.getInstance().getUser().userId) {
                UserInfo user = message.userInfo;
                CylaRaLogger.getInstance().logMicUp(roomId, message.index, user.getUserId());
                listener.onMicUserChanged(message.index, user, message.giftNum, message.type);
            }
        } else if (message.state == 2 || message.state == 3) {
            // States 2 and 3: the current user as target gets onMicKicked; otherwise the change is
            // reported unless the current user made it.
            if (message.toUserId == UserSession.getInstance().getUser().userId) {
                listener.onMicKicked(message.index);
            } else if (message.userId != UserSession.getInstance().getUser().userId) {
                UserInfo user = message.userInfo;
                CylaRaLogger.getInstance().logMicUp(roomId, message.index, user.getUserId());
                listener.onMicUserChanged(message.index, user, message.giftNum, message.type);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomVoiceMessage message) {
        listener.onRoomEffect(message.roomId, message.roomType, message.userVoiceState, message.userId);
    }

    public interface LantaRenListener {
        void onKeepAliveSucceeded(); // 保活成功

        void onSelfKicked();

        void onMicKicked(int index);

        void onMicUserChanged(int index, UserInfo userInfo, int gift, int type);

        void onUserLeft(UserInfo userInfo);

        void onUserJoined(int userId);

        void onMicUnmuted(int index);

        void onMicMuted(int index);

        void onMicOpened(int index);

        void onRoleChanged(List<RoomMicListMessage.MicUserInfo> userInfos, int roomId);

        void onRoomInfoUpdated(UserInfo operatorInfo, Map<String, String> map);

        /**
         * Receives 3, STATE_KICKED or STATE_CLOSED from the keep-alive failure path.
         */
        void onStateChanged(int state);

        void onUsersKicked(Map<Integer, Integer> kickedIndexMap);

        void onMicListReceived(KeepAliveRespBean respBean);

        void onMicGiftsUpdated(Map<Integer, Integer> sendGiftIndexMap);

        /**
         * The second argument is 0 for UserOperateMessage removals and MicMessage.type for state 4
         * seat frees.
         */
        void onMicIndexChanged(int index, int passStage);

        void onMicTimeout(long time);

        void onMicBanned(int index);

        void onGiftReceived(int micIndex, long giftTime);

        void onRoomReset();

        /**
         * Called with the message's room id, room type, voice state and user id, in that order.
         */
        void onRoomEffect(int state, int type, int voiceState, int toUserId);
    }
}
