/*
 * Passes the result of a PictureHelper permission request back to the preview activity. A grant
 * starts the activity's image save, and a failed request is ignored.
 */
package com.brarito.guigui.main.activity;

import utils.PictureHelper;

public final class PermissionCallback extends PictureHelper.PermissionListener {
    public final UserDetailImagePreviewActivity activity;

    public PermissionCallback(UserDetailImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(Throwable e) {
        // Nothing to do when the permission request fails.
    }

    @Override
    public void onGranted() {
        UserDetailImagePreviewActivity.accessSaveImage(this.activity);
    }
}
