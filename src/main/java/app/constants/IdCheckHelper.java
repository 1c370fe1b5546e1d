package app.constants;

import app.session.UserSession;

/**
 * Whether the signed-in user must first verify an identity card (IdentityVerifyDialog) before
 * joining or creating a room: so when the global config asks for a verified card and the user's
 * card is not verified yet.
 */
public final class IdCheckHelper {
    public static final IdCheckHelper INSTANCE = new IdCheckHelper();

    private IdCheckHelper() {
    }

    /** Before entering a room. */
    public boolean needsJoinCheck() {
        return isCardCheckPending();
    }

    /** Before creating a room. */
    public boolean needsCreateCheck() {
        return isCardCheckPending();
    }

    private boolean isCardCheckPending() {
        UserSession session = UserSession.getInstance();
        return session.getUser() != null && !session.isIdCardVerified();
    }
}
