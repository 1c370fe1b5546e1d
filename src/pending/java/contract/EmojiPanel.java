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

    interface EmojiPanelModel {
        void fetchUserInfo(int roomId, int roomType, int userId, ApiObserver<UserInfoRespBean> observer);

        /** Bans the user's messages until banTime. */
        void banUser(int roomId, int roomType, UserInfo user, long banTime, ApiObserver observer);

        void unbanUser(int roomId, int roomType, UserInfo user, ApiObserver observer);
    }

    /** Model backed by the room message-ban APIs. */
    interface EmojiModel extends EmojiPanelModel {
        void getVoiceUserInfo(int roomId, int roomType, int userId, ApiObserver<UserInfoRespBean> observer);

        void banVoiceMessage(int roomId, int roomType, UserInfo user, long banTime, ApiObserver observer);

        void unbanVoiceMessage(int roomId, int roomType, UserInfo user, ApiObserver observer);

        @Override
        default void fetchUserInfo(int roomId, int roomType, int userId, ApiObserver<UserInfoRespBean> observer) {
            getVoiceUserInfo(roomId, roomType, userId, observer);
        }

        @Override
        default void banUser(int roomId, int roomType, UserInfo user, long banTime, ApiObserver observer) {
            banVoiceMessage(roomId, roomType, user, banTime, observer);
        }

        @Override
        default void unbanUser(int roomId, int roomType, UserInfo user, ApiObserver observer) {
            unbanVoiceMessage(roomId, roomType, user, observer);
        }
    }
}
