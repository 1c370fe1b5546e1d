package presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import api.service.HomeApi;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import contract.RoomMatchContract;

/**
 * Starts and cancels a room match. The matched room is announced by a match message, which
 * the page receives as an event carrying the start time it sent here.
 */
public class RoomMatchPresenter extends BasePresenter<RoomMatchContract.RoomMatchViewContract>
        implements RoomMatchContract.RoomMatchPresenterContract {

    /** Match requests sent from this page. */
    private int matchCount;

    public RoomMatchPresenter(RoomMatchContract.RoomMatchViewContract view) {
        super(view);
    }

    @Override
    public void startMatch(String roomTag, long startTime) {
        HomeApi.startVoiceMatch(roomTag, startTime, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                matchCount++;
                forEachView(view -> view.onMatchProgress(matchCount));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(RoomMatchContract.RoomMatchViewContract::onMatchFailed);
            }
        });
    }

    @Override
    public void cancelMatch() {
        HomeApi.stopVoiceMatch(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(RoomMatchContract.RoomMatchViewContract::onMatchIdle);
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(RoomMatchContract.RoomMatchViewContract::onMatchFailed);
            }
        });
    }
}
