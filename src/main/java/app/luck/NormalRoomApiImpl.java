/*
 * Requests a voice game certification match through UserApi2 rather than VoiceApi, passing access
 * key id, secret key, token and type unchanged and reporting a NormalRoomInfo to the callback.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.UserApi2;
import contract.RoomEnterContract.NormalRoomModel;

import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

public final class NormalRoomApiImpl implements NormalRoomModel {

    @Override
    public void matchVoiceGameCertification(String accessKeyId, String secretKey, String token, String type, ApiObserver<NormalRoomInfo> callback) {
        UserApi2.matchVoiceGameCertification(accessKeyId, secretKey, token, type, callback);
    }
}
