package contract;

import com.brarito.guigui.login.bean.UserInfo;

import app.mvp3.BaseView;

import java.util.List;

/**
 * The users now in the current room, for inviting them (to a mic, to a gift) and showing the
 * online count.
 */
public interface InviteContract2 {

    interface OnlineView extends BaseView {
        void onUserListChanged(List<UserInfo> users);

        void onUserInfo(UserInfo userInfo);

        void onIntValue(int value);
    }

    interface InvitePresenter extends OnlineUserContract.InvitePresenter {
        @Override
        List<UserInfo> getUserList();
    }

    interface InviteModel {
        /** The users in the current room. */
        List<UserInfo> getUserList();
    }

    /** The room's current-user list as the model. */
    interface InviteListModel extends InviteModel {
    }
}
