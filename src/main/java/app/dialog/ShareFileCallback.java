/*
 * Receives the downloaded image for a share and passes it, together with the tapped view, to the
 * dialog's handleShareClick.
 */
package app.dialog;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import java.io.File;

import app.util.DownloadUtil;
import app.util.GuiHelper;

public class ShareFileCallback extends DownloadUtil.DownloadCallback {

    public final SharePermissionCallback permissionCallback;

    public ShareFileCallback(
        final SharePermissionCallback permissionCallback
    ) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Toaster.show(GuiHelper.getAppString(R.string.text_Photo_sharing_error));
        permissionCallback.dialog.dismiss();
    }

    @Override
    public void onSuccess(File file, String errorMsg) {
        // Any exception from sharing is handled like a download failure: an error toast, then the
        // dialog closes.
        try {
            this.permissionCallback.dialog.handleShareClick( this.permissionCallback.view, file );
        } catch (Exception e) {
            onFailure(e);
        }
    }
}
