/*
 * Serves as the body of an RxObservable. It creates an empty UserAndRoomLuckRanks, starts the
 * user-rank request, and hands the container and emitter to UserRanksCallback, which fills and
 * emits them later.
 */
package app.luck;

import api.service.VoiceApi;
import app.rx.EmitterTask;
import app.rx.RxEmitter;

import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;

public class LuckRanksFetcher implements EmitterTask<UserAndRoomLuckRanks> {
    public LuckRanksFetcher(LuckRoomApiImpl luckRoomApi) {
    }

    @Override
    public void run(RxEmitter<UserAndRoomLuckRanks> emitter) throws Exception {
        // This container is the one object both callbacks write into and RoomRanksCallback emits.
        UserAndRoomLuckRanks ranks = new UserAndRoomLuckRanks();
        VoiceApi.getLuckUserRank(new UserRanksCallback(this, ranks, emitter), false);
    }
}
