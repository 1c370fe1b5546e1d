package app.contract;

import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;
import java.util.Map;

/**
 * The room emoji panel: loading the emoji groups and sending an emoji to the room.
 */
public interface GifPanelContract {

    interface GifPanelCallbackView extends BaseView {
        void onEmojisLoaded(Map<String, List<EmojInfo>> emojis);

        /** num is the result the server drew for the emoji (dice and the like). */
        void onSendEmojiSuccess(int emojiId, int num);

        void onSendEmojiFailed(int code);
    }

    interface GifPanelPresenter {
        void loadEmojis();

        void sendEmoji(int roomId, int roomType, int emojiId, int vip);

        default void requestEmojiList() {
            loadEmojis();
        }
    }

    interface GifPanelModel {
        /** Emoji groups by group name. */
        void loadEmojMap(ApiObserver<Map<String, List<EmojInfo>>> observer);

        /** Sends a room message of messageType with text as the sender user. */
        void sendRoomMessage(int roomId, int roomType, int messageType, UserInfo user, String text, int vip,
                             ApiObserver<String> observer);

        default void loadEmojis(ApiObserver<Map<String, List<EmojInfo>>> observer) {
            loadEmojMap(observer);
        }

        default void sendEmoji(int roomId, int roomType, int messageType, UserInfo user, String text, int vip,
                               ApiObserver<String> observer) {
            sendRoomMessage(roomId, roomType, messageType, user, text, vip, observer);
        }
    }
}
