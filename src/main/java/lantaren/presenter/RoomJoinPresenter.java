/*
 * Joins a voice room by code, type and password, leaving any current room first, and turns the
 * server reply into a RoomInfo for the views.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.api.ApiObserver;
import app.gift2.LantaRenManager;
import app.luck.SimpleRequestApiImpl;
import app.mvp3.BasePresenter;
import app.util.JsonUtil;

import contract.RoomJoinContract;

public class RoomJoinPresenter
        extends BasePresenter<RoomJoinContract.RoomJoinView>
        implements RoomJoinContract.RoomJoinPresenter {

    public RoomJoinContract.ContactModel model;

    public RoomJoinPresenter(RoomJoinContract.RoomJoinView view) {
        super(view);
        this.model = new SimpleRequestApiImpl();
    }

    @Override
    public void joinRoom(String roomCode, int roomType, String password) {
        // Quit the current room before joining
        if (LantaRenManager.getInstance().isInRoom()) {
            // The current room is quit before the request is sent and is not rejoined if the join
            // then fails.
            LantaRenManager.getInstance().quitRoom();
        }

        model.addVoice(roomCode, roomType, password, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The untyped reply is converted by writing it to JSON and reading that back as
                // RoomInfo; the caller's roomCode is passed to the views alongside it.
                RoomInfo roomInfo = JsonUtil.parseObject(
                        JsonUtil.toJson(result), RoomInfo.class);
                forEachView(v -> v.onJoinSuccess(roomInfo, roomCode));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(v -> v.onJoinFailed(e));
            }
        });
    }
}
