/*
 * Declares the user presenter, callback and view interfaces. The presenter loads a UserDetailBean
 * by id, and the view renders it and follow status changes.
 */
package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

public interface UserContract {
    interface UserPresenter {
        void loadUserDetail(String userId, ApiObserver<UserDetailBean> observer);
    }

    interface UserCallback {
        void onNicknameChanged(String nickname);
    }

    interface UserView extends BaseView {
        void onFollowChanged(int status);
        void showUserDetail(UserDetailBean bean);
    }
}
