package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import blur.BitmapBlur;

/**
 * Bitmap steps of ImageUtil's blurred-background transformations: crop to a size, blur, scale,
 * and draw one bitmap centered over another. Each returns a new bitmap and leaves its inputs as
 * they are.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** Scales source to cover width x height and cuts away what sticks out, keeping the center. */
    public static Bitmap centerCrop(Bitmap source, int width, int height) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        float scale = Math.max((float) w / source.getWidth(), (float) h / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - source.getWidth() * scale) / 2f, (h - source.getHeight() * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Blurred copy of source. radius is in dp; the context's display density turns it into px. */
    public static Bitmap blurBitmapWithContext(Context context, Bitmap source, float radius) {
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        return BitmapBlur.blur(source, Math.round(radius * density), false);
    }

    /** ratio times source's size, at least 1 x 1. */
    public static Bitmap scaleRatio(Bitmap source, float ratio) {
        int w = Math.max(1, Math.round(source.getWidth() * ratio));
        int h = Math.max(1, Math.round(source.getHeight() * ratio));
        return Bitmap.createScaledBitmap(source, w, h, true);
    }

    /** front drawn over background, centered vertically (front has background's width). */
    public static Bitmap mergeScaledWidth(Bitmap background, Bitmap front) {
        return merge(background, front, 0, (background.getHeight() - front.getHeight()) / 2f);
    }

    /** front drawn over background, centered horizontally (front has background's height). */
    public static Bitmap mergeScaledHeight(Bitmap background, Bitmap front) {
        return merge(background, front, (background.getWidth() - front.getWidth()) / 2f, 0);
    }

    private static Bitmap merge(Bitmap background, Bitmap front, float left, float top) {
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(front, left, top, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
