/*
 * Fetches a room's play list by forwarding room id and string room type to VoiceApi.getPlayList,
 * which delivers a list of RoomPlayInfo.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import lantaren.contract.HornContract.RoomPlayListModel;

import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;

import java.util.List;

public class PlayInfoApiImpl implements RoomPlayListModel {
    @Override
    public void getPlayList(int roomId, String roomType, ApiObserver<List<RoomPlayInfo>> apiObserver) {
        VoiceApi.getPlayList(roomId, roomType, apiObserver);
    }
}
