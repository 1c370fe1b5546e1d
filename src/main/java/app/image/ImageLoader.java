package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载策略接口
 */
public interface ImageLoader {

    /**
     * 显示图片到 ImageView
     */
    void display(@NonNull Context mContext, @NonNull Uri imgUri, @NonNull ImageView iv);

    /**
     * 获取 Bitmap
     */
    Bitmap getBitmap(@NonNull Context mContext, @NonNull Uri imgUri, int reqWidth, int reqHeight) throws Exception;

    /**
     * 显示GIF图片到 ImageView
     */
    void displayGif(@NonNull Context mContext, @NonNull Uri imgUri, @NonNull ImageView iv);

    /**
     * Shows the image at build in iv. GlideImageLoader loads it through the same v() chain as
     * getBitmap, without N1.
     */
    void displayBitmap(@NonNull Context context, @NonNull Uri build, @NonNull ImageView iv);

    /**
     * Loads model (URL, path, File, Uri or resource id) into iv with Glide, in iv's lifecycle.
     */
    static void load(@NonNull ImageView iv, @Nullable Object model) {
        load(iv, model, 0);
    }

    /**
     * As {@link #load(ImageView, Object)}, showing placeholder (0: none) while loading and on
     * failure.
     */
    static void load(@NonNull ImageView iv, @Nullable Object model, int placeholder) {
        into(Glide.with(iv), iv, model, placeholder, null);
    }

    /**
     * Loads model into iv with Glide, in the lifecycle of context.
     */
    static void load(@NonNull Context context, @NonNull ImageView iv, @Nullable Object model) {
        load(context, iv, model, 0, null);
    }

    /**
     * As {@link #load(Context, ImageView, Object)}, showing placeholder (0: none) while loading and
     * on failure.
     */
    static void load(@NonNull Context context, @NonNull ImageView iv, @Nullable Object model, int placeholder) {
        load(context, iv, model, placeholder, null);
    }

    /**
     * As {@link #load(Context, ImageView, Object, int)}; listener (may be null) hears Glide's
     * onLoadFailed/onResourceReady and returns false to let Glide set the drawable itself.
     * A load for a destroyed activity is dropped, as Glide refuses it.
     */
    static void load(@NonNull Context context, @NonNull ImageView iv, @Nullable Object model, int placeholder,
                     @Nullable RequestListener<Drawable> listener) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        into(Glide.with(context), iv, model, placeholder, listener);
    }

    private static void into(RequestManager manager, ImageView iv, @Nullable Object model, int placeholder,
                             @Nullable RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = manager.load(model);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (listener != null) {
            request = request.listener(listener);
        }
        request.into(iv);
    }
}
