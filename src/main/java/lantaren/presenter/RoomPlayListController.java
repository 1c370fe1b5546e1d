/*
 * Loads the play list for a room and group through a PlayInfoApiImpl model and passes either the
 * list or a failure to the views.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import lantaren.contract.HornContract;

import app.luck.PlayInfoApiImpl;

import java.util.List;

public class RoomPlayListController extends BasePresenter<HornContract.HornView> implements HornContract.HornPresenter {

    public HornContract.RoomPlayListModel model;

    public RoomPlayListController(HornContract.HornView view) {
        super(view);
        model = new PlayInfoApiImpl();
    }

    @Override
    public void loadRoomPlayList(int roomId, String group) {
        // Success hands the list to onRoomPlayListLoaded as received; failure drops the error and
        // its code and calls onRoomPlayListFailed with no argument.
        model.getPlayList(roomId, group, new ApiObserver<List<RoomPlayInfo>>() {
            @Override
            public void onSuccess(List<RoomPlayInfo> bean) {
                forEachView(view -> view.onRoomPlayListLoaded(bean));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onRoomPlayListFailed());
            }
        });
    }
}
