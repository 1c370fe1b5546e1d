package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.brarito.guigui.base.application.App;

import org.robolectric.shadows.ShadowStatFs;

/**
 * The app as the tests and the start runner run it: App begun behind its APK signature check. The check itself stays
 * in App.onCreate (its stand-in fails closed, and a failure calls System.exit), so these runs start at the setup that
 * follows it, {@link App#setUpBehindSignCheck()}. The device has free space as a phone has (Robolectric's StatFs
 * reports 0 bytes unless told, and okdownload sizes each file before it downloads), and a system WebView, as every phone
 * has (Robolectric declares no features, and WebViewChecker closes the app's web pages without one).
 */
public class BehindSignCheckApp extends App {

    @Override
    public void onCreate() {
        // 64 GB of 4 KB blocks, half of them free, under every path.
        ShadowStatFs.registerStats("/", 16_777_216, 8_388_608, 8_388_608);
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        setUpBehindSignCheck();
    }
}
