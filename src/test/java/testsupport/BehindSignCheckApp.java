package testsupport;

import com.brarito.guigui.base.application.App;

/**
 * The app as the tests and the start runner run it: App begun behind its APK signature check. The check itself stays
 * in App.onCreate (its stand-in fails closed, and a failure calls System.exit), so these runs start at the setup that
 * follows it, {@link App#setUpBehindSignCheck()}.
 */
public class BehindSignCheckApp extends App {

    @Override
    public void onCreate() {
        setUpBehindSignCheck();
    }
}
