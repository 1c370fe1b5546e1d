/*
 * Keeps the appeal pictures in the photos field, which both the grid adapter and the submit step
 * read. Picking goes through the image picker, and onActivityResult hands the result to the
 * presenter's onPhotosAdded, which answers through showPhotos or onPhotoUpdated. Submitting passes
 * a copy of the list to onPhotosRemoved, which is answered by onRemoveSuccess or onPhotoDeleted.
 * Each presenter call is preceded by showing the shared loading dialog, and each of those four
 * callbacks dismisses it, so the two must stay paired.
 */
package com.brarito.guigui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;

import app.binding.ActivityAppealImageBinding;
import app.binding.AppealImageBinding;
import app.image.GlideImageLoader;
import app.image.ImageLoader;
import app.pager.BindingViewHolder;
import app.presenter3.AppealImagePresenter;
import app.util.GuiHelper;
import app.util.ViewClicks;
import contract.PhotoContract;
import dialog.LoadingDialog;
import picker.ImagePicker;

/**
 * Picture appeal screen, opened from the chat's appeal entry. Pictures upload as soon as they are
 * picked; submit sends the uploaded URLs as one appeal and closes the screen on success.
 */
public class AppealImageActivity extends BaseActivity<ActivityAppealImageBinding> implements PhotoContract.PhotoView2 {
    /**
     * Single shared instance through which callers open this screen with start.
     */
    public static final Companion Companion = new Companion();
    public static final int REQUEST_CODE_PICK = 101;
    /**
     * Cap on pictures per appeal; it is also the grid's column count, so a full set fits in one
     * row.
     */
    public static final int MAX_PHOTO_COUNT = 3;
    /**
     * picAddType sent with each upload; the report screen uploads its evidence pictures as 6.
     */
    public static final int PIC_ADD_TYPE = 6;
    /**
     * Appeal type sent with the picture URLs.
     */
    public static final int APPEAL_TYPE = 1;

    /**
     * Backing list of the grid: pictures are added only through showPhotos, and the delete button
     * removes them by adapter position.
     */
    public final ArrayList<Photo> photos = new ArrayList<>();
    public AppealImagePresenter presenter;
    public PhotoAdapter adapter;

    @Override
    public ActivityAppealImageBinding createBinding() {
        return ActivityAppealImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Created with this view so its callbacks land on the methods below; it is set before any
        // click handler is wired.
        presenter = new AppealImagePresenter(this);
        adapter = new PhotoAdapter();
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, MAX_PHOTO_COUNT));
        binding.rvPhotos.setAdapter(adapter);
        ViewClicks.clicks(binding.ivBack, view -> finish());
        ViewClicks.clicks(binding.tvAddPhoto, view -> pickPhotos());
        ViewClicks.clicks(binding.tvSubmit, view -> submit());
    }

    /**
     * Opens the list picker for the pictures still allowed.
     */
    public final void pickPhotos() {
        // With 2 pictures already added, left is 1 and the picker allows one more; at 3, the toast
        // shows the cap instead.
        int left = MAX_PHOTO_COUNT - photos.size();
        if (left <= 0) {
            Toaster.show(String.format(getString(R.string.text_Up_to_upload), MAX_PHOTO_COUNT));
            return;
        }
        ImagePicker.create(this, false, false, GlideImageLoader.getInstance())
                .setMaxCount(left)
                .start(REQUEST_CODE_PICK, false);
    }

    public final void submit() {
        if (photos.isEmpty()) {
            Toaster.show(R.string.appeal_no_photo);
            return;
        }
        LoadingDialog.get(this).show();
        // A copy is sent, so deletes in the grid while the request runs do not alter the list the
        // presenter received.
        presenter.onPhotosRemoved(APPEAL_TYPE, new ArrayList<>(photos));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or a null result are ignored, and no loading
        // dialog opens.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            ArrayList<Photo> picked = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (picked != null && !picked.isEmpty()) {
                showLoading();
                presenter.onPhotosAdded(PIC_ADD_TYPE, picked);
            }
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.get(this).show();
    }

    /**
     * The picked pictures, all uploaded, join the list.
     */
    @Override
    public void showPhotos(@NonNull ArrayList<Photo> uploaded) {
        LoadingDialog.get(this).dismiss();
        // New pictures go after the existing ones; the whole grid is redrawn because several may
        // arrive at once.
        photos.addAll(uploaded);
        adapter.notifyDataSetChanged();
    }

    /**
     * An upload failed with this code; the batch is not added.
     */
    @Override
    public void onPhotoUpdated(int code) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * The appeal was not accepted; the pictures stay for another try.
     */
    @Override
    public void onPhotoDeleted(int code) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * The appeal was accepted.
     */
    @Override
    public void onRemoveSuccess() {
        LoadingDialog.get(this).dismiss();
        Toaster.show(R.string.text_Have_submitted_for_review);
        finish();
    }

    public class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {
        @Override
        public int getItemCount() {
            // The count follows photos directly, so every change to the list must be followed by a
            // notify call on this adapter.
            return photos.size();
        }

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoHolder(AppealImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
            holder.bind(photos.get(position), position);
        }
    }

    public class PhotoHolder extends BindingViewHolder<Photo, AppealImageBinding> {
        public PhotoHolder(AppealImageBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Photo photo, int pos) {
            ImageLoader.load(binding.ivPhoto, photo.getPath());
            ViewClicks.clicks(binding.ivDel, view -> {
                // The position is read at click time rather than taken from pos, because earlier
                // deletes shift rows without rebinding this one.
                int position = getAdapterPosition();
                // NO_POSITION means the row is no longer in the adapter's current layout, so the
                // tap is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    photos.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            });
        }
    }

    public static final class Companion {
        public final void start(@NonNull Context context) {
            Intent intent = new Intent(context, AppealImageActivity.class);
            // Outside an activity the screen needs a task of its own.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
