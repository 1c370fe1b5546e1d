/*
 * Shows one picture for the user to confirm before sending. A caller opens it through one of the
 * start overloads, which put the path in the intent and wait for a result under its request code.
 * initPage resolves that path to an image URL, loads it, and wires the send button to accept.
 * Tapping send returns RESULT_OK with no data, so the caller must keep the path it passed in.
 */
package com.telvavan.yindui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.ImageUtil;
import com.hjq.toast.Toaster;
import app.util.ViewClicks;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityPicPreviewBinding;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import app.image2.UrlManager;

public class PicPreviewActivity extends BaseActivity<ActivityPicPreviewBinding> implements Consumer<View> {

    public static final String EXTRA_DATA_FILE_PATH = "DATA_FILE_PATH";
    // Set by the chat screens when they open the camera/album flow for a picture to send.
    public static boolean isCustomAlbum;
    /**
     * Public static flag that this file never reads or writes itself.
     */
    public static boolean isPreviewShown;

    @Override
    public boolean needRoomFloating() {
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
    public void initPage(@Nullable Bundle savedInstanceState) {
        String data = getIntent().getStringExtra(EXTRA_DATA_FILE_PATH);
        // A missing or empty extra ends the screen at once, so the caller gets no RESULT_OK.
        if (TextUtils.isEmpty(data)) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        ImageUtil.loadUrl(binding.pic, UrlManager.getImageUrl(data), 0);
        // Send clicks go to accept below, which is implemented by this activity.
        ViewClicks.clicks(binding.tvSend, this);
    }

    public static void start(Activity activity, String dataUrl, int requestCode) {
        Intent intent = new Intent(activity, PicPreviewActivity.class);
        intent.putExtra(EXTRA_DATA_FILE_PATH, dataUrl);
        // The request code is passed through unchanged so the caller can match it in
        // onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, String dataUrl, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PicPreviewActivity.class);
        intent.putExtra(EXTRA_DATA_FILE_PATH, dataUrl);
        // Starting from the fragment delivers the result to that fragment's onActivityResult
        // rather than to the host activity's.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_send) {
            // The result is set before closing so it is in place when the activity finishes.
            setResult(RESULT_OK);
            onBackPressed();
        }
    }
}
