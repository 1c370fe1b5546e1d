package contract;

import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Following and unfollowing a room, and the one-time guide that asks a visitor
 * to follow the room.
 */
public interface FollowCallbacks {

    interface FollowView extends BaseView {
        void onFollowed();

        void onUnfollowed();

        void showFollowError(int code);

        void showUnfollowError(int code);

        /** Shows the follow guide for the room of this user. */
        void displayGuide(UserInfo user);
    }

    interface FollowPresenter {
        void followUser(int roomId, int roomType);

        void unfollowUser(int roomId, int roomType);
    }

    interface FollowModel {
        void follow(int roomId, int roomType, ApiObserver observer);

        void unfollow(int roomId, int roomType, ApiObserver observer);
    }
}
