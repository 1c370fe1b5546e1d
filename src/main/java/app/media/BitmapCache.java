package app.media;

import android.graphics.Bitmap;

/**
 * Keyed bitmap store that MediaUtils.loadVideoThumbnail reads before decoding and fills after.
 */
public interface BitmapCache {
    Bitmap getBitmap(String key);

    void putBitmap(Bitmap bitmap, String key, Bitmap.CompressFormat format);
}
