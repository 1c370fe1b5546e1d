/*
 * Shows an image file passed in by path; when the user confirms, it saves what the ImageView
 * currently displays as a new file and returns that file's path to the caller. Callers start it
 * through one of the two static helpers, which put the path under EXTRA_FILE_PATH. The same key
 * carries the saved path back with RESULT_OK, while back returns RESULT_CANCELED. The activity is
 * its own click Consumer and dispatches on view id. Saving runs on the RxJava io scheduler, and
 * the result is handled on the main thread.
 */
package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import androidx.annotation.Nullable;

import java.io.File;

import app.binding.PicCropBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

import app.util.BitmapSaver;
import app.util.ImageUtil;
import app.util.ViewClicks;

public class PicCropActivity extends BaseActivity<PicCropBinding> implements Consumer<View> {
    /**
     * Key used both for the input path and for the saved path in the result intent.
     */
    public static final String EXTRA_FILE_PATH = "DATA_FILE_PATH";

    public static void startForResult(Activity activity, String filePath, int requestCode) {
        Intent i = new Intent(activity, PicCropActivity.class);
        i.putExtra(EXTRA_FILE_PATH, filePath);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Fragment variant: the result goes to the fragment's onActivityResult rather than the
     * activity's.
     */
    public static void startForResultFromFragment(Fragment f, String filePath, int requestCode) {
        Intent i = new Intent(f.getActivity(), PicCropActivity.class);
        i.putExtra(EXTRA_FILE_PATH, filePath);
        f.startActivityForResult(i, requestCode);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String path = getIntent().getStringExtra(EXTRA_FILE_PATH);
        File file = new File(path);
        // A missing file shows a data-error toast and closes without setting a result.
        if (!file.exists()) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }

        ImageUtil.loadFile(binding.ivPic, file);

        ViewClicks.clicks(binding.tvFinish, this);
        ViewClicks.clicks(binding.ivBack, this);
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public PicCropBinding createBinding() {
        return PicCropBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View v) throws Exception {
        int vid = v.getId();
        if (vid == R.id.iv_back) {
            setResult(RESULT_CANCELED);
            onBackPressed();
        } else if (vid == R.id.tv_finish) {
            LoadingDialog.getInstance(PicCropActivity.this).show();
            // The drawing cache is enabled and built before getDrawingCache so the bitmap matches
            // the displayed image. It is grabbed on the main thread, and only the Bitmap is handed
            // to the background task.
            binding.ivPic.setDrawingCacheEnabled(true);
            binding.ivPic.buildDrawingCache();
            final Bitmap cache = binding.ivPic.getDrawingCache();
            // 在后台线程保存当前显示的图片，回到主线程返回路径
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // BitmapSaver writes the bitmap under the name roomCustomBg, and the path of
                    // the written file is emitted.
                    emitter.onNext(BitmapSaver.saveBitmap(cache, "roomCustomBg").getPath());
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The loading dialog is dismissed first, then the drawing cache is
                            // turned off before the path is returned.
                            LoadingDialog.getInstance(PicCropActivity.this).dismiss();
                            if (binding.ivPic == null) {
                                Toaster.show(R.string.text_save_failed);
                                return;
                            }
                            binding.ivPic.setDrawingCacheEnabled(false);
                            Intent i = new Intent();
                            i.putExtra(EXTRA_FILE_PATH, s);
                            setResult(RESULT_OK, i);
                            onBackPressed();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (binding.ivPic == null) {
                                Toaster.show(R.string.text_save_failed);
                                return;
                            }
                            // On a save error the cache is turned off and a save-failed toast is
                            // shown; the screen stays open with no result set.
                            binding.ivPic.setDrawingCacheEnabled(false);
                            LoadingDialog.getInstance(PicCropActivity.this).dismiss();
                            Toaster.show(R.string.text_save_failed);
                        }
                    });
        }

    }
}
