/*
 * Loads the admin list of the current room and hands the reply to a UserListCallback. That
 * callback reaches this presenter's views through the two static notify methods.
 */
package lantaren.presenter;

import app.gift2.LantaRenManager;
import app.luck.UserListApiImpl;
import app.mvp3.BasePresenter;
import app.presenter2.ModelPresenter;

import contract.OnlineUserContract;

public class OnlineUserPresenter
        extends ModelPresenter<UserListApiImpl, OnlineUserContract.OnlineUserView>
        implements OnlineUserContract.OnlineUserPresenter {

    /**
     * Static bridges that let UserListCallback, a separate class, run actions on this presenter's
     * views; both simply forward to forEachView.
     */
    public static void notifyUsersLoaded(OnlineUserPresenter presenter, BasePresenter.ViewAction<OnlineUserContract.OnlineUserView> action) {
        presenter.forEachView(action);
    }

    public static void notifyUsersError(OnlineUserPresenter presenter, BasePresenter.ViewAction<OnlineUserContract.OnlineUserView> action) {
        presenter.forEachView(action);
    }

    @Override
    public void loadOnlineUsers() {
        int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        int type = LantaRenManager.getInstance().getRoomType();

        model.getVoiceSystemAdminList(roomId, type, new UserListCallback(this));
    }
}
