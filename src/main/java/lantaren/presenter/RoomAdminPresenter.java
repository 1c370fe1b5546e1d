/*
 * Wraps five room-management requests, one per method; each passes its ids to a model call whose
 * callback reports back to every attached view. Four methods share onActionSuccess and
 * showActionError, so the callback alone does not tell a view which action finished. banUser alone
 * uses onBanSuccess and showBanError. Failures forward only the server error code.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.luck.BasicApiImpl;
import app.mvp3.BasePresenter;

import contract.ManageContract;

public class RoomAdminPresenter
        extends BasePresenter<ManageContract.ManageView>
        implements ManageContract.ManagePresenter {

    public ManageContract.ManageModel model;

    public RoomAdminPresenter(ManageContract.ManageView view) {
        super(view);
        // The model is created here and kept in a public field, so it can be replaced before any
        // request is made.
        this.model = new BasicApiImpl();
    }

    @Override
    public void addAdmin(int userId) {
        // Only the user id is sent; unlike kickUser and banUser, no room id is passed.
        model.revokeCleanMicrophoneName(userId, new ApiObserver<Object>() {
            @Override public void onSuccess(Object result) {
                forEachView(v -> v.onActionSuccess());
            }
            @Override public void onFailure(ApiException e) {
                forEachView(v -> v.showActionError(e.getCode()));
            }
        });
    }

    @Override
    public void removeAdmin(int userId) {
        model.revokeCleanMicrophonePic(userId, new ApiObserver<Object>() {
            @Override public void onSuccess(Object result) {
                forEachView(v -> v.onActionSuccess());
            }
            @Override public void onFailure(ApiException e) {
                forEachView(v -> v.showActionError(e.getCode()));
            }
        });
    }

    @Override
    public void muteUser(int userId, long muteTime) {
        // muteTime is forwarded unchanged, with no range check in this class.
        model.revokeDisableMicrophone(userId, muteTime, new ApiObserver<Object>() {
            @Override public void onSuccess(Object result) {
                forEachView(v -> v.onActionSuccess());
            }
            @Override public void onFailure(ApiException e) {
                forEachView(v -> v.showActionError(e.getCode()));
            }
        });
    }

    @Override
    public void kickUser(int roomId, int userId) {
        model.revokeRoomWarning(roomId, userId, new ApiObserver<Object>() {
            @Override public void onSuccess(Object result) {
                forEachView(v -> v.onActionSuccess());
            }
            @Override public void onFailure(ApiException e) {
                forEachView(v -> v.showActionError(e.getCode()));
            }
        });
    }

    @Override
    public void banUser(int roomId, int userId, long banTime) {
        // roomId, userId and banTime are forwarded unchanged; this is the only action here that
        // takes both a room and a duration.
        model.setTemporaryRecommend(roomId, userId, banTime, new ApiObserver<Object>() {
            @Override public void onSuccess(Object result) {
                forEachView(v -> v.onBanSuccess());
            }
            @Override public void onFailure(ApiException e) {
                forEachView(v -> v.showBanError(e.getCode()));
            }
        });
    }
}
