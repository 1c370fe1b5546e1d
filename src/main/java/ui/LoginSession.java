package ui;

import android.os.Bundle;

import com.brarito.guigui.young.activity.YoungUseTipActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

import app.event.YoungCloseEvent;
import app.session.UserSession;
import app.util.PrefsStore;
import event.LoginStatusEvent;
import navigation.ActivityNavigator;

/**
 * Youth-mode (teen mode) state of the signed-in account: whether the mode is on, the daily usage
 * limit and the late-night window. The flag is kept in PrefsStore under YOUNG_MODEL_STATE, so it
 * survives restarts until the server or the young-mode pages change it.
 */
public final class LoginSession {

    public static final LoginSession INSTANCE = new LoginSession();
    public static final LoginSession instance = INSTANCE;

    /** Minutes of use allowed before the password check, counted in one-minute steps. */
    public static final int USE_LIMIT_MINUTES = 40;
    /** The late-night window runs from 22:00 to 06:00. */
    public static final int NIGHT_START_HOUR = 22;
    public static final int NIGHT_END_HOUR = 6;

    /** Whether the youth-mode tip has been shown in this run of the app. */
    private boolean popupShown;

    private LoginSession() {
    }

    public boolean isPopupShown() {
        return popupShown;
    }

    public void markPopupShown() {
        popupShown = true;
    }

    public boolean isYoungMode() {
        return PrefsStore.getInstance().getBoolean(PrefsStore.KEY_YOUNG_MODEL_STATE, false);
    }

    /**
     * Stores the flag and tells the young-mode pages, which close when the mode changes (and the
     * young-mode settings page when it is switched off).
     */
    public void setYoungMode(boolean youngMode) {
        boolean changed = isYoungMode() != youngMode;
        PrefsStore.getInstance().putBoolean(PrefsStore.KEY_YOUNG_MODEL_STATE, youngMode);
        if (!youngMode) {
            PrefsStore.getInstance().putInt(PrefsStore.KEY_YOUNG_USE_TIME, 0);
        }
        if (changed) {
            EventBus.getDefault().post(new LoginStatusEvent());
            if (!youngMode) {
                EventBus.getDefault().post(new YoungCloseEvent());
            }
        }
    }

    /** The teenage-mode flag the server returns with the login token. */
    public void setTeenageMode(boolean teenageMode) {
        setYoungMode(teenageMode);
    }

    /** The youth-mode state the server reports for the current user at start-up. */
    public void saveLoginState(Boolean youngMode) {
        setYoungMode(youngMode != null && youngMode);
    }

    /** True while a signed-in account is in youth mode. */
    public boolean isLoggedIn() {
        return !isLoggedOut() && isYoungMode();
    }

    /** True when no account is signed in. */
    public boolean isLoggedOut() {
        return !UserSession.getInstance().hasToken();
    }

    public boolean isTeenMode() {
        return isLoggedIn();
    }

    /** Youth mode restricts invitations and other social pop-ups. */
    public boolean isRestricted() {
        return isLoggedIn();
    }

    /** Upgrade prompts are not shown in youth mode. */
    public boolean isUpgradeHidden() {
        return isLoggedIn();
    }

    /**
     * Checks the daily usage limit. With countMinute the caller reports one more minute of use.
     * Once the limit is reached the use-tip password page opens and false is returned; the page
     * resets the counter when the password is confirmed.
     */
    public boolean checkYoungVerify(ActivityNavigator router, boolean countMinute) {
        PrefsStore prefs = PrefsStore.getInstance();
        int used = prefs.getInt(PrefsStore.KEY_YOUNG_USE_TIME, 0);
        if (countMinute) {
            used++;
            prefs.putInt(PrefsStore.KEY_YOUNG_USE_TIME, used);
        }
        if (used < USE_LIMIT_MINUTES) {
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(YoungUseTipActivity.INTENT_PAGE_TYPE_KEY, YoungUseTipActivity.PAGE_TYPE_USE_TIP);
        router.open(YoungUseTipActivity.class, bundle);
        return false;
    }

    /**
     * Milliseconds until the late-night tip is due: 0 when it is night now and the tip has not
     * been confirmed in this night, -1 when it already has, else the time until NIGHT_START_HOUR.
     */
    public long getRemainingNightMillis() {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean night = hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR;

        // Start of the night that contains (or, by day, precedes) now.
        Calendar nightStart = Calendar.getInstance();
        nightStart.setTimeInMillis(now);
        nightStart.set(Calendar.HOUR_OF_DAY, NIGHT_START_HOUR);
        nightStart.set(Calendar.MINUTE, 0);
        nightStart.set(Calendar.SECOND, 0);
        nightStart.set(Calendar.MILLISECOND, 0);
        if (hour < NIGHT_END_HOUR) {
            nightStart.add(Calendar.DAY_OF_MONTH, -1);
        }
        if (!night) {
            return nightStart.getTimeInMillis() - now;
        }
        long lastTip = PrefsStore.getInstance().getLong(PrefsStore.KEY_YOUNG_NIGHT_TIP_LAST_TIME);
        return lastTip >= nightStart.getTimeInMillis() ? -1 : 0;
    }
}
