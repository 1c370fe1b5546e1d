package com.brarito.guigui.photos.crop;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * Starts the picture cropper (uCrop) on a source picture, writing the result to the given
 * destination; the caller's onActivityResult receives it with UCrop.REQUEST_CROP.
 */
public final class CropImage {

    private final UCrop uCrop;

    private CropImage(Uri source, Uri destination) {
        this.uCrop = UCrop.of(source, destination);
    }

    public static CropImage of(Uri source, Uri destination) {
        return new CropImage(source, destination);
    }

    /** Fixes the crop frame to a square. */
    public CropImage asSquare(boolean square) {
        if (square) {
            uCrop.withAspectRatio(1, 1);
        }
        return this;
    }

    public void start(Activity activity) {
        uCrop.start(activity);
    }
}
