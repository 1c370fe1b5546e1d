/*
 * Handles the choice made in the photo save menu that showPhotoSaveMenu builds, and keeps the
 * activity and image url that PermissionGrantedAction also reads. Only item id 111 triggers any
 * action; other ids and cancel do nothing.
 */
package com.brarito.guigui.moment.activity;

import android.text.TextUtils;

import dialog.DarkListDialog;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.util.DownloadUtil;
import app.util.FragmentLauncher;
import util.MediaPermissionHelper;

public class PhotoSaveListener implements DarkListDialog.DarkOnItemSelectListener {

    public final MomentDetailActivity activity;
    public final String url;

    public PhotoSaveListener(MomentDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onItemSelected(DarkListDialog.DarkListItem item, int position) {
        switch ((int) item.id) {
            case 111:
                // With storage permission the url is saved at once, and an empty url shows a
                // data-error toast instead. Without permission, a request for
                // WRITE_EXTERNAL_STORAGE is launched, and PermissionGrantedAction's onCancel
                // performs the save.
                if (MediaPermissionHelper.INSTANCE.hasStoragePermission()) {
                    if (TextUtils.isEmpty(url)) {
                        Toaster.show(R.string.data_error);
                        return;
                    }
                    DownloadUtil.getInstance().saveToGallery(activity, url);
                } else {
                    FragmentLauncher.Builder.newBuilder(activity).setPermissions("android.permission.WRITE_EXTERNAL_STORAGE").build().launchFragment(new PermissionGrantedAction(this));
                }

                break;
        }

    }

    @Override
    public void onCancel() {

    }
}
