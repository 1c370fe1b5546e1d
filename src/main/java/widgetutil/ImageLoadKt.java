/*
 * Helpers that load an image URL, sized through UrlManager.buildImageUrl, into an ImageView,
 * either plain or with rounded corners; the WithDefaults variants replace size with 200 when bit 2
 * of mask is set.
 */
package widgetutil;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image2.UrlManager;
import app.util.ImageUtil;

public final class ImageLoadKt {
    public static final void loadImage(@NotNull ImageView imageView, @Nullable String url, int size) {
        loadImageStyled(imageView, url, size, 0);
    }

    public static final void loadImageStyled(@NotNull ImageView imageView, @Nullable String url, int size, int radius) {
        String buildImageUrl = UrlManager.buildImageUrl(url, size);
        // A radius of 0 selects the plain loader; any other value, negatives included, goes to the
        // rounded one.
        if (radius == 0) {
            ImageUtil.loadBasic(imageView, buildImageUrl);
        } else {
            ImageUtil.loadWithRadius(imageView, buildImageUrl, radius);
        }
    }

    public static void loadImageStyledWithDefaults(ImageView imageView, String url, int size, int radius, int mask, Object marker) {
        // mask 3 has bit 2 set (3 & 2 = 2), so size becomes 200; mask 1 keeps the caller's size.
        if ((mask & 2) != 0) {
            size = 200;
        }
        loadImageStyled(imageView, url, size, radius);
    }

    public static void loadImageWithDefaults(ImageView imageView, String url, int size, int mask, Object marker) {
        if ((mask & 2) != 0) {
            size = 200;
        }
        loadImage(imageView, url, size);
    }
}
