/*
 * Shows the device's photos in a three-column grid after an asynchronous PhotoManager query, and
 * returns one chosen path to the caller. initPage shows a loading dialog and starts the query. The
 * load callback moves to the UI thread, closes the dialog and calls onPhotosLoaded. That method
 * either shows the empty state, or fills selectedPhotos from getPhotos(0) and attaches the
 * adapter. A tap on a photo opens PicPreviewActivity with request code 13, and onActivityResult
 * then either returns the previewed path through finishWithResult or refreshes the adapter.
 */
package com.brarito.guigui.photos;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.telvavan.yindui.main.activity.PicPreviewActivity;
import com.brarito.guigui.photos.album.entity.Photo;

import adapter.PhotoAdapter;

import album.PhotoManager;

import app.binding.EasyPhotosBinding;

import photopicker.SelectedPhotos;

import io.reactivex.functions.Consumer;

import utils.ClickUtils;
import app.util.LogUtils;
import app.util.PrefsStore;

import dialog.LoadingDialog;

import java.util.ArrayList;

/**
 * 照片选择界面
 * 功能：加载并展示照片列表
 */
public class EasyPhotosActivity extends BaseActivity<EasyPhotosBinding> implements PhotoAdapter.PhotoAdapterListener {

    /**
     * Created only in the non-empty branch of onPhotosLoaded; onActivityResult calls refresh on it
     * after a preview returns.
     */
    private PhotoAdapter photoAdapter;
    /**
     * Shared instance taken from PhotoManager.getInstance() in initPage before the query starts,
     * so onPhotosLoaded can read the albums and photos that the query filled.
     */
    private PhotoManager photoManager;
    /**
     * BaseActivity.binding under the name this screen uses; createBinding sets both.
     */
    private EasyPhotosBinding mBinding;
    /**
     * 当前展示的照片
     */
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    /**
     * 加载完成后设置内容
     */
    private void onPhotosLoaded() {
        // 关闭选择界面
        ClickUtils.bind(mBinding.ivClose, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // Finishes without calling setResult, so the caller receives Android's default
                // canceled result and no path extra.
                finish();
            }
        });

        // 没有照片的显示逻辑
        if (photoManager.getAlbumItems().isEmpty()) {
            // With no albums, the screen shows the failed state with the no-photos text and image
            // and hides the grid and bottom bar. The early return also skips the flash switch
            // setup below, so in this case the switch gets neither its stored state nor a
            // listener.
            mBinding.emptyView.showFailedState();
            mBinding.emptyView.setEmptyText(getString(R.string.no_photos_easy_photos));
            mBinding.emptyView.setEmptyImage(R.mipmap.icon_app_empty);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.GONE);
            return;
        } else {
            // Reverses any empty state so the grid and bottom bar are visible before they are
            // filled.
            mBinding.emptyView.hideEmptyImage();
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.VISIBLE);

            // 关闭条目变化动画
            ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Clearing first means a repeated call replaces the list instead of appending to it.
            // The adapter is given this same list object.
            selectedPhotos.clear();
            selectedPhotos.addAll(photoManager.getPhotos(0));
            photoAdapter = new PhotoAdapter(this, selectedPhotos, this);
            // Three columns per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mBinding.recyclerView.setLayoutManager(gridLayoutManager);
            mBinding.recyclerView.setAdapter(photoAdapter);
        }

        // 闪光灯开关切换
        boolean currentStatus = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
        mBinding.switchFlash.setChecked(currentStatus);
        mBinding.switchFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the new checked state on every toggle, so the next opening of this screen
                // shows the same switch position.
                if (isChecked) {
                    PrefsStore.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", true);
                } else {
                    PrefsStore.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                }
            }
        });
    }

    /**
     * 返回选中照片的路径并关闭界面
     */
    private void finishWithResult(String path) {
        // Clears the shared SelectedPhotos before replying. The chosen path travels in the
        // keyOfEasyPhotosResult extra with RESULT_OK.
        Intent intent = new Intent();
        SelectedPhotos.clear();
        // 处理结果并返回
        intent.putExtra("keyOfEasyPhotosResult", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Callers read the chosen path from the keyOfEasyPhotosResult extra in their onActivityResult
     * for reqCode.
     */
    public static void startForResult(Activity activity, int reqCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), reqCode);
    }

    /**
     * Same launch from a platform Fragment, so the result is delivered to that fragment's
     * onActivityResult.
     */
    public static void startForResultFromFragment(Fragment fragment, int reqCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(),
                EasyPhotosActivity.class), reqCode);
    }

    /**
     * Support-library variant; it builds the intent from the fragment's context.
     */
    public static void startForResultFromSupportFragment(androidx.fragment.app.Fragment fragment,
                                                         int reqCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EasyPhotosActivity.class), reqCode);
    }

    @Override
    public EasyPhotosBinding createBinding() {
        // Assigns mBinding in the same expression that returns the binding, so both names refer to
        // one object.
        return mBinding = EasyPhotosBinding.inflate(getLayoutInflater());
    }

    public void onConfirm() {
    }

    public void onClearSelection() {
    }

    @Override
    public void onSelectionChanged(@Nullable Integer count) {
    }

    @Override
    public void onPhotoClick(int position, int photoType, String photoPath) {
        // 图片预览
        LogUtils.d("data.path =====", photoPath);
        // Request code 13 is what onActivityResult checks to recognise the preview's reply.
        PicPreviewActivity.start(this, photoPath, 13);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to request 13 are handled; any other reply leaves the picker
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (13 == requestCode) {
                // 单张图片预览
                boolean donePreview = data.getBooleanExtra("keyOfPreviewClickDone", false);
                if (donePreview) {
                    // 预览页中直接关闭图片选择器，并返回
                    finishWithResult(data.getStringExtra("DATA_FILE_PATH"));
                } else {
                    // 预览页中直接返回
                    photoAdapter.refresh();
                }
            }
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The dialog stays up until the load callback dismisses it on the UI thread.
        LoadingDialog.getInstance(this).show();
        // 加载照片
        PhotoManager.PhotoLoadCallback loadCallback = new PhotoManager.PhotoLoadCallback() {
            @Override
            public void onLoaded() {
                // onPhotosLoaded changes views, so it is posted to the UI thread rather than run
                // on whatever thread delivers onLoaded.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 加载完成，关闭加载框
                        LoadingDialog.getInstance(EasyPhotosActivity.this).dismiss();
                        onPhotosLoaded();
                    }
                });
            }
        };
        photoManager = PhotoManager.getInstance();
        photoManager.query(EasyPhotosActivity.this, loadCallback);
    }
}
