/*
 * Requests a seat change through ApiImpl and reports the outcome twice: to the view, and to
 * WearRingReporter. The code sent to the reporter is 0 on success and the error code on failure.
 * The anonymous observer captures the final parameters, so the view gets back the seat, status and
 * flag it asked for, while type is only sent in the request.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.api.impl.ApiImpl;
import app.mvp.RoomSeatContract;
import app.mvp3.BasePresenter;
import app.report.WearRingReporter;

public final class WearRingTokenPresenter extends BasePresenter<RoomSeatContract.RoomSeatView> implements RoomSeatContract.RoomSeatPresenter {
    public final ApiImpl tokenModel;
    public final String tag;

    public WearRingTokenPresenter(RoomSeatContract.RoomSeatView view) {
        super(view);
        // tag is a fixed string readable through the public field or getTag; no method in this
        // class uses it.
        this.tag = "WearRingTokenPresenter";
        this.tokenModel = new ApiImpl();
    }

    @Override
    public void changeSeat(final int seat, final int status, final int type, final int flag) {
        tokenModel.requestSeatChange(seat, status, type, flag, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                forEachView(view -> view.showSeatChange(seat, status, flag));
                WearRingReporter.INSTANCE.report(seat, flag, 0);
            }

            @Override
            public void onFailure(ApiException error) {
                forEachView(view -> view.showSeatStatus(error.getCode()));
                WearRingReporter.INSTANCE.report(seat, flag, error.getCode());
            }
        });
    }

    public final ApiImpl getTokenModel() {
        return tokenModel;
    }

    public final String getTag() {
        return tag;
    }
}
