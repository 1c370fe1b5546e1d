/*
 * Loads photos through the PhotoManager singleton, shows them in a three-column grid, and returns
 * one chosen file path to the caller. initPage shows a loading dialog and starts the query; the
 * load callback moves to the UI thread, dismisses the dialog and builds the grid through
 * onPhotosReady. Tapping a photo opens a preview with request code 13, whose result either
 * finishes this screen with a path under "keyOfEasyPhotosResult" or refreshes the grid. A flash
 * switch, shown only when the plugin enables it, saves its state in PrefsStore and posts it on
 * EventBus.
 */
package com.brarito.guigui.photos.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.telvavan.yindui.main.activity.PicPreviewActivity;
import com.brarito.guigui.photos.album.entity.Photo;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.binding.EasyPhotoBinding;

import photopicker.SelectedPhotos;

import adapter.PhotoAdapter;

import album.PhotoManager;

import app.util.Logger;
import app.util.ViewClicks;
import app.util.PrefsStore;

import functions.ClickConsumer;

import org.greenrobot.eventbus.EventBus;

import chatevent.FlashSwitchEvent;

import plugin.loader.PluginLoader;

public class EasyPhotoActivity
        extends BaseActivity<EasyPhotoBinding>
        implements PhotoAdapter.PhotoAdapterListener {
    /**
     * Passes no extras; the caller gets the chosen path from the "keyOfEasyPhotosResult" extra in
     * its own onActivityResult for the same requestCode.
     */
    public static void startForActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, EasyPhotoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Framework Fragment variant; the result goes to that fragment's onActivityResult.
     */
    public static void startForFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), EasyPhotoActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * AndroidX Fragment variant, building the Intent from getContext() instead of the activity.
     */
    public static void startForSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), EasyPhotoActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public EasyPhotoBinding createBinding() {
        return EasyPhotoBinding.inflate(getLayoutInflater());
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        LoadingDialog loadingDialog = LoadingDialog.getInstance(this);
        loadingDialog.show();
        photoManager = PhotoManager.getInstance();
        PhotoManager.PhotoLoadCallback callback = new PhotoManager.PhotoLoadCallback() {
            @Override
            public void onLoaded() {
                // The grid and dialog are view work, so they are posted to the UI thread rather
                // than run on whatever thread calls onLoaded.
                EasyPhotoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.getInstance(EasyPhotoActivity.this).dismiss();
                        onPhotosReady(EasyPhotoActivity.this);
                    }
                });
            }
        };
        // photoManager must be assigned before this call, because setupPhotoList reads it once
        // loading completes.
        photoManager.query(this, callback);
    }

    public static void onPhotosReady(EasyPhotoActivity activity) {
        activity.setupPhotoList();
    }

    /**
     * Runs only after the load callback, so the album data is ready when the empty check and
     * getPhotos(0) are read.
     */
    private void setupPhotoList() {
        ViewClicks.clicks(binding.backButton, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                EasyPhotoActivity.this.finish();
            }
        });
        // With no album items, the empty view shows its failed state, both list containers are
        // hidden, and the adapter and flash switch are left unset.
        if (photoManager.getAlbumItems().isEmpty()) {
            binding.emptyView.showFailedState();
            binding.emptyView.setEmptyText(getString(R.string.no_photos_easy_photos));
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.emptyView.hideEmptyImage();
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            // Turning off change animations lets later adapter.refresh() updates redraw items in
            // place without the default cross-fade.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            // Clearing first keeps a repeated call from appending the same photos twice to the
            // adapter's list.
            photos.clear();
            photos.addAll(photoManager.getPhotos(0));
            adapter = new PhotoAdapter(this, photos, this);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);

            if (PluginLoader.getInstance().getPlugin().isFlashEnabled()) {
                binding.flashSwitch.setVisibility(View.VISIBLE);
                binding.flashLabel.setVisibility(View.VISIBLE);

                // The saved value is applied before the listener is attached, so restoring it
                // neither rewrites the preference nor posts an event.
                boolean flashOn = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                binding.flashSwitch.setChecked(flashOn);
                binding.flashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked) {
                            PrefsStore.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", true);
                        } else {
                            PrefsStore.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                        }

                        // Posted on every toggle after the preference is written, carrying the new
                        // checked state.
                        EventBus.getDefault().post(new FlashSwitchEvent(isChecked));
                    }
                });
            } else {
                binding.flashSwitch.setVisibility(View.GONE);
                binding.flashLabel.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPhotoClick(int position, int type, String path) {
        Logger.debug("data.path =====", path);
        // Request code 13 is the one checked in onActivityResult.
        PicPreviewActivity.start(this, path, 13);
    }

    @Override
    public void onSelectionChanged(@Nullable Integer count) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful preview result is handled; a cancelled preview or any other request
        // code leaves the screen unchanged.
        if (resultCode == RESULT_OK && 13 == requestCode) {
            boolean previewDone = data.getBooleanExtra("keyOfPreviewClickDone", false);
            // A confirmed preview ends this screen with the preview's file path; any other
            // successful return just redraws the grid.
            if (previewDone) {
                String filePath = data.getStringExtra("DATA_FILE_PATH");
                finishWithResult(filePath);
            } else {
                adapter.refresh();
            }
        }

    }

    public final void finishWithResult(String path) {
        Intent result = new Intent();
        // Called before the result Intent is set and the activity finishes.
        SelectedPhotos.applyOriginalFlags();
        result.putExtra("keyOfEasyPhotosResult", path);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Assigned in initPage; null until then.
     */
    public PhotoManager photoManager;
    /**
     * Backing list handed to the adapter and refilled in setupPhotoList.
     */
    public ArrayList<Photo> photos = new ArrayList();
    /**
     * Null until the photo list is set up, and stays null when no album items exist.
     */
    public PhotoAdapter adapter;
}
