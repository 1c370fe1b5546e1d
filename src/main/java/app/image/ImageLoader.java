package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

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
}
