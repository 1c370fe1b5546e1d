/*
 * Shows a local image file and, on confirmation, saves what its picture view currently displays to
 * a new file whose path is returned to the caller. A caller launches it with a start overload,
 * passing a file path and a request code. initView checks that the file exists, loads it, and
 * routes the finish and back taps to accept. Finish captures the view's drawing cache on the main
 * thread, writes it on an IO thread, and sends the saved path back on the main thread under the
 * same extra key used for input.
 */
package com.telvavan.yindui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import utils.BitmapFileUtil;
import app.image.ImageLoader;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityPicCropBinding;

import androidx.annotation.Nullable;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import dialog.LoadingDialog;

/**
 * 图片截取
 */
public class PicCropActivity extends BaseActivity<ActivityPicCropBinding> implements Consumer<View> {

    /**
     * The same key carries the input path in the launch intent and the saved path in the result
     * intent.
     */
    public static final String EXTRA_DATA_FILE_PATH = "DATA_FILE_PATH";

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public ActivityPicCropBinding createBinding() {
        return ActivityPicCropBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String filePath = getIntent().getStringExtra(EXTRA_DATA_FILE_PATH);
        File file = new File(filePath);
        // A path that does not exist ends the screen with a toast, so no result is set.
        if (!file.exists()) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        ImageLoader.loadFile(binding.picView, file);
        ViewClickBinder.setOnClick(binding.tvFinish, this);
        ViewClickBinder.setOnClick(binding.ivBack, this);
    }

    public static void start(Activity a, String filePath, int requestCode) {
        Intent i = new Intent(a, PicCropActivity.class);
        i.putExtra(EXTRA_DATA_FILE_PATH, filePath);
        a.startActivityForResult(i, requestCode);
    }

    public static void start(Fragment fragment, String filePath, int requestCode) {
        Intent i = new Intent(fragment.getActivity(), PicCropActivity.class);
        i.putExtra(EXTRA_DATA_FILE_PATH, filePath);
        fragment.startActivityForResult(i, requestCode);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Back reports RESULT_CANCELED explicitly before closing.
        if (id == R.id.iv_back) {
            setResult(RESULT_CANCELED);
            onBackPressed();
        } else if (id == R.id.tv_finish) {
            LoadingDialog.get(this).show();
            // Saves what picView currently shows under the name "roomCustomBg". The loading dialog
            // covers the save until a callback runs.
            // The drawing cache must be enabled and built before getDrawingCache returns the
            // bitmap. The callbacks switch it off again.
            binding.picView.setDrawingCacheEnabled(true);
            binding.picView.buildDrawingCache();
            final Bitmap cache = binding.picView.getDrawingCache();
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Runs on the IO thread, so only the bitmap captured earlier on the main
                    // thread is touched here.
                    emitter.onNext(BitmapFileUtil.saveBitmap(cache, "roomCustomBg").getPath());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String file) throws Exception {
                    LoadingDialog.get(PicCropActivity.this).dismiss();
                    if (binding.picView != null) {
                        binding.picView.setDrawingCacheEnabled(false);
                    } else {
                        ToastUtil.show(R.string.text_save_failed);
                        return;
                    }
                    // The saved file's path goes back to the caller under EXTRA_DATA_FILE_PATH
                    // with RESULT_OK.
                    Intent i = new Intent();
                    i.putExtra(EXTRA_DATA_FILE_PATH, file);
                    setResult(RESULT_OK, i);
                    onBackPressed();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (binding.picView != null) {
                        binding.picView.setDrawingCacheEnabled(false);
                    } else {
                        ToastUtil.show(R.string.text_save_failed);
                        return;
                    }
                    // On an error the dialog is closed, a toast is shown, and the screen stays
                    // open, so the user can try again.
                    LoadingDialog.get(PicCropActivity.this).dismiss();
                    ToastUtil.show(R.string.text_save_failed);
                }
            });
        }
    }
}
