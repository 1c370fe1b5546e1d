/*
 * Opens and closes a seat through a SeatModel, passing 1 from closeSeat and 2 from openSeat as the
 * first argument of switchSeat. Both methods report back with the same callbacks, so the view
 * cannot tell which action produced a result.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.luck.SeatModelImpl;
import app.mvp3.BasePresenter;

import app.mvp.RoomSeatContract;

public class SeatPresenter extends BasePresenter<RoomSeatContract.SeatView> implements RoomSeatContract.SeatPresenterContract {

    public RoomSeatContract.SeatModel model = new SeatModelImpl();
    public SeatPresenter(RoomSeatContract.SeatView view) {
        super(view);
    }

    @Override
    public void closeSeat(int roomId, int onMicId, int seatEntityId) {
        model.switchSeat(1,roomId,onMicId, seatEntityId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view->{
                    // Echoes the caller's seatEntityId rather than anything from the result, which
                    // is ignored.
                    view.onSeatSwitched(seatEntityId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    // Unlike most presenters here, the error code is passed on so the view can
                    // react to specific failures.
                    view.onSeatSwitchFailed(ex.getCode());
                });
            }
        });
    }

    @Override
    public void openSeat(int roomId, int onMicId, int seatEntityId) {
        model.switchSeat(2,roomId,onMicId,seatEntityId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view->{
                    view.onSeatSwitched(seatEntityId);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onSeatSwitchFailed(ex.getCode());
                });
            }
        });
    }
}
