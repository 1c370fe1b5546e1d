/*
 * Shows a 150dp QR code and, when the save label is tapped, asks for write-storage permission and
 * saves a snapshot of the container around it as an image. initView builds the bitmap and
 * registers the activity as the click consumer. accept routes the save tap to refreshTopNotice.
 * That method shows a loading dialog, renders the container's drawing cache inside
 * AsyncUtils.execute, and reports the boolean result or an ApiException by toast through an
 * ApiObserver.
 */
package com.telvavan.yindui.userCenter.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import utils.AsyncUtils;
import app.util.BitmapSaver;
import utils.DimenUtil;
import utils.ImagePicker;
import utils.QrCodeUtil;
import utils.ResUtils;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.telvavan.yindui.databinding.ActivityQrCodeSaveBinding;

import io.reactivex.functions.Consumer;

import dialog.LoadingDialog;

import app.api.ApiObserver;

/**
 * 二维码保存页面
 */
public class QRCodeSaveActivity extends BaseActivity<ActivityQrCodeSaveBinding> implements Consumer<View> {

    @Override
    public ActivityQrCodeSaveBinding createBinding() {
        return ActivityQrCodeSaveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.hideLine();
        toolbar.setBackgroundToolbar(R.color.c_transparent);
        toolbar.setBackIcon(R.mipmap.ic_back_white);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both sides are 150dp converted to pixels, so the bitmap is square; its content comes
        // from ResUtils.getQrCodeContent(1).
        Bitmap bm = QrCodeUtil.create(ResUtils.getQrCodeContent(1), DimenUtil.dpToPx(150.0f), DimenUtil.dpToPx(150.0f));
        binding.ivQrCode.setImageBitmap(bm);
        // The activity itself is the consumer, so accept must check the view id.
        ViewClickBinder.bind(binding.tvSave, this);
    }

    private void refreshTopNotice() {
        ImagePicker.Builder.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .build()
                .callback(new ImagePicker.PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Shown only once permission is granted; both observer callbacks dismiss
                        // it.
                        LoadingDialog.get(QRCodeSaveActivity.this).show();
                        AsyncUtils.execute(new ApiObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean resp) {
                                LoadingDialog.get(QRCodeSaveActivity.this).dismiss();
                                if (resp) {
                                    ToastUtil.show(R.string.text_save_success);
                                } else {
                                    ToastUtil.show(R.string.text_save_failed);
                                }
                                // Releases the cache built by the producer below, so a later save
                                // renders a fresh snapshot instead of reusing the old bitmap.
                                binding.flCropContainer.destroyDrawingCache();
                            }

                            @Override
                            public void onFailure(ApiException apiException) {
                                LoadingDialog.get(QRCodeSaveActivity.this).dismiss();
                                ToastUtil.show(R.string.text_save_failed);
                            }
                        }, resultCallback -> {
                            // The cache must be enabled before getDrawingCache so the container
                            // draws itself into a bitmap; BitmapSaver.save writes it as
                            // "my_qr_code" and its boolean is what onSuccess receives.
                            binding.flCropContainer.setDrawingCacheEnabled(true);
                            resultCallback.onNext(BitmapSaver.save(binding.flCropContainer.getDrawingCache(), "my_qr_code"));
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the save label starts the permission and save flow.
        if (view.getId() == R.id.tv_save) {
            this.refreshTopNotice();
        }
    }

}
