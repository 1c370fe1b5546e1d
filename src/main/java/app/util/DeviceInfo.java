package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.brarito.guigui.base.application.App;

import java.util.UUID;

/**
 * The device facts that requests, web pages and reports carry: model, equipment name, system name and
 * version, and this device's id. The id is the Android ID, or where the system gives none a random id
 * kept in preferences, so it stays the same across launches.
 */
public final class DeviceInfo {
    private static final String PREFS = "device_info";
    private static final String KEY_DEVICE_ID = "device_id";

    private static volatile String deviceId;

    private DeviceInfo() {
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /** Maker and model, e.g. "Xiaomi M2102K1C". */
    public static String getEquipmentName() {
        String model = getModel();
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        if (maker.isEmpty() || model.toLowerCase().startsWith(maker.toLowerCase())) {
            return model;
        }
        return maker + " " + model;
    }

    public static String getSystemName() {
        return "Android";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /** This device's id; read on first use when collectAsync has not run yet. */
    public static String getDeviceId() {
        String id = deviceId;
        if (id == null) {
            id = collect(App.appContext);
        }
        return id;
    }

    /** Reads the device id off the main thread, so later requests find it ready. */
    public static void collectAsync(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> collect(appContext), "device-info").start();
    }

    @SuppressLint("HardwareIds")
    private static synchronized String collect(Context context) {
        if (deviceId != null) {
            return deviceId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
        return id;
    }
}
