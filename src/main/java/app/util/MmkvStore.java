/*
 * Wraps one process-wide default MMKV instance with typed getters and put methods. The getters
 * pass fixed defaults (0, an empty string or an empty set) to MMKV, and the put methods return
 * MMKV's result for the write. A null key is rejected through Kotlin intrinsics before MMKV is
 * touched. putValue picks the encode overload from the value's runtime type.
 */
package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {

    @NotNull
    public final static MmkvStore INSTANCE = new MmkvStore();

    @NotNull
    public final static String MEDAL_VERSION_KEY = "KEY_MEDAL_VERSION";

    /**
     * Runs when the class loads, so MMKV must already be initialised before any member of this
     * class is first used.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    public final void clear() {
        // Clears every key in the default instance, not only keys written through this class.
        mmkv.clearAll();
    }

    public final boolean getBoolean(@NotNull String key, boolean defValue) {
        // Throws NullPointerException for a null key, in line with the Kotlin non-null contract.
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeBool(key, defValue);
    }

    @Nullable
    public final byte[] getBytes(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeBytes(key);
    }

    public final double getDouble(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeDouble(key, 0.0);
    }

    public final float getFloat(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeFloat(key, 0.0f);
    }

    public final int getInt(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeInt(key, 0);
    }

    public final long getLong(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeLong(key, 0L);
    }

    @Nullable
    public final String getString(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeString(key, "");
    }

    @Nullable
    public final Set<String> getStringSet(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mmkv.decodeStringSet(key, Collections.emptySet());
    }

    @Nullable
    public final <T extends Parcelable> Boolean putParcelable(@NotNull String key, @Nullable T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value writes nothing and returns false, leaving any stored value in place.
        if (value == null) {
            return false;
        }
        return mmkv.encode(key, value);
    }

    @Nullable
    public final Boolean putValue(@NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Types are checked in the order String, Float, Boolean, Integer, Long, Double, byte[].
        // Any other type, including null, a Short or a Set, returns false and stores nothing. For
        // example, putValue(k, 5) boxes to Integer and uses the int overload, while 5L goes to the
        // long overload.
        return value instanceof String ? mmkv.encode(key, (String) value) :
                        (value instanceof Float ? mmkv.encode(key, ((Number) value).floatValue()) :
                                        (value instanceof Boolean ? mmkv.encode(key, ((Boolean) value).booleanValue()) :
                                                        (value instanceof Integer ? mmkv.encode(key, ((Number) value).intValue()) :
                                                                        (value instanceof Long ? mmkv.encode(key, ((Number) value).longValue()) :
                                                                                        (value instanceof Double ? mmkv.encode(key, ((Number) value).doubleValue()) :
                                                                                                        (value instanceof byte[] ? mmkv.encode(key, (byte[]) value) : false))))));
    }

    @Nullable
    public final Boolean putStringSet(@NotNull String key, @Nullable Set<String> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value == null) {
            return false;
        }
        return mmkv.encode(key, value);
    }

    public final void remove(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        mmkv.removeValueForKey(key);
    }
}
