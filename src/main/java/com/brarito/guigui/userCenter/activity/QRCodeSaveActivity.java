/*
 * Shows a QR code for the user's invitation share link and, when the save button is tapped, saves
 * a picture of it to the photo album. Before Android 13 the storage write permission is requested
 * first, and the save then starts from the permission listener's onCancel callback with a loading
 * dialog. Saving captures the container view's drawing cache into drawnBitmap on the calling
 * thread. It then writes that bitmap to the album asynchronously and reports the result with a
 * toast.
 */
package com.brarito.guigui.userCenter.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.api.ApiObserver;
import app.binding.QrCodeSaveBinding;
import app.util.AndroidVersion;
import app.util.BitmapSaver;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.QrCodeUtils;
import app.util.RxHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import io.reactivex.Emitter;

import functions.ClickConsumer;

/**
 * 二维码-保存二维码页
 */
public class QRCodeSaveActivity extends BaseActivity<QrCodeSaveBinding> implements ClickConsumer<View> {

    private Bitmap drawnBitmap;


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The QR image is generated as a 150 dp square, converted to pixels for both width and
        // height.
        Bitmap bitmap = QrCodeUtils.createQrCode(GuiHelper.buildInvitationShareUrl(1), ScreenUtils.dp2pxSystem(150.0F), ScreenUtils.dp2pxSystem(150.0F));
        binding.ivQrCode.setImageBitmap(bitmap);
        // Clicks on the save button are routed to accept.
        ViewClicks.clicks(binding.tvSave, this);
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setBackIcon(R.mipmap.ic_back_white);
    }


    @Override
    public QrCodeSaveBinding createBinding() {
        return QrCodeSaveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_save) {
            checkPermissionAndSave();
        }
    }

    // 检查存储权限
    public final void checkPermissionAndSave() {
        // 调用完整的保存流程
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            // On Android 13 and later no storage permission is requested, and the save starts
            // directly without the loading dialog.
            saveQrCodeToAlbum();
        } else {
                FragmentLauncher.Builder.newBuilder(this).setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build().launchFragment(new FragmentLauncher.SimpleResultListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                    }

                    @Override
                    public void onCancel() {
                        // Either result callback in saveQrCodeToAlbum dismisses the loading dialog
                        // shown here.
                        LoadingDialog.getInstance(QRCodeSaveActivity.this).show();
                        saveQrCodeToAlbum();
                    }
                });

        }

    }

    // 保存二维码到相册
    public final void saveQrCodeToAlbum() {
        // The bitmap is captured before the async work starts, because drawAndSave only reads the
        // field.
        binding.flCropContainer.setDrawingCacheEnabled(true);
        drawnBitmap = binding.flCropContainer.getDrawingCache();
        // drawAndSave produces the Boolean result. A failure arrives in onFailure as an
        // ApiException, which dismisses the dialog and shows the failure toast.
        RxHelper.subscribeAsync(new ApiObserver<Boolean>() {

            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.getInstance(QRCodeSaveActivity.this).dismiss();
                Toaster.show(GuiHelper.getAppString(R.string.text_save_failed));
            }

            @Override
            public void onSuccess(Boolean data) {
                LoadingDialog.getInstance(QRCodeSaveActivity.this).dismiss();
                // A false result means the album write did not succeed, so the same failure toast
                // is shown as in onFailure.
                if (data) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_save_success));
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_save_failed));
                }
                // Releases the drawing cache built in saveQrCodeToAlbum.
                binding.flCropContainer.destroyDrawingCache();
            }


        }, this::drawAndSave);
    }

    /**
     * 异步绘制并保存到相册
     */
    public final void drawAndSave(Emitter<Boolean> emitter) throws Exception {
        // Saves the captured bitmap under the name my_qr_code and emits the resulting flag, which
        // onSuccess receives.
        emitter.onNext(BitmapSaver.saveToAlbum(drawnBitmap, "my_qr_code"));
    }

}
