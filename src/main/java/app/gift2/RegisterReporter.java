/*
 * Sends a registration to Umeng analytics as the "__register" event, with the device's Android id,
 * OAID and IMEI taken from AppInfo; getInstance creates one shared reporter on its first call.
 */
package app.gift2;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import app.config.AppInfo;

import java.util.HashMap;
import java.util.Map;

public class RegisterReporter {

    public RegisterReporter() {
    }

    public static RegisterReporter instance;

    public static RegisterReporter getInstance() {
        // The reporter is created only when the field is still null, so any later call returns the
        // same object.
        if (instance == null){
            instance = new RegisterReporter();
        }
        return instance;
    }

    public void reportRegister() {
        Map<String, String> params = new HashMap<>();
        params.put("android_id", AppInfo.INSTANCE.getAndroidId());
        params.put("oaid", AppInfo.INSTANCE.getOaid());
        params.put("imei", AppInfo.INSTANCE.getImei());
        MobclickAgent.onEvent(App.appContext, "__register", params);
    }
}
