package option;

import com.bumptech.glide.request.RequestOptions;

/**
 * Shared Glide request options that scale an image to fill its target and crop the overflow.
 */
public final class CenterCrop {

    public static final RequestOptions INSTANCE = RequestOptions.centerCropTransform();

    private CenterCrop() {
    }
}
