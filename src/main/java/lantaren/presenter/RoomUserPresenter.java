/*
 * Presenter for user and microphone-seat actions inside a room, backed by a UserDetailApiImpl
 * model, plus event-bus handlers for room messages. The constructors build the model and register
 * on the bus, and onDestroy unregisters. Request results go to attached views. The two
 * seat-removal paths also clear the seat in LantaRenManager, log through CylaRaLogger and post bus
 * events. The subscribers filter incoming messages by the current user's id or by room ownership
 * before updating views.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.MicInfo;

import app.api.ApiObserver;
import contract.RoomUserContract;
import app.luck.UserDetailApiImpl;
import app.event.MicEvent;
import app.event.UserInfoEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.cylara.log.CylaRaLogger;
import chat.message2.CommandMessage;
import chat.message2.MicIndexMessage;
import chat.message2.PlainMessage;
import app.mvp3.BasePresenter;
import app.gift2.LantaRenManager;
import app.session.UserSession;
import app.util.EventBusUtil;

import org.greenrobot.eventbus.ThreadMode;

public class RoomUserPresenter extends BasePresenter<RoomUserContract.View> implements RoomUserContract.Presenter {

    public RoomUserContract.UserInfoModel model;

    public RoomUserPresenter(RoomUserContract.View view) {
        this();
        this.attachView(view);
    }

    public RoomUserPresenter() {
        model = new UserDetailApiImpl();
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void loadUserDetail(int uid) {
        // A uid of 0 skips the request and closes the room at once, the same outcome as a failed
        // request.
        if (uid == 0) {
            forEachView(RoomUserContract.View::closeRoom);
            return;
        }
        model.getUserDetail(uid, new ApiObserver<UserDetailBean>() {
            @Override
            public void onFailure(ApiException apiException) {
                forEachView(RoomUserContract.View::closeRoom);
            }

            @Override
            public void onSuccess(UserDetailBean result) {
                // The UserDetailBean is converted with UserInfo.buildUserDetail before it reaches
                // the views.
                forEachView(roomActivityContractView -> roomActivityContractView.showUserDetail(UserInfo.buildUserDetail(result)));
            }
        });
    }

    @Override
    public void leaveMic(int roomId, int micInfoId, UserInfo user, int pos) {
        // Sends model.inviteMicrophone with the seat position pos; success is reported to views as
        // onMicLeft.
        model.inviteMicrophone(roomId, micInfoId, user, pos, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(roomActivityContractView -> roomActivityContractView.onMicLeft());
            }

            @Override
            public void onFailure(ApiException apiException) {
                forEachView(roomActivityContractView -> roomActivityContractView.showMicError(apiException.getCode()));
            }
        });
    }

    @Override
    public void joinMic(int roomId, int micInfoId, UserInfo user, long specialId) {
        // Sends model.kickUser with specialId. On success, this client updates its own cached seat
        // state and posts events, rather than waiting for another message.
        model.kickUser(roomId, micInfoId, user, specialId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                // A log code of 0 marks success; the failure path logs the ApiException code
                // instead.
                CylaRaLogger.getInstance().logKickFromRoomSeat(roomId, user.getUserId(), 0);
                // The seat is looked up by the user's id and then cleared. If clearMicUser returns
                // null, no MicEvent is posted, but the UserInfoEvent and the view callback still
                // happen.
                MicInfo micInfo = LantaRenManager.getInstance().clearMicUser(LantaRenManager.getInstance().findMicIdOfUser(user.getUserId()));
                if (micInfo != null) {
                    // A seat left in state 3 is reset to state 2; any other state is kept as
                    // returned.
                    if (micInfo.getMicState() == 3) {
                        micInfo.setMicState(2);
                    }
                    EventBus.getDefault().post(new MicEvent(micInfo, 1));
                }
                EventBus.getDefault().post(new UserInfoEvent(user));
                forEachView(roomActivityContractView -> roomActivityContractView.onJoinedMic());
            }

            @Override
            public void onFailure(ApiException apiException) {
                CylaRaLogger.getInstance().logKickFromRoomSeat(roomId, user.getUserId(), apiException.getCode());
                forEachView(roomActivityContractView -> roomActivityContractView.showJoinMicError());
            }
        });
    }

    @Override
    public void muteMic(int roomId, int state, UserInfo user) {
        model.kickFromMicrophone(roomId, state, user, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                CylaRaLogger.getInstance().logStepDownMic(roomId, user.getUserId(), 0);
                MicInfo micInfo = LantaRenManager.getInstance().clearMicUser(LantaRenManager.getInstance().findMicIdOfUser(user.getUserId()));
                if (micInfo != null) {
                    // Here state 3 becomes 2 only if the requested state was also 3. For example,
                    // micState 3 with state 1 stays 3.
                    if (micInfo.getMicState() == 3 && state == 3) {
                        micInfo.setMicState(2);
                    }
                    EventBus.getDefault().post(new MicEvent(micInfo, 1));
                }
                forEachView(roomActivityContractView -> roomActivityContractView.onMuted());
            }

            @Override
            public void onFailure(ApiException apiException) {
                CylaRaLogger.getInstance().logStepDownMic(roomId, user.getUserId(), apiException.getCode());
                forEachView(RoomUserContract.View::onMuteFailed);
            }
        });
    }

    @Override
    public void declineMicInvite() {
        // The room id and room type are read from LantaRenManager at call time rather than passed
        // in.
        model.refuseMicrophoneInvite(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                // Success is reported to views as onRoomInfoLoaded and failure as
                // showLoadRoomError, with no error code.
                forEachView(roomActivityContractView -> roomActivityContractView.onRoomInfoLoaded());
            }

            @Override
            public void onFailure(ApiException apiException) {
                forEachView(roomActivityContractView -> roomActivityContractView.showLoadRoomError());
            }
        });
    }

    public void onDestroy() {
        // Pairs with the registration in the constructor. Until this runs, the presenter keeps
        // receiving MicIndexMessage, PlainMessage and CommandMessage events.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicIndexMessage micIndexMessage) {
        // Only a message about the current user's own seat changes the view's mic state, using its
        // microphoneIndex.
        if (micIndexMessage.userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
            forEachView(roomActivityContractView -> roomActivityContractView.setMicState(micIndexMessage.microphoneIndex));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlainMessage plainMessage) {
        // The room name from a PlainMessage is applied only when the current user owns the current
        // room; other clients ignore it.
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            forEachView(roomActivityContractView -> roomActivityContractView.setRoomName(plainMessage.roomInfo.getRoomName()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommandMessage plainMessage) {
        // A CommandMessage opens user settings only on the client whose user id matches toUserId.
        if (plainMessage.toUserId == UserSession.getInstance().getUser().userId) {
            forEachView(roomActivityContractView -> roomActivityContractView.openUserSettings(plainMessage));
        }
    }
}
