/*
 * Remembers up to 10 recently shown ids as strings and posts a CacheEvent when a new one is added.
 * Adding an eleventh distinct id evicts the least recently used one.
 */
package app.util;

import android.text.TextUtils;
import android.util.LruCache;

public class ShownIdCache {

    public static LruCache<String, String> mCache = new LruCache<>(10);

    public static boolean contains(int id){
        String key = "" + id;
        // Checking a snapshot leaves the entry's recency unchanged.
        boolean result = mCache.snapshot().containsKey(key);

        return result;
    }

    public static void cacheAndPost(int id){
        String key = "" + id;
        String value = key;

        // A repeated id posts nothing, though get moves it to most recent.
        if (TextUtils.isEmpty(mCache.get(key))) {
            mCache.put(key, value);
            org.greenrobot.eventbus.EventBus.getDefault().post(CacheEvent.obtain());
        }
    }

    public static class CacheEvent{
        public static CacheEvent obtain() {
            return create();
        }

        public static CacheEvent create() {
            return new CacheEvent();
        }
    }
}
