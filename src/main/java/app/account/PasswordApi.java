package app.account;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 * Youth (teenage) mode calls of the signed-in user: whether the mode is on, switching it on with a password, checking
 * that password (the usage-time and late-night locks) and switching the mode off with it.
 */
public final class PasswordApi {
    public static final PasswordApi instance = new PasswordApi();

    private PasswordApi() {
    }

    /**
     * Whether youth mode is on for the signed-in user.
     */
    public void fetchCurrentUser(ApiObserver<Boolean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("teenage_mode_state");
        HttpManager.getInstance().getApiService()
                .checkInfo(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(observer);
    }

    /**
     * Switches youth mode on, guarded by the given password.
     */
    public void setPassword(String password, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("teenage_mode_open");
        HttpManager.getInstance().getApiService()
                .verifyAccountPassword(url, password)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(observer);
    }

    /**
     * True when the password is the one youth mode was switched on with.
     */
    public void checkPassword(String password, ApiObserver<Boolean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("teenage_mode_check");
        HttpManager.getInstance().getApiService()
                .verifyPassword(url, password)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(observer);
    }

    /**
     * Switches youth mode off; the server accepts only the mode's password.
     */
    public void changePassword(String password, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("teenage_mode_close");
        HttpManager.getInstance().getApiService()
                .verifyAccountPassword(url, password)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(observer);
    }
}
