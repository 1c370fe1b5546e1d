/*
 * First step of the combined luck-rank load. It stores the user ranks in the shared container and
 * then requests the room ranks with a RoomRanksCallback chained to this object. Any failure at
 * this step goes straight to the emitter.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.rx.RxEmitter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;

public class UserRanksCallback extends ApiObserver<UserLuckRanksInfoBean> {

    /**
     * Package-visible so that RoomRanksCallback can fill and emit this same container.
     */
    final UserAndRoomLuckRanks ranks;
    /**
     * Shared with RoomRanksCallback, which emits the combined result or its error through it.
     */
    final RxEmitter emitter;

    public UserRanksCallback(LuckRanksFetcher fetcher, UserAndRoomLuckRanks ranks, RxEmitter emitter) {
        this.ranks = ranks;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(UserLuckRanksInfoBean data) {
        ranks.setUserLuckRanksInfoBean(data);
        // The room request starts only after the user ranks are stored, so the emitted container
        // always holds the user part first.
        VoiceApi.getLuckRoomRank(new RoomRanksCallback(this), false);
    }

    @Override
    public void onFailure(ApiException e) {
        // Emits e.getCause(), as RoomRanksCallback does, and skips the room request.
        emitter.onError(e.getCause());
    }
}
