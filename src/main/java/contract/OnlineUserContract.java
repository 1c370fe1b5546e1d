package contract;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * The users online in the current room: the full list from the server, and the room's own
 * user list the online page shows.
 */
public interface OnlineUserContract {

    interface OnlineUserView extends BaseView {
        /** The users, sorted by user type. */
        void showUsers(List<UserInfo> users);

        void onLoadFailed();
    }

    interface OnlineUserPresenter {
        void loadOnlineUsers();
    }

    /** The online page's view of the room's user list. */
    interface OnlineView extends InviteContract2.OnlineView {
    }

    /** Gives the users now in the current room. */
    interface InvitePresenter {
        List<UserInfo> getUserList();
    }

    /** Model backed by the room's user list API. */
    interface UserListModel extends app.mvp3.BaseModel {
        void getVoiceSystemAdminList(int roomId, int roomType, ApiObserver<List<UserInfoRespBean>> observer);
    }
}
