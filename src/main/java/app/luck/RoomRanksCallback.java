/*
 * Final step of the combined luck-rank load. On success it stores the room ranks in the container
 * that UserRanksCallback shares and emits that container, which now holds both parts. On failure
 * it sends the exception's cause to the same emitter.
 */
package app.luck;

import app.api.ApiObserver;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;

public class RoomRanksCallback extends ApiObserver<RoomLuckRanksInfoBean> {

    private final UserRanksCallback outer;

    public RoomRanksCallback(UserRanksCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(RoomLuckRanksInfoBean data) {
        // The user ranks were stored earlier by UserRanksCallback, so after this line both halves
        // are set.
        outer.ranks.setRoomLuckRanksInfoBean(data);
        outer.emitter.onNext(outer.ranks);
    }

    @Override
    public void onFailure(ApiException e) {
        // Emits e.getCause() rather than e itself.
        outer.emitter.onError(e.getCause());
    }
}
