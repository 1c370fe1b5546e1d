/*
 * Implements the gift-record model: it reads a room's send ranking page by page and clears that
 * ranking, with both calls forwarded to VoiceApi.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.mvp.GiftRecordContract;

import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;

import java.util.List;

public class GiftRecordApiImpl implements GiftRecordContract.Model {
    @Override
    public void getRankRoomSend(int id, int current, ApiObserver<List<GiftRecordRespBean>> callback) {
        VoiceApi.getRankRoomSend(id, current, callback);
    }

    /**
     * roomId and type go to cleanRoomSendRank unchanged.
     */
    @Override
    public void cleanRoomSendRank(int roomId, int type, ApiObserver callback) {
        VoiceApi.cleanRoomSendRank(roomId, type, callback);
    }
}
