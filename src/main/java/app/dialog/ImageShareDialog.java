/*
 * Shares a remote image to QQ, Qzone, WeChat or WeChat Moments from a ShareDialog. A click goes to
 * accept, which requests media permissions through FragmentLauncher. SharePermissionCallback then
 * downloads imageUrl, and ShareFileCallback hands the file to handleShareClick, which sends it to
 * the tapped target and records the share with postId.
 */
package app.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import api.service.HomeApi;
import app.sdk.QqManager;
import app.util.AndroidVersion;
import app.util.FragmentLauncher;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.hjq.toast.Toaster;

import java.io.File;

import wechat.WxApiHolder;
import activity.ActivityStack;

public class ImageShareDialog extends ShareDialog {
    public String imageUrl;
    public String postId;
    public static String TAG = "ImageShareSelectDialog";

    public ImageShareDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public void setPostId(String postId)
    {
        this.postId = postId;
    }

    public ImageShareDialog withShareUrl( String shareUrl) {
        this.imageUrl = shareUrl;
        return this;
    }

    public static ImageShareDialog create(Context... contexts) {
        // The first argument is used when given; with no argument or a null one, the current
        // activity from ActivityStack is used.
        Context context = (contexts.length == 0 ? null : contexts[0]);
        if (context == null) {
            context = ActivityStack.getInstance().getCurrentActivity();
        }
        return new ImageShareDialog(context);
    }

    @Override
     public void accept(View view) throws Exception {
        // With no image URL there is nothing to download, so the dialog shows an error and closes.
        if (TextUtils.isEmpty(this.imageUrl))  {
            Toaster.show(GuiHelper.getAppString(R.string.text_Photo_sharing_error));
            dismiss();
            return;
        }
        FragmentLauncher.Builder builder = FragmentLauncher.Builder.newDefaultBuilder();
        // Android 13 and later request READ_MEDIA_IMAGES; older versions request external storage
        // read and write.
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            builder.setPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        builder.build().launchFragment(new SharePermissionCallback( this, view));
    }

    public final void handleShareClick(View view, File file) throws Exception {
        // view is the original share button, carried through both callbacks, so its id picks the
        // target; other ids fall through to ShareDialog's handling, and the dialog is dismissed in
        // every case that does not throw.
        switch (view.getId()) {
            case R.id.ll_share_qq:
                // QQ 分享
                QqManager.getInstance().shareImageToQq(file.getAbsolutePath());
                onShared();
                break;
            case R.id.ll_share_weChat:
                WxApiHolder.getInstance().shareImage(file);
                onShared();
                break;
            case R.id.ll_share_qq_zone:
                // QQ空间 分享
                QqManager.getInstance().shareImageToQzone(file.getAbsolutePath());
                onShared();
                break;
            case R.id.ll_share_weChat_circle:
                WxApiHolder.getInstance().shareImageToMoments(file);
                onShared();
                break;
            default:
                super.accept(view);
                break;
        }
        dismiss();
    }

    public final void onShared() {
        // Reports the share for postId and posts the pay callback event after each of the four
        // targets.
        HomeApi.shareActivity(postId);
        WebViewActivity.postPayCallbackEvent();
    }
}
