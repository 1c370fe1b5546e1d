/*
 * Sends two room requests to the common model and reports each result to every attached view.
 * saveRoomSetting sets one key of a room to a long value, and enterRoom asks for a room's state.
 * On success the views get a call with no result data; on failure they get the error code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.CommonApiImpl;
import app.mvp.LantaRenContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;

public class RoomActionPresenter extends BasePresenter<LantaRenContract.LantaRenView>
        implements LantaRenContract.LantaRenPresenter {

    public LantaRenContract.LantaRenModel model;

    public RoomActionPresenter(LantaRenContract.LantaRenView view) {
        super(view);
        model = new CommonApiImpl();
    }

    @Override
    public void saveRoomSetting(int roomId, String key, long value) {
        // Each call carries one key and value, so several settings need several calls, each with
        // its own callback.
        model.updateRoomInfo(roomId, key, value, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view -> view.showRoomClosed());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showRoomState(e.getCode()));
            }
        });
    }

    @Override
    public void enterRoom(int roomId) {
        // The result object is not read; any success leads to showRoomEmpty.
        model.requestRoomState(roomId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view -> view.showRoomEmpty());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showSeatCount(e.getCode()));
            }
        });
    }
}
