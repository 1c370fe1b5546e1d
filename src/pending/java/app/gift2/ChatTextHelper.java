package app.gift2;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import device.AppInfo;

import java.util.HashMap;
import java.util.Map;

public class ChatTextHelper {

    public ChatTextHelper() {
    }

    public static ChatTextHelper instance;

    public static ChatTextHelper getInstance() {
        if (instance == null){
            instance = new ChatTextHelper();
        }
        return instance;
    }

    /**
     * Sends a "__register" analytics event with the Android ID, OAID and IMEI from AppInfo, using
     * the application context.
     */
    public void reportRegister() {
        Map<String, String> params = new HashMap<>();
        params.put("android_id", AppInfo.INSTANCE.getAndroidId());
        params.put("oaid", AppInfo.INSTANCE.getOaid());
        params.put("imei", AppInfo.INSTANCE.getImei());
        MobclickAgent.onEvent(App.appContext, "__register", params);
    }
}
