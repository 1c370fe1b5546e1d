/*
 * Sends a mic invitation for a user to a seat through VoiceApi and tells every attached view
 * whether it succeeded.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import contract.RoomMicContract;

/**
 * Sends mic-seat invitations of the current room and reports the outcome to every attached view.
 */
public class MicInvitePresenter extends BasePresenter<RoomMicContract.IView> implements RoomMicContract.IPresenter {

    @Override
    public void inviteMic(int roomId, int roomType, UserInfo userInfo, int micId) {
        VoiceApi.inviteMicrophone(roomId, roomType, userInfo, micId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(v -> v.onInviteMicSuccess());
            }

            @Override
            public void onFailure(ApiException exception) {
                // The server or client code is passed on as-is; unlike RoomAddManagerPresenter,
                // negative codes are not sent to a separate callback.
                forEachView(v -> v.onInviteMicFailed(exception.getCode()));
            }
        });
    }
}
