// Stand-in for uCrop (com.yalantis.ucrop.UCrop); the served AAR is built on android.support. It
// builds the request for UCropActivity (source, destination, aspect ratio, options) and reads its
// result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Collects the source and destination Uris, the aspect ratio and any Options in one Bundle, which
 * getIntent hands to UCropActivity as its extras; the static getters read the activity's result
 * Intent.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;

    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";

    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";

    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";

    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    /**
     * A null intent gives null here, unlike uCrop, which reads the extra straight from the intent
     * and so throws a NullPointerException.
     */
    public static Uri getOutput(Intent intent) {
        return intent != null ? (Uri) intent.getParcelableExtra(EXTRA_OUTPUT_URI) : null;
    }

    /**
     * Like getOutput, this answers null for a null result, where uCrop would throw.
     */
    public static Throwable getError(Intent result) {
        return result != null ? (Throwable) result.getSerializableExtra(EXTRA_ERROR) : null;
    }

    /** How the crop screen looks and what it allows. */
    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", circle);
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setCropFrameStrokeWidth(int width) {
            optionBundle.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", width);
        }

        public void setToolbarTitle(String title) {
            optionBundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", title);
        }

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            optionBundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setFreeStyleCropEnabled(boolean enable) {
            optionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enable);
        }
    }
}
