package verifyconfig;

import com.brarito.guigui.login.bean.AuthenticationUser;

/**
 * Opens the verification page itself (for example inside a host page), instead of
 * AppVerifyActivity being started directly.
 */
public interface VerifyNavigator {
    /**
     * The key of the page that shows the verification.
     */
    String getPageKey();

    /**
     * Shows the verification of type intoType (AppVerifyActivity.INTO_TYPE_*) for the user;
     * fromType is the scene for real-name verification, else null.
     */
    void navigate(String pageKey, int intoType, AuthenticationUser authenticationUser, String fromType);
}
