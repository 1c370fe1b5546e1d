package cache.signature;

import android.content.Context;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key that combines the app version signature with part of uiMode.
 */
public final class UiModeKey implements com.bumptech.glide.load.Key {
    public final int uiMode;
    public final com.bumptech.glide.load.Key signature;

    public UiModeKey(int i, com.bumptech.glide.load.Key signature) {
        this.uiMode = i;
        this.signature = signature;
    }

    @NonNull
    public static com.bumptech.glide.load.Key create(@NonNull Context context) {
        com.bumptech.glide.load.Key obtain = AppVersionSignature.obtain(context);
        // Only bits 4 and 5 (mask 48) are kept, so changes to other uiMode bits leave the key
        // unchanged.
        int i = context.getResources().getConfiguration().uiMode & 48;
        return new UiModeKey(i, obtain);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Order matters: signature bytes first, then uiMode as 4 big-endian bytes. For example, 32
        // adds 00 00 00 20.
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
