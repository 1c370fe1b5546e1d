package lantaren.contract;

import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.mvp3.BaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sending to the current room: text messages, pictures and horn (megaphone) messages.
 */
public interface ChatSender {

    interface ChatSenderListener extends BaseView {
        void onSendTextSuccess(String text);

        /** url is the uploaded picture, path the local file it came from. */
        void onSendImageSuccess(String url, String path);

        void onImageUploadProgress(File file, int progress);

        void onSendMessageFailed(int code);

        /** The user's horn stock after sending. */
        void onSendHornSuccess(ArrayList<VoiceHornResponse> horns);

        void onSendHornFailed(int code);
    }

    interface ChatSenderApi {
        void sendText(String text, List<AtUser> atUsers);

        void sendImage(File file);

        /** Sends a horn of the given type, paid with consumeType. */
        void sendHorn(int type, String content, int consumeType, List<AtUser> atUsers);
    }

    interface ChatSenderModel {
        void sendText(int roomId, int roomType, String text, String userJson, int vip, ApiObserver<String> observer);

        void sendHorn(int roomId, int type, String content, int consumeType, List<AtUser> atUsers, String userJson,
                             ApiObserver<ArrayList<VoiceHornResponse>> observer);

        void sendImage(int roomId, int roomType, UserInfo user, File file, SafeApiObserver<String> observer);
    }
}
