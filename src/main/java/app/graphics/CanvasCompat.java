/*
 * Saves a layer with an alpha value in a way that works across platform versions. Newer SDKs call
 * the overload that takes no save flags, and older ones pass ALL_SAVE_FLAG explicitly. Each method
 * returns the save count that restoreToCount needs.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    /**
     * 兼容绘层保存
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left,
                                     float top, float right, float bottom,
                                     int alpha) {
        // The flag-free overload is used only above SDK 21. Level 21 and below take the flagged
        // branch.
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha,
                    Canvas.ALL_SAVE_FLAG);
        }
    }

    /**
     * 兼容绘层保存
     */
    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        if (Build.VERSION.SDK_INT > 21) {
            // Following the Canvas API, a null bounds makes the layer cover the whole canvas.
            return canvas.saveLayerAlpha(bounds, alpha);
        } else {
            return canvas.saveLayerAlpha(bounds, alpha,
                    Canvas.ALL_SAVE_FLAG);
        }
    }

    /**
     * A callback that receives a canvas to draw on.
     */
    public interface CanvasDrawer {
        void draw(@NonNull Canvas canvas);
    }

}
