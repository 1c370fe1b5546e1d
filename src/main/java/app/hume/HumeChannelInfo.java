/*
 * Resolves a channel string and a JSON extras map from the app's own installed APK, loading lazily
 * and caching the results in the static three-slot array mCacheChannelInfos. Each getter checks
 * mIsLoad, calls loadChannels on first use, and then reads the slots: slots 0 and 1 for the
 * channel, slot 2 for the extras JSON. loadChannels reads the three marker ids from the APK's id
 * blocks. It falls back to ChannelFileReader when both channel slots are empty and trims the
 * extras string.
 */
package app.hume;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.channel.ChannelFileReader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HumeChannelInfo {
    public static final String TAG = "HumeSDK";

    public static final int MARKER_MAIN = 0x71777778;

    public static final int MARKER_ALT = -1721342362;

    public static final int MARKER_SIGNED = 0x71777777;

    /**
     * Prefers slot 0, then slot 1, and returns "" when both are empty.
     */
    public static String getChannel(Context context) {
        if (!mIsLoad) {
            loadChannels(context);
            mIsLoad = true;
        }

        if (!TextUtils.isEmpty(mCacheChannelInfos[0])) {
            return mCacheChannelInfos[0];
        } else if (!TextUtils.isEmpty(mCacheChannelInfos[1])) {
            return mCacheChannelInfos[1];
        }

        return "";
    }

    /**
     * The slots follow the id order in loadChannels: MARKER_ALT, MARKER_SIGNED, MARKER_MAIN. They
     * start as nulls, which TextUtils.isEmpty treats as empty.
     */
    public static String[] mCacheChannelInfos = new String[3];

    /**
     * Returns null for empty input or any parse failure. Values go through getString, so each
     * key's value is stored in string form.
     */
    public static Map<String, String> parseJsonMap(String json) {
        if (TextUtils.isEmpty(json))
            return null;

        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator keys = object.keys();

            while (keys.hasNext()) {
                String key = keys.next().toString();
                map.put(key, object.getString(key));
            }

            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Never returns null: missing or unparsable extras yield an empty HashMap.
     */
    public static Map<String, String> getExtras(Context context) {
        if (!mIsLoad) {
            loadChannels(context);
            mIsLoad = true;
        }

        Map<String, String> extras = HumeChannelInfo.parseJsonMap(mCacheChannelInfos[2]);
        if (extras == null) {
            extras = new HashMap<>();
        }

        return extras;
    }

    public static void loadChannels(Context context) {
        int[] ids = new int[]{MARKER_ALT, MARKER_SIGNED, MARKER_MAIN};

        String path = getApkPath(context);
        if (TextUtils.isEmpty(path)) {
            mCacheChannelInfos = new String[]{"", "", ""};
            return;
        }

        File apkFile = new File(path);
        String[] strValues = ApkIdBlockReader.readStrings(apkFile, ids);
        // If the APK blocks cannot be read, the earlier cache is kept, which is three nulls on the
        // first load.
        if (strValues == null) {
            strValues = mCacheChannelInfos;
        }
        mCacheChannelInfos = strValues;

        if (mCacheChannelInfos.length >= 2
                && TextUtils.isEmpty(mCacheChannelInfos[0])
                && TextUtils.isEmpty(mCacheChannelInfos[1])) {
            // The fallback value is stored only in slot 0, and null becomes "".
            String value = ChannelFileReader.readChannel(apkFile);
            if (value == null) {
                value = "";
            }
            mCacheChannelInfos[0] = value;
        }
        // 去掉额外信息首尾各两个字符
        if (mCacheChannelInfos.length >= 3
                && !TextUtils.isEmpty(mCacheChannelInfos[2])) {
            // Drops two characters from each end. For example, a 13-character "ab{"k":"v"}cd"
            // becomes {"k":"v"}, while strings of length 1 to 4 become "".
            int len = mCacheChannelInfos[2].length();
            if (len > 4) {
                mCacheChannelInfos[2] = mCacheChannelInfos[2].substring(2, len - 2);
            } else {
                mCacheChannelInfos[2] = "";
            }
        }
    }

    /**
     * Returns null when there is no ApplicationInfo or anything throws. loadChannels then fills
     * every slot with "".
     */
    public static String getApkPath(Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }

            return appInfo.sourceDir;
        } catch (Throwable ignored) {
            // don't care
        }

        return null;
    }



    /**
     * Set by each caller after loadChannels returns, not inside loadChannels. Being volatile makes
     * the flag visible across threads.
     */
    public static volatile boolean mIsLoad = false;


    /**
     * Returns the key's value, which is null if the key is absent from a non-empty map. Returns ""
     * when the extras are empty or invalid.
     */
    public static String getHumeChannelId(Context context) {
        if (!mIsLoad) {
            loadChannels(context);
            mIsLoad = true;
        }

        Map<String, String> extras = parseJsonMap(mCacheChannelInfos[2]);
        if (extras != null && extras.size() > 0) {
            return extras.get("hume_channel_id");
        }
        return "";
    }

    public static String getVersion() {
        return "1.0.0";
    }
}
