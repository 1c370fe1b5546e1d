/*
 * Keeps one SharedPreferences file named lamma_sp and offers typed get and put calls over it, plus
 * key constants for callers. Getters return false, 0 or an empty string for an absent key unless a
 * default is passed. Every put opens its own editor and applies it asynchronously. Objects are
 * stored as JSON strings through JsonUtil, and any parse failure is read back as null. The Rong
 * Cloud token key has the current user's id appended.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import app.session.UserSession;
import com.brarito.guigui.base.application.App;

public class PrefsStore {

    /**
     * Built eagerly when the class loads, and the constructor reads App.appContext, so that
     * context must be set before PrefsStore is first touched.
     */
    public final static PrefsStore INSTANCE = new PrefsStore();

    public final static String KEY_BEGINHEALTHYANDONEOPEN_ONEOPENAPP = "BEGINHEALTHYANDONEOPEN_ONEOPENAPP";

    public final static String KEY_YOUNG_NIGHT_TIP_LAST_TIME = "YOUNG_NIGHT_TIP_LAST_TIME";

    public final static String KEY_FRIEND_APPLY_TIP_SHOW = "FRIEND_APPLY_TIP_SHOW";

    public final static String KEY_UPGRADE_SHOW_VERSION = "UPGRADE_SHOW_VERSION";

    public final static String KEY_APP_UPGRADE_SHOW_VERSION = "APP_UPGRADE_SHOW_VERSION";


    public final static String KEY_YOUNG_VERIFY_FIRST = "YOUNG_VERIFY_FIRST";
    public final static String KEY_YOUNG_VERIFY_FIRST_LOGIN = "YOUNG_VERIFY_FIRST_LOGIN";

    public final static String KEY_OPEN_APP_TIMES = "open_app_times";

    public final static String KEY_USER_TOKEN = "user_token";
    public final static String KEY_DRAW_KET = "KEY_DRAW_KET";

    public final static String KEY_YOUNG_USE_TIME = "YOUNG_USE_TIME";
    public final static String KEY_YOUNG_MODEL_STATE = "YOUNG_MODEL_STATE";
    public final static String KEY_RECOMMEND_TITLES_VERSION = "recommend_titles_version";

    public final static String KEY_HOST_URL_VERSION = "host_url_version";
    public final static String KEY_ACTIVE_HOST_URL = "ACTIVE_HOST_URL";

    public final static String KEY_STATIC_RESOURCE_PREFIX = "STATIC_RESOURCE_";

    public static final String KEY_ACTIVE_DATE = "ACTIVE_DATE";
    public static final String KEY_ICON_CP_MARK = "ICON_CP_MARK";

    public static final String KEY_SHOP_VERSION = "SHOP_VERSION";
    public static final String KEY_SHOP_HEADGEAR = "SHOP_HEADGEAR";
    public static final String KEY_SHOP_PROPS = "SHOP_PROPS";
    public static final String KEY_SHOP_CARTE = "SHOP_CARTE";
    public static final String KEY_SHOP_NEW_TIP = "SHOP_NEW_TIP";

    public static final String KEY_POST_SEND_DRAFT = "POST_SEND_DRAFT";
    public static final String KEY_POST_SEND_REMIND = "POST_SEND_REMIND";
    public static final String KEY_POST_MESSAGE_NUM = "POST_MESSAGE_NUM";

    public static final String KEY_RECHARGE_CHILD_PAY_AGREE = "RECHARGE_CHILD_PAY_AGREE";
    public static final String KEY_ISHALF = "ishalf";

    public static final String KEY_PREVIEW_FLASH_SWITCH_STATUS = "PREVIEW_FLASH_SWITCH_STATUS";
    public static final String KEY_PHOTO_FLASH_SWITCH_STATUS = "PHOTO_FLASH_SWITCH_STATUS";
    public static final String KEY_HEAD_PORTRAIT_OPEN = "HEAD_PORTRAIT_OPEN";

    public static final String KEY_PARTNER_INVITE_CODE = "KEY_PARTNER_INVITE_CODE";

    public static final String KEY_ROOM_ROLL_UPDATE = "ROOM_ROLL_UPDATE";
    public static final String KEY_ROOM_CALL_MODE_STATE = "KEY_ROOM_CALL_MODE_STATE";

    public static final String KEY_PUSH_CHANNEL_INIT = "PUSH_CHANNEL_INIT";

    public static final String KEY_PERMISSION_PHONE_STATE = "PERMISSION_PHONE_STATE";
    public static final String KEY_PERMISSION_READ_PHONE_STATE_REFUSE = "PERMISSION_READ_PHONE_STATE_REFUSE";

    public static final String KEY_TRACEID = "TRACEID";
    public static final String KEY_TRACEID_ACTIVATION = "TRACEID_ACTIVATION";
    public static final String KEY_TRACEID_USER = "TRACEID_USER";


    public static final String KEY_IS_REGISTER = "IS_REGISTER";
    public static final String KEY_AB_IS_REGISTER = "AB_IS_REGISTER";

    public static final String KEY_GIFT_NOTICE_CHECKED = "gift_notice_checked";

    public static final String KEY_ALREADY_APPLY_USER_ID_LIST = "ALREADY_APPLY_USER_ID_LIST";

    public static final String KEY_IS_HAVE_GLOBAL_NOTIFY = "IS_HAVE_GLOBAL_NOTIFY";

    public static final String KEY_CP_NUM_DESC_DIALOG_STATE = "CP_NUM_DESC_DIALOG_STATE";

    public static final String KEY_LAST_FRIEND_ACTIVE_TIME = "LAST_FRIEND_ACTIVE_TIME";

    public static final String KEY_NEW_FRIEND_GIF_SHOW_LIST = "NEW_FRIEND_GIF_SHOW_LIST";

    public static final String KEY_RONG_CLOUD_TOKEN = "RONG_CLOUD_TOKEN";


    public static final String KEY_SELF_USER_INFO = "SELF_USER_INFO";


    public static final String KEY_FIRST_UP_MIC_TIP = "FIRST_UP_MIC_TIP";

    public static final String KEY_FIRST_USE_ROOM_CHANGE_VOICE = "FIRST_USE_ROOM_CHANGE_VOICE";
    public static final String KEY_FIRST_USE_ROOM_REVERBERATION = "FIRST_USE_ROOM_REVERBERATION";

    public static final String KEY_FOLLOW_ROOM_GUIDE_TIP = "FOLLOW_ROOM_GUIDE_TIP";

    public static final String KEY_INSPECTION_HISTORY = "INSPECTION_HISTORY";
    public static final String KEY_H5MESSAGE_PULL = "H5MESSAGE_PULL";

    public static final String KEY_FIRST_RECHARGE_RED_POINT_TIP = "FIRST_RECHARGE_RED_POINT_TIP";

    public static final String KEY_REFRESH_ONGIFPACKAGREADCHANGEDEVENT = "REFRESH_ONGIFPACKAGREADCHANGEDEVENT";

    public static final String KEY_DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE = "DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE";//进房显示充值的弹窗状态
    /**
     * Assigned in the constructor, and every accessor below goes through it.
     */
    public SharedPreferences prefs;

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    /**
     * The public constructor can build more instances, but getSharedPreferences returns the same
     * object for the same name within a process, so they all share the same data.
     */
    public PrefsStore() {
        prefs = App.appContext.getSharedPreferences("lamma_sp", Context.MODE_PRIVATE);
    }

    public void clearRongCloudToken() {
        // Writes an empty string instead of removing the key, so a later getString returns ""
        // either way. getUser() must return a non-null user here because its userId is read
        // directly. For user 42 the key is "RONG_CLOUD_TOKEN42".
        this.putString(KEY_RONG_CLOUD_TOKEN + UserSession.getInstance().getUser().userId, "");
    }

    public boolean getBoolean(String key) {
        // Returns false for an absent key. A key stored under another type makes SharedPreferences
        // throw ClassCastException.
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        // The literal 0 widens to 0L, so an absent key reads as zero.
        return prefs.getLong(key, 0);
    }


    public <T> T getObject(String key, Class<T> clazz) {
        // An absent key gives the empty string, which is still handed to the parser.
        String json = getString(key);
        T result = null;
        try {
            // Any parser exception is swallowed and leaves result null, so callers cannot tell
            // absent data from malformed JSON.
            result = JsonUtil.parseObject(json, clazz);
        } catch (Exception e) {
        }
        return result;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // Returns defaultValue only when the key is absent. A stored empty string comes back
        // unchanged.
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply() updates memory at once and writes to disk in the background without reporting
        // errors. Each put uses its own editor, so several puts make several separate commits.
        editor.apply();
    }

    public void putFloat(String key, float value) {
        Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putObject(String key, Object o) {
        // The JSON is stored as an ordinary string, so getObject with the matching class reads it
        // back.
        putString(key, JsonUtil.toJson(o));
    }

    public void putString(String key, String value) {
        Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
