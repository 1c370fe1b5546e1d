package com.telvavan.yindui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.image.ImageLoader;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityPicPreviewBinding;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import net.ImageUrlHelper;

/**
 * Shows one image from a path or url. Send only confirms with RESULT_OK.
 */
public class PicPreviewActivity extends BaseActivity<ActivityPicPreviewBinding> implements Consumer<View> {

    public static final String EXTRA_DATA_FILE_PATH = "DATA_FILE_PATH";

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public ActivityPicPreviewBinding createBinding() {
        return ActivityPicPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.hideLine();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String data = getIntent().getStringExtra(EXTRA_DATA_FILE_PATH);
        // A missing or empty extra closes the screen with an error toast.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        ImageLoader.loadImage(binding.pic, ImageUrlHelper.getUrl(data), 0);
        ViewClickBinder.setOnClick(binding.tvSend, this);
    }

    public static void start(Activity a, String dataUrl, int requestCode) {
        Intent i = new Intent(a, PicPreviewActivity.class);
        i.putExtra(EXTRA_DATA_FILE_PATH, dataUrl);
        a.startActivityForResult(i, requestCode);
    }

    public static void start(Fragment fragment, String dataUrl, int requestCode) {
        Intent i = new Intent(fragment.getActivity(), PicPreviewActivity.class);
        i.putExtra(EXTRA_DATA_FILE_PATH, dataUrl);
        fragment.startActivityForResult(i, requestCode);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_send) {
            // The result carries no data; the caller must keep the path it passed in.
            setResult(RESULT_OK);
            onBackPressed();
        }
    }
}
