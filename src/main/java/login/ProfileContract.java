/*
 * Holds the profile-loading contract as public interfaces nested in a class rather than an
 * interface.
 */
package login;

import com.brarito.guigui.login.bean.User;

import app.api.ApiObserver;
import app.mvp3.BaseModel;
import app.mvp3.BaseView;

public class ProfileContract {
    public interface LoginPresenterContract {
        void onProfileClick();
    }

    public interface LoginView extends BaseView {
        void onProfileError(int event);
        void onProfileLoaded(User loginInfo);


    }

    /**
     * Unlike the other models shown, this one extends BaseModel.
     */
    public interface AuthSyncModel extends BaseModel {
        void updateProfile(ApiObserver<Object> observer);
    }
}
