/*
 * Holds the server-supplied config map and turns relative image paths into full URLs using its
 * image_url entry. updateConfig replaces the map and records the values of five keys as a
 * comma-joined list that isPreloadUrl matches against. The image builders and resolveUrlOrRelogin
 * read the same static map, so their results depend on updateConfig having run.
 */
package app.image2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import activity.ActivityStack;
import app.util.GuiHelper;
import app.util.Logger;

public class UrlManager {
    public static String TAG = "UrlManager_";
    public static String cachedPathList;

    public static final String[] cacheKeys = new String[]{
            "user_online_keep",
            "friend_room_first",
            "friend_time",
            "voice_keep",
            "task_update_user_time"};

    public static Map<String, String> configMap = new HashMap<>();

    public static boolean isConfigLoaded() {
        return configMap != null && !configMap.isEmpty();
    }

    public static void clearConfig() {
        configMap.clear();
    }

    public static String getImageUrl(String path) {
        return buildImageUrl(path, 0);
    }

    public static String buildImageUrl(String path, int size) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String imageUrl = configMap.get("image_url");
        // Full http or https URLs, local storage and file paths, and paths containing the package
        // string are returned unchanged, even when no config is loaded.
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/storage") || path.startsWith("/data/user/") || path.startsWith("file") || path.contains("com.brarito.guigui")) {
            return path;
        }
        // Without an image_url entry, a relative path resolves to null rather than an empty
        // string, so callers see both empty and null results.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(path)) {
            return null;
        }
        if (size <= 0) {
            return imageUrl + path;
        }
        // If the path contains the R.string.wen text, the resize parameter is joined with '&',
        // otherwise with '?'. For example, image_url 'H', path 'a.jpg' and size 200 give
        // 'Ha.jpg?image_process=resize,fw_200,fh_200'.
        if (path.contains(GuiHelper.getAppString(R.string.wen))) {
            return imageUrl + path + String.format("&image_process=resize,fw_%1$s,fh_%2$s", size, size);
        } else {
            return imageUrl + path + String.format("?image_process=resize,fw_%1$s,fh_%2$s", size, size);
        }
    }

    public static String getImageUrlLogged(String path) {
        return buildAndLogImageUrl(path, 0);
    }

    public static String buildAndLogImageUrl(String path, int size) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String imageUrl = configMap.get("image_url");
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/storage") || path.startsWith("/data/user/") || path.startsWith("file") || path.contains("com.brarito.guigui")) {
            return path;
        }
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(path)) {
            return null;
        }
        String url;
        if (size <= 0) {
            url = imageUrl + path;
        } else if (path.contains(GuiHelper.getAppString(R.string.wen))) {
            // Unlike buildImageUrl, this variant uses a single s_ parameter, so size 100 appends
            // 'image_process=resize,s_100'.
            url = imageUrl + path + String.format("&image_process=resize,s_%1$s", size);
        } else {
            url = imageUrl + path + String.format("?image_process=resize,s_%1$s", size);
        }
        Logger.logWithTag(TAG, url);
        return url;
    }

    public static String getSmallImageUrl(String path) {
        return buildImageUrl(path, 200);
    }

    /**
     * Once the config is loaded, this returns the value for the key, or the key itself if it is
     * absent. With an empty map it finishes every tracked activity, restarts at the splash screen
     * in a new task, and still returns the key.
     */
    public static String resolveUrlOrRelogin(String key) {
        if (isConfigLoaded()) {
            if (configMap.containsKey(key)) {
                return configMap.get(key);
            }
        } else {
            ActivityStack.getInstance().finishAll();
            Intent intent = new Intent(App.appContext, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.appContext.startActivity(intent);
        }
        return key;
    }

    public static String getQueryParam(String url, String param) {
        if (url == null || param == null || param.isEmpty()) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            String value = uri.getQueryParameter(param);
            // A missing or empty parameter and a parse failure all give an empty string, never
            // null.
            return value == null || value.isEmpty() ? "" : value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static boolean isPreloadUrl(String url) {
        if (cachedPathList == null) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The part before any '?', plus a trailing comma, must occur in the list. With the list
        // 'x,y,', the URL 'y?t=1' matches because 'y,' occurs in it.
        String[] split = url.split("\\?");
        return cachedPathList.contains(split[0] + ",");
    }


    public static void updateConfig(Map<String, String> data) {
        clearConfig();
        configMap.putAll(data);
        StringBuilder sb = new StringBuilder();
        for (String key : cacheKeys) {
            // A key missing from the data appends the text 'null' and a comma, since StringBuilder
            // writes a null value as 'null'.
            sb.append(configMap.get(key)).append(",");
        }
        cachedPathList = sb.toString();
    }
}
