/*
 * Issues requests for the current room and reports the outcomes to the attached views.
 * changeRoomName passes the room id, code and new name to the model and gives the name back to the
 * views on either outcome. leaveRoom and dismissRoom first read the current room from
 * LantaRenManager and return silently unless the signed-in user owns it. Both send the room type
 * as decimal text.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.api.ApiObserver;
import app.gift2.LantaRenManager;
import app.luck.ActionApiImpl;
import app.mvp3.BasePresenter;

import app.contract.FriendContract;

public class RoomControlPresenter
        extends BasePresenter<FriendContract.InviteCallback>
        implements FriendContract.FriendPresenter {

    public FriendContract.FriendModel model;

    public RoomControlPresenter(FriendContract.InviteCallback view) {
        super(view);
        this.model = new ActionApiImpl();
    }

    @Override
    public void changeRoomName(int roomId, String roomCode, String newName) {
        model.inviteToVoice(roomId, roomCode, newName, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                // The name comes from the caller, not from the server reply, so views receive
                // exactly what was requested.
                forEachView(v -> v.onInviteResult(newName));
            }
            @Override
            public void onFailure(ApiException e) {
                // The failure carries both the error code and the attempted name, so the view can
                // show which change failed.
                forEachView(v -> v.onInviteStatus(e.getCode(), newName));
            }
        });
    }

    /**
     * Only the room owner may issue this request; a result of 1 reports a
     * random invitation as possible, anything else as not possible now.
     */
    @Override
    public void leaveRoom() {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        // A null room, or a room whose owner id differs from the signed-in user's id, ends the
        // call with no request and no view callback.
        if (roomInfo == null || roomInfo.getUserId() != UserInfo.buildSelf().getUserId()) {
            return;
        }

        // Appending "" turns the int room type into its decimal text; for example, 3 becomes "3".
        model.getRandomButton(roomInfo.getRoomId(), roomInfo.getRoomType() + "",
                new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // A request error and a result other than 1 both end in the same
                        // onInviteRefresh callback.
                        if (result == 1) {
                            forEachView(v -> v.onInviteSent());
                        } else {
                            forEachView(v -> v.onInviteRefresh());
                        }
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        forEachView(v -> v.onInviteRefresh());
                    }
                });
    }

    @Override
    public void dismissRoom() {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        // Same owner check as leaveRoom: no current room, or a room owned by someone else, returns
        // without any request or callback.
        if (roomInfo == null || roomInfo.getUserId() != UserInfo.buildSelf().getUserId()) {
            return;
        }

        model.sendRandomInvitation(roomInfo.getRoomId(), roomInfo.getRoomType() + "",
                new ApiObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // Success starts the countdown in the views; the server result itself is
                        // not read.
                        forEachView(v -> v.onCountdownStart());
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        forEachView(v -> v.onInviteFailed(e.getCode()));
                    }
                });
    }
}
