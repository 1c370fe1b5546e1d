package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brarito.guigui.base.application.App;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Decodes bitmaps from app resources and files. A resource or file that cannot be decoded gives null.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** An app resource, decoded with the application context. */
    public static Bitmap fromResource(int resId) {
        return decodeResource(App.appContext, resId);
    }

    /**
     * A picture from a URL through Glide, waiting for it; off the main thread only. A failed load
     * gives null.
     */
    public static Bitmap decodeUrl(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap decodeFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
