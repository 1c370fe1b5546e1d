package options;

import com.brarito.guigui.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for the pictures of a moment: cropped to fill their cell, cached on disk, with
 * the default picture shown while loading and on failure.
 */
public class ImageOptions extends RequestOptions {

    public ImageOptions build() {
        return (ImageOptions) centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_default_send_pic)
                .error(R.mipmap.ic_default_send_pic);
    }
}
