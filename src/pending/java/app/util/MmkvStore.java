package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

import x10.d_2;
import x10.e_2;
import yy.l0_2;

public final class MmkvStore {

    @d_2
    public final static MmkvStore INSTANCE = new MmkvStore();

    @d_2
    public final static String MEDAL_VERSION_KEY = "KEY_MEDAL_VERSION";

    /**
     * Opened when the class loads, so MMKV.initialize must already have run or defaultMMKV throws.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    /**
     * Wipes the whole default MMKV store, including keys written by any other code that uses it.
     */
    public final void clear() {
        mmkv.clearAll();
    }

    public final boolean getBoolean(@d_2 String key, boolean defValue) {
        l0_2.p(key, "key");
        return mmkv.decodeBool(key, defValue);
    }

    @e_2
    public final byte[] getBytes(@d_2 String key) {
        l0_2.p(key, "key");
        return mmkv.decodeBytes(key);
    }

    public final double getDouble(@d_2 String key) {
        l0_2.p(key, "key");
        return mmkv.decodeDouble(key, 0.0);
    }

    public final float getFloat(@d_2 String key) {
        l0_2.p(key, "key");
        return mmkv.decodeFloat(key, 0.0f);
    }

    public final int getInt(@d_2 String key) {
        l0_2.p(key, "key");
        return mmkv.decodeInt(key, 0);
    }

    public final long getLong(@d_2 String key) {
        l0_2.p(key, "key");
        return mmkv.decodeLong(key, 0L);
    }

    @e_2
    public final String getString(@d_2 String key) {
        l0_2.p(key, "key");
        // A missing key reads back as "", the same as a stored empty string.
        return mmkv.decodeString(key, "");
    }

    @e_2
    public final Set<String> getStringSet(@d_2 String key) {
        l0_2.p(key, "key");
        // A missing set comes back empty rather than null.
        return mmkv.decodeStringSet(key, Collections.emptySet());
    }

    @e_2
    public final <T extends Parcelable> Boolean putParcelable(@d_2 String key, @e_2 T value) {
        l0_2.p(key, "key");
        // A null value returns false and leaves any existing entry untouched.
        if (value == null) {
            return false;
        }
        return mmkv.encode(key, value);
    }

    @e_2
    public final Boolean putValue(@d_2 String key, @e_2 Object value) {
        l0_2.p(key, "key");
        // Only these seven exact types are stored. Anything else, such as a Short, a List or null,
        // returns false and writes nothing.
        return value instanceof String ? mmkv.encode(key, (String) value) :
                        (value instanceof Float ? mmkv.encode(key, ((Number) value).floatValue()) :
                                        (value instanceof Boolean ? mmkv.encode(key, ((Boolean) value).booleanValue()) :
                                                        (value instanceof Integer ? mmkv.encode(key, ((Number) value).intValue()) :
                                                                        (value instanceof Long ? mmkv.encode(key, ((Number) value).longValue()) :
                                                                                        (value instanceof Double ? mmkv.encode(key, ((Number) value).doubleValue()) :
                                                                                                        (value instanceof byte[] ? mmkv.encode(key, (byte[]) value) : false))))));
    }

    @e_2
    public final Boolean putStringSet(@d_2 String key, @e_2 Set<String> value) {
        l0_2.p(key, "key");
        if (value == null) {
            return false;
        }
        return mmkv.encode(key, value);
    }

    public final void remove(@d_2 String key) {
        l0_2.p(key, "key");
        mmkv.removeValueForKey(key);
    }
}
