/*
 * Implements the chat sender: text, horn and image messages each go through a different VoiceApi
 * call. Text and image calls add fixed literal arguments, and the horn call forwards its mentioned
 * users and consume type as given.
 */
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

    /**
     * The literals 0 and 1 fill the two arguments ahead of the text. userJson is passed as an
     * already-serialized string.
     */
    @Override
    public void sendText(int roomId, int roomType, String text, String userJson, int vip, ApiObserver<String> callback) {
        VoiceApi.sendVoiceMessage(roomId, roomType, 0, 1, text, userJson, vip, callback);
    }

    /**
     * Results come back as a list of VoiceHornResponse, and atUsers is forwarded as the caller's
     * own list.
     */
    @Override
    public void sendHorn(int roomId, int type, String content, int consumeType, List<AtUser> atUsers, String userJson, ApiObserver<ArrayList<VoiceHornResponse>> callback) {
        VoiceApi.sendHornMessage(roomId, type, content, consumeType, atUsers, userJson, callback);
    }

    /**
     * Uses sendPictureMessage with the literals 0 and 3, and a SafeApiObserver receives the
     * resulting string.
     */
    @Override
    public void sendImage(int roomId, int roomType, UserInfo user, File file, SafeApiObserver<String> callback) {
        VoiceApi.sendPictureMessage(roomId, roomType, user, 0, 3, file, callback);
    }
}
