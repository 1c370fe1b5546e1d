package app.bitmap;

import android.graphics.Bitmap;

/**
 * Frees a bitmap's pixels once it is no longer drawn. A null or already recycled bitmap is left alone.
 */
public final class BitmapRecycler {

    private BitmapRecycler() {
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
