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

        /** The panel switched to the tab at this index. */
        void onPageSelected(int tabIndex);
    }

    interface GifPanelPresenter {
        void loadEmojis();

        void sendEmoji(int roomId, int roomType, int emojiId, int vip);
    }

    interface GifPanelModel {
        /** Emoji groups by group name. */
        void loadEmojis(ApiObserver<Map<String, List<EmojInfo>>> observer);

        /** Sends a room message of messageType with text as the sender user. */
        void sendEmoji(int roomId, int roomType, int messageType, UserInfo user, String text, int vip,
                             ApiObserver<String> observer);
    }
}
