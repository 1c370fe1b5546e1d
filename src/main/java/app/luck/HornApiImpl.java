package app.luck;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import api.service.VoiceApi;
import lantaren.contract.ChatSender.ChatSenderModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HornApiImpl implements ChatSenderModel {

    @Override
    public void sendText(int wallet, int voiceId, String roomId, String inRoom, int microId, ApiObserver<String> callback) {
        VoiceApi.sendVoiceMessage(wallet, voiceId, 0, 1, roomId, inRoom, microId, callback);
    }

    @Override
    public void sendHorn(int imgType, int type, String latFrom, int wallet, List<AtUser> neckType, String content, ApiObserver<ArrayList<VoiceHornResponse>> callback) {
        VoiceApi.sendHornMessage(imgType, type, latFrom, wallet, neckType, content, callback);
    }

    @Override
    public void sendImage(int micId, int chance, UserInfo user, File comment, SafeApiObserver<String> callback) {
        VoiceApi.sendPictureMessage(micId, chance, user, 0, 3, comment, callback);
    }
}
