package contract;

import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Banning users from the current room's public chat, and whether the own user is banned.
 */
public interface EmojiPanel {

    interface EmojiPanelListener extends BaseView {
        /** Whether the queried user is banned from messages. */
        void setBanned(boolean banned);

        void showLoadFailure();

        void showSelfBanned(boolean banned);

        void onBanSuccess(int userId);

        void showBanFailure(int userId, int code);

        void onUnbanSuccess(int userId);

        void showUnbanFailure(int userId, int code);
    }

    interface EmojiPanelApi {
        /** Loads whether the user is banned in the current room. */
        void queryBanStatus(int userId);

        void banUser(UserInfo userInfo);

        void unbanUser(UserInfo userInfo);
    }

    /** Model backed by the room message-ban APIs. */
    interface EmojiModel {
        void getVoiceUserInfo(int roomId, int roomType, int userId, ApiObserver<UserInfoRespBean> observer);

        void banVoiceMessage(int roomId, int roomType, UserInfo user, long banTime, ApiObserver observer);

        void unbanVoiceMessage(int roomId, int roomType, UserInfo user, ApiObserver observer);
    }
}
