package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import contract.RoomAddManagerContract;

/**
 * Adds a room manager through the voice-room admin API and reports the outcome to every attached
 * view. Codes below 0 are the client's own (ApiObserver: -9 network error, -13 time-out).
 */
public class RoomAddManagerPresenter extends BasePresenter<RoomAddManagerContract.IView> implements RoomAddManagerContract.IPresenter {

    public RoomAddManagerPresenter(RoomAddManagerContract.IView view) {
        super(view);
    }

    @Override
    public void addManager(int roomId, int roomType, UserInfo user) {
        if (user == null) {
            forEachView(v -> v.onSilentFailure(0));
            return;
        }
        VoiceApi.addVoiceAdmin(roomId, roomType, user, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(v -> v.onAddManagerSuccess(user));
            }

            @Override
            public void onFailure(ApiException exception) {
                int code = exception.getCode();
                if (code < 0) {
                    forEachView(v -> v.onRequestFailed(code));
                } else {
                    forEachView(v -> v.onAddManagerFailed(code));
                }
            }
        });
    }
}
