/*
 * Sends microphone-slot actions for a room through a ProfitModel and mirrors successful ones into
 * the MicInfo cache held by the LantaRenManager singleton. Each method makes one model call with
 * an ApiObserver. On success, five of the seven look up the slot by its id, change its state or
 * profits, post a MicEvent with 2 for other subscribers, and then call the view's success
 * callback. On failure only the failed callback runs and local state is left untouched.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;

import contract.MicContract;

import app.event.MicEvent;

import org.greenrobot.eventbus.EventBus;

import app.gift2.LantaRenManager;

import app.luck.ProfitApiImpl;

import app.mvp3.BasePresenter;

import app.api.ApiObserver;

import app.track.RoomLeaveLogger;

public class MicPresenter  extends BasePresenter<MicContract.MicView> implements MicContract.MicPresenterContract {

    /**
     * Public and non-final, so it can be replaced before any call; every method here goes through
     * it.
     */
    public MicContract.ProfitModel model = new ProfitApiImpl();
    public MicPresenter(MicContract.MicView view) {
        super(view);
    }

    @Override
    public void closeMic(int roomId,int uid,int muicId) {
        model.lockMicrophone(roomId,uid,muicId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                // Unlike the other actions, the slot is fetched with clearMicUser rather than
                // findMicInfo. A null result skips the state change, the leave check and the
                // event, but the view is still told of success.
                MicInfo micinfo = LantaRenManager.getInstance().clearMicUser(muicId);
                if(micinfo!=null) {
                    micinfo.setMicState(1);
                    //如果是自己上了麦，锁麦后要执行下麦
                    if (LantaRenManager.getInstance().getSelfMicInfo() != null) {
                        if (LantaRenManager.getInstance().getSelfMicInfo().getMicId() == muicId) {
                            // The report arguments, including buildLogKey, are evaluated before
                            // leaveMic runs, so the key is built from the manager's state before
                            // the user leaves the seat.
                            RoomLeaveLogger.INSTANCE.report(RoomLeaveLogger.Reason.MIC_LOCK, "", LantaRenManager.getInstance().buildLogKey());
                            LantaRenManager.getInstance().leaveMic();
                        }
                    }
                    // Posted only after the state is set to 1 and any self leave has run, so
                    // subscribers see the final slot state.
                    EventBus.getDefault().post(new MicEvent(micinfo, 2));
                }
                // Runs whether or not a MicInfo was found, so the view's success callback does not
                // prove the local cache changed.
                forEachView(view->{
                    view.onMicClosed(muicId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onCloseMicFailed();
                });
            }
        });
    }

    @Override
    public void resetMicProfit(int roomId,int uid,int muicId) {
        // On success only the profits field of the cached slot is zeroed. Its state is kept.
        model.setMicrophoneSubMode(roomId,uid,muicId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                MicInfo micinfo = LantaRenManager.getInstance().findMicInfo(muicId);
                if(micinfo!=null) {
                    micinfo.setProfits(0);
                    EventBus.getDefault().post(new MicEvent(micinfo, 2));
                }
                forEachView(view->{
                    view.onMicProfitReset(muicId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onResetMicProfitFailed();
                });
            }
        });
    }

    @Override
    public void loadAccuProfit(int roomId,int muicId) {
        // The only typed observer in this class: the response bean goes to the view unchanged, and
        // no local state is touched.
        model.getAccuProfit(roomId, muicId, new ApiObserver<AccuProfitRespBean>() {
            @Override
            public void onSuccess(AccuProfitRespBean result) {
                forEachView(view->{
                    view.onAccuProfitLoaded(result);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onLoadAccuProfitFailed();
                });
            }
        });
    }

    @Override
    public void inviteToMic(int userId,int roomId,int muicId, long invitationTime) {
        // Unlike closeMic and resetMicProfit, the user id comes first here and in the next three
        // methods, and it is passed to the model in that order. No cached MicInfo is changed, and
        // no MicEvent is posted.
        model.startMicrophoneTime(userId,roomId,muicId,invitationTime, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view->{
                    view.onInvited(muicId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onInviteFailed();
                });
            }
        });
    }

    @Override
    public void muteMic(int userId,int roomId,int muicId) {
        model.banMicrophoneVoice(userId,roomId,muicId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                MicInfo micinfo = LantaRenManager.getInstance().findMicInfo(muicId);
                if(micinfo!=null) {
                    // State 3 is written locally only after the server call succeeds.
                    micinfo.setMicState(3);
                    EventBus.getDefault().post(new MicEvent(micinfo, 2));
                }
                forEachView(view->{
                    view.onMicMuted(muicId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onMuteMicFailed();
                });
            }
        });
    }

    @Override
    public void lockMicSeat(int userId,int roomId,int muicId) {
        model.unlockMicrophone(userId,roomId,muicId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                MicInfo micinfo = LantaRenManager.getInstance().findMicInfo(muicId);
                if(micinfo!=null) {
                    // Sets the same state value, 2, that forbidMic sets, so the two actions leave
                    // identical cached slots.
                    micinfo.setMicState(2);
                    EventBus.getDefault().post(new MicEvent(micinfo, 2));
                }
                forEachView(view->{
                    view.onMicSeatLocked(muicId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onLockMicSeatFailed();
                });
            }
        });
    }

    @Override
    public void forbidMic(int userId,int roomId,int muicId) {
        model.unbanMicrophoneVoice(userId,roomId,muicId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                MicInfo micinfo = LantaRenManager.getInstance().findMicInfo(muicId);
                if(micinfo!=null) {
                    micinfo.setMicState(2);
                    EventBus.getDefault().post(new MicEvent(micinfo, 2));
                }
                forEachView(view->{
                    // The view gets only the slot id; any reader of the new state has to go
                    // through the MicEvent or the manager.
                    view.onMicForbidden(muicId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onForbidMicFailed();
                });
            }
        });
    }
}
