/*
 * Completes the pre-Android-13 save path started by SaveImageClickListener, using that listener's
 * picUrl and activity. The save runs from onCancel after an empty-URL check. onFailure does
 * nothing, so that path neither saves nor shows a message.
 */
package com.brarito.guigui.moment.activity;

import android.text.TextUtils;

import app.util.DownloadUtil;
import app.util.FragmentLauncher;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

public class SavePermissionCallback extends FragmentLauncher.SimpleResultListener {

    private final SaveImageClickListener clickListener;

    public SavePermissionCallback(SaveImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(Throwable error) {

    }

    @Override
    public void onCancel() {
        if (TextUtils.isEmpty(clickListener.picUrl)) {
            Toaster.show(R.string.data_error);
            return;
        }
        DownloadUtil downloader = DownloadUtil.getInstance();
        downloader.saveToGallery(clickListener.activity, clickListener.picUrl);
    }
}
