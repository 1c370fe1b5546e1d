/*
 * Reads and writes string values by key in one private SharedPreferences file, singly or in
 * batches; writes go through apply, so they are stored in the background while a read right after
 * already sees the new value.
 */
package app.storage;

import android.content.Context;

import com.brarito.guigui.base.application.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpDataCache {

    public static final String CACHE_NAME = "http_data_cache";

    /**
     * A missing key reads back as an empty string rather than null.
     */
    public static String getString(String key) {
        return App.appContext.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(String key, String value) {
        App.appContext.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void clearAll() {
        App.appContext.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Duplicate keys in keyTags collapse into one map entry, and keys with nothing stored map to
     * an empty string.
     */
    public static Map<String, String> getAll(List<String> keyTags) {
        Map<String, String> map = new HashMap<>();
        for (String key : keyTags) {
            map.put(key, getString(key));
        }
        return map;
    }

    /**
     * Each entry gets its own edit and apply rather than one batched edit.
     */
    public static void putAll(Map<String, String> dataMap) {
        if (null == dataMap || dataMap.isEmpty()) return;
        for (String key : dataMap.keySet()) {
            putString(key, dataMap.get(key));
        }
    }
}
