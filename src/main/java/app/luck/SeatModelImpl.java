/*
 * Seat model that hands seat switching unchanged to VoiceApi.cleanMicrophoneFire, whose result
 * reaches the given observer.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.mvp.RoomSeatContract.SeatModel;

public class SeatModelImpl implements SeatModel {
    @Override
    public void switchSeat(int type, int roomId, int onMicId, int seatEntityId, ApiObserver<Object> observer) {
        VoiceApi.cleanMicrophoneFire(type, roomId, onMicId, seatEntityId, observer);
    }
}
