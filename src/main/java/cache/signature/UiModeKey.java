/*
 * Glide cache key that combines another key with the night-mode bits of the configuration, so the
 * same resource is cached separately for light and dark modes. create pairs the app-version key
 * from AppVersionSignature with the current night bits.
 */
package cache.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements com.bumptech.glide.load.Key {
    /**
     * Holds whatever value the caller passes; create passes only the night bits, but the
     * constructor does not mask them.
     */
    public final int uiMode;
    public final com.bumptech.glide.load.Key signature;

    public UiModeKey(int uiMode, com.bumptech.glide.load.Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static com.bumptech.glide.load.Key create(@NonNull Context context) {
        com.bumptech.glide.load.Key versionSignature = AppVersionSignature.obtain(context);
        // Only the night-mode bits are kept, so changes to other uiMode bits leave the key
        // unchanged.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey(nightMode, versionSignature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The wrapped key's bytes go first, followed by uiMode as a 4-byte big-endian int; equals
        // and hashCode cover the same two parts.
        this.signature.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UiModeKey)) {
            return false;
        }
        UiModeKey uiModeKey = (UiModeKey) obj;
        return this.uiMode == uiModeKey.uiMode && this.signature.equals(uiModeKey.signature);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.signature, this.uiMode);
    }
}
