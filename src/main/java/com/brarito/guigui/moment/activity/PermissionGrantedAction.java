/*
 * Result listener that PhotoSaveListener hands to FragmentLauncher when storage permission is
 * missing. Its onCancel saves the listener's url to the gallery through the listener's activity,
 * or shows a data-error toast when the url is empty; onFailure does nothing.
 */
package com.brarito.guigui.moment.activity;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.util.DownloadUtil;
import app.util.FragmentLauncher;

public class PermissionGrantedAction extends FragmentLauncher.SimpleResultListener {
    private final PhotoSaveListener saveListener;

    public PermissionGrantedAction(PhotoSaveListener momentDetailActivityPhotoSaveListener) {
        this.saveListener = momentDetailActivityPhotoSaveListener;
    }

    @Override
    public void onCancel() {
        if (TextUtils.isEmpty(saveListener.url)) {
            Toaster.show(R.string.data_error);
            return;
        }
        DownloadUtil.getInstance().saveToGallery(saveListener.activity, saveListener.url);
    }

    @Override
    public void onFailure(Throwable x) {

    }
}
