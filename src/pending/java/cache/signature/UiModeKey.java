package cache.signature;

import android.content.Context;

import e9.o_2;

import i.p0_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key that combines the app version signature with part of uiMode.
 */
public final class UiModeKey implements g8.e_2 {
    public final int uiMode;
    public final g8.e_2 signature;

    public UiModeKey(int i, g8.e_2 signature) {
        this.uiMode = i;
        this.signature = signature;
    }

    @p0_2
    public static g8.e_2 create(@p0_2 Context context) {
        g8.e_2 obtain = AppVersionSignature.obtain(context);
        // Only bits 4 and 5 (mask 48) are kept, so changes to other uiMode bits leave the key
        // unchanged.
        int i = context.getResources().getConfiguration().uiMode & 48;
        return new UiModeKey(i, obtain);
    }

    @Override
    public void b(@p0_2 MessageDigest messageDigest) {
        // Order matters: signature bytes first, then uiMode as 4 big-endian bytes. For example, 32
        // adds 00 00 00 20.
        this.signature.b(messageDigest);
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
        return o_2.r(this.signature, this.uiMode);
    }
}
