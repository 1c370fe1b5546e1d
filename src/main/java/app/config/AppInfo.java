package app.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.bun.miitmdid.core.MdidSdkHelper;

import app.util.GuiHelper;

/**
 * Facts about this install that requests and reports carry: app name and version, client type, screen density,
 * channel, and the device's ids (Android ID, OAID, IMEI where readable) and anti-fraud device token.
 */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private String oaid = "";
    private String deviceToken = "";

    private AppInfo() {
    }

    /** Reads the ids that need the user's consent; App calls it once the privacy agreement is accepted. */
    public void init() {
        MdidSdkHelper.InitSdk(App.appContext, false, supplier -> {
            if (supplier != null && supplier.isSupported() && !TextUtils.isEmpty(supplier.getOAID())) {
                oaid = supplier.getOAID();
            }
        });
    }

    /** Stores the device token that the anti-fraud SDK handed out. */
    public void updateConfig(String token) {
        deviceToken = token == null ? "" : token;
    }

    /** The device token the anti-fraud SDK handed out, which web pages get as the device's id. */
    public String getDeviceId() {
        return deviceToken;
    }

    public String getClient() {
        return "android";
    }

    public String getAppName() {
        Context context = App.appContext;
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String getVersion() {
        Context context = App.appContext;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public int getDpi() {
        return App.appContext.getResources().getDisplayMetrics().densityDpi;
    }

    public String getChannel() {
        return GuiHelper.getChannelName();
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        String id = Settings.Secure.getString(App.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getOaid() {
        return oaid;
    }

    /** The IMEI, where the app holds READ_PHONE_STATE and the system still hands it out; else empty. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getImei() {
        try {
            TelephonyManager manager = (TelephonyManager) App.appContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
