package account;

import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;

import app.session.UserSession;

/**
 * The signed-in user for screens that read it, and whether an identity verification is still
 * owed after signing in (other prompts wait while it is).
 */
public class UserManager {

    private static UserManager instance;

    private boolean authRequired;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public User getUser() {
        return UserSession.getInstance().getUser();
    }

    /** The signed-in user as a UserInfo, or null when nobody is signed in. */
    public UserInfo getUserInfo() {
        return UserSession.getInstance().getUser() != null ? UserInfo.buildSelf() : null;
    }

    /** After a sign-in: a verification is owed when the config asks for one the user lacks. */
    public void onLoggedIn() {
        authRequired = !UserSession.getInstance().isIdCardVerified();
    }

    public void setAuthRequired(boolean authRequired) {
        this.authRequired = authRequired;
    }

    /** Whether the verification prompt is still pending. */
    public boolean hasPendingDialog() {
        return authRequired;
    }
}
