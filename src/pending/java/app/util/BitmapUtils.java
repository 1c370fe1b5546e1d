package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brarito.guigui.base.application.App;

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

    public static Bitmap decodeFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
