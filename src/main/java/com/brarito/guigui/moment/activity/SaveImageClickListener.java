/*
 * Handles the save sheet built by MomentListActivity.saveImage, and only item id 111 triggers
 * anything. On Android 13 or later the picture at picUrl is saved straight to the gallery, and an
 * empty URL gives a data error toast. On older versions the storage write permission is requested
 * first, and SavePermissionCallback does the save.
 */
package com.brarito.guigui.moment.activity;

import android.text.TextUtils;

import app.util.AndroidVersion;
import app.util.DownloadUtil;
import app.util.FragmentLauncher;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import dialog.DarkListDialog;

public class SaveImageClickListener implements DarkListDialog.DarkOnItemSelectListener {
    /**
     * Package-visible because SavePermissionCallback reads both fields.
     */
    final String picUrl;
    final MomentListActivity activity;

    public SaveImageClickListener(MomentListActivity activity, String picUrl) {
        this.picUrl = picUrl;
        this.activity = activity;
    }


    @Override
    public void onItemSelected(DarkListDialog.DarkListItem item, int position) {
        int itemID = (int) item.id;
        if (itemID == 111) {
            if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {

                if (TextUtils.isEmpty(picUrl)) {
                    Toaster.show(R.string.data_error);
                    return;
                }

                DownloadUtil.getInstance().saveToGallery(activity, picUrl);

            } else {
                FragmentLauncher.Builder.newBuilder(activity)
                        .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                        .build()
                        .launchFragment(new SavePermissionCallback(this));
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
