/*
 * Carries the share dialog and the tapped view from the permission request to the download step;
 * ShareFileCallback reads both fields later.
 */
package app.dialog;

import android.view.View;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.util.DownloadUtil;
import app.util.FragmentLauncher;
import app.util.GuiHelper;

public class SharePermissionCallback extends FragmentLauncher.SimpleResultListener {

    public final ImageShareDialog dialog;
    public final View view;

    public SharePermissionCallback(final ImageShareDialog dialog, final View view) {
        this.dialog = dialog;
        this.view = view;
    }


    @Override
    public void onFailure(Throwable tr) {
        // Only a message is shown when permission is denied; the dialog is not dismissed here.
        Toaster.show(GuiHelper.getAppString(R.string.permission_denied_desc));
    }

    @Override
    public void onCancel() {
        // Downloads imageUrl, and ShareFileCallback then hands the file to the dialog.
        DownloadUtil.getInstance().downloadFile(this.dialog.imageUrl, new ShareFileCallback(this));
    }

}
