/*
 * Runs a paged room search through the RoomListContract model, which the constructor builds as a
 * RoomListBridge. The response goes to showRooms on the view, or the error code goes to showError.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RoomListRespBean;

import app.api.ApiObserver;
import contract.RoomListContract;
import app.mvp3.BasePresenter;
import bridge.main.RoomListBridge;

public class RoomListPresenter extends BasePresenter<RoomListContract.RoomListView> implements RoomListContract.RoomListPresenter {

    public RoomListContract.Model model;

    public RoomListPresenter(RoomListContract.RoomListView view) {
        super(view);
        model = new RoomListBridge();
    }

    @Override
    public void searchRooms(String keyword, int page, int pageSize) {
        // keyword, page and pageSize are forwarded unchanged, and paging is handled by the model.
        model.searchRooms(keyword, page, pageSize, new ApiObserver<RoomListRespBean>() {
            @Override
            public void onSuccess(RoomListRespBean data) {
                forEachView(view -> view.showRooms(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showError(e.getCode()));
            }
        });
    }
}
