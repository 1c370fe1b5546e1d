package com.brarito.guigui.photos.crop;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * Opens the crop screen for one picture and writes the result to the given destination. The
 * caller gets the result in onActivityResult under {@link #REQUEST_CROP}.
 */
public class CropImageHelper {
    public static final int REQUEST_CROP = 6709;

    private final UCrop crop;
    private final UCrop.Options options = new UCrop.Options();

    private CropImageHelper(Uri source, Uri destination) {
        crop = UCrop.of(source, destination);
    }

    public static CropImageHelper of(Uri source, Uri destination) {
        return new CropImageHelper(source, destination);
    }

    /**
     * With cropping enabled the crop frame can be resized freely; otherwise it keeps its ratio.
     */
    public CropImageHelper setCropEnabled(boolean enabled) {
        options.setFreeStyleCropEnabled(enabled);
        return this;
    }

    public void start(Activity activity) {
        crop.withOptions(options).start(activity, REQUEST_CROP);
    }
}
