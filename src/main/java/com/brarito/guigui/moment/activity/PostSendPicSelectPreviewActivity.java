/*
 * Shows one photo from the launch extras at full size, lets the user tick a select box and crop
 * the image, then hands the photo's path, crop path and tick state back when the user goes back.
 * initPage reads the Photo and the bottom-bar flag, and registers accept as the click handler of
 * the crop label. accept picks a fresh PNG path into cropSavePath and starts a square crop.
 * onActivityResult then stores that path on the photo as cropPath and reloads the preview. The
 * photo field is shared by every step and must be non-null for both accept and the crop result.
 */
package com.brarito.guigui.moment.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.FileProvider;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.BigImageView;
import com.brarito.guigui.photos.crop.CropImage;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import java.io.File;

import app.binding.ActivityPostSendPicSelectBinding;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.ViewClicks;

import files.FileUriUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.functions.Consumer;

/**
 * Implementing Consumer<View> lets the activity itself be passed to ViewClicks as the crop label's
 * click handler.
 */
public final class PostSendPicSelectPreviewActivity extends BaseActivity<ActivityPostSendPicSelectBinding>
        implements Consumer<View> {
    @NotNull
    public static final String PHOTO_KEY = "DATA_PHOTO";
    /**
     * Bundle.getBoolean returns false when this extra is missing, so the bottom bar is then
     * hidden.
     */
    @NotNull
    public static final String IS_SHOE_BOTTOM_KEY = "DATA_IS_SHOE_BOTTOM";
    /**
     * The three RESULT_ keys name the extras that onBackPressed puts into the result intent.
     */
    @NotNull
    public static final String RESULT_PATH_KEY = "DATA_RESULT_PATH";
    @NotNull
    public static final String RESULT_CROP_PATH_KEY = "RESULT_CROP_PATH";
    @NotNull
    public static final PostSendPicSelectPreviewActivity.Companion Companion = new PostSendPicSelectPreviewActivity.Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String RESULT_IS_SELECT_KEY = "RESULT_IS_SELECT";
    /**
     * The default true never survives, because initPage overwrites it from the extras.
     */
    public boolean isShoeBottom = true;
    @Nullable
    public Photo photo;
    public boolean cropped;
    /**
     * This is the destination of the last started crop; getCropSavePath throws until accept has
     * assigned it.
     */
    public String cropSavePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a non-OK result is ignored, so a cancelled crop leaves the
        // earlier cropPath and preview as they were.
        if (requestCode == 6709 && resultCode == Activity.RESULT_OK) {
            this.cropped = true;
            Photo current = this.photo;
            Intrinsics.checkNotNull(current);
            current.cropPath = this.getCropSavePath();
            ImageUtil.loadUrl(this.binding.pic, this.getCropSavePath(), 0);
        }

    }

    @NotNull
    public final String getCropSavePath() {
        // A set path is returned; otherwise the Kotlin helper throws
        // UninitializedPropertyAccessException, so the null return is never reached.
        String path = this.cropSavePath;
        if (path != null) {
            return path;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cropSavePath");
            return null;
        }
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        this.photo = (Photo) this.navigator.getExtras().getParcelable(PHOTO_KEY);
        this.isShoeBottom = this.navigator.getExtras().getBoolean(IS_SHOE_BOTTOM_KEY);
        // With no Photo extra, the page shows a toast and closes, skipping all view setup.
        if (this.photo == null) {
            Toaster.show(R.string.data_error);
            this.finish();
        } else {
            // After this block, selected simply equals photo.selected; the nested branches add
            // nothing more.
            boolean selected = false;
            ActivityPostSendPicSelectBinding viewBinding = (ActivityPostSendPicSelectBinding) this.binding;
            if (viewBinding != null) {
                if (this.isShoeBottom) {
                    viewBinding.flBottom.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.flBottom.setVisibility(View.GONE);
                }

                CompoundButton selectBox = viewBinding.cbSelect;
                Photo current = this.photo;
                boolean isSelected;
                if (current != null) {
                    isSelected = current.selected;
                    selected = true;
                    if (!isSelected) {
                        selected = false;
                    }
                }

                selectBox.setChecked(selected);
                BigImageView pic = this.binding.pic;
                Photo shown = this.photo;
                ImageUtil.loadUrl(pic, shown != null ? shown.getShowPath() : null, 0);
                // A click on the crop label calls accept below.
                ViewClicks.clicks(viewBinding.tvCrop, this);
            }

        }
    }

    @Override
    public void initToolbar(@NotNull BaseToolBar toolBar) {
        Intrinsics.checkNotNullParameter(toolBar, "toolBar");
        toolBar.hideLine();
    }

    @Override
    @NotNull
    public ActivityPostSendPicSelectBinding createBinding() {
        ActivityPostSendPicSelectBinding result = ActivityPostSendPicSelectBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(result, "inflate(...)");
        return result;
    }

    public final void setCropSavePath(@NotNull String cropSavePath) {
        Intrinsics.checkNotNullParameter(cropSavePath, "<set-?>");
        this.cropSavePath = cropSavePath;
    }

    @Nullable
    public final Photo getPhoto() {
        return this.photo;
    }

    public final void setPhoto(@Nullable Photo photo) {
        this.photo = photo;
    }

    public final boolean getCropped() {
        return this.cropped;
    }

    public final void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        Photo current = this.photo;
        // The original path is always sent, while the crop path stays null if no crop has
        // succeeded yet.
        data.putExtra(RESULT_PATH_KEY, current != null ? current.path : null);
        current = this.photo;
        data.putExtra(RESULT_CROP_PATH_KEY, current != null ? current.cropPath : null);
        data.putExtra(RESULT_IS_SELECT_KEY, this.binding.cbSelect.isChecked());
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        this.setResult(Activity.RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    public void accept(@Nullable View view) {
        Photo current = this.photo;
        Intrinsics.checkNotNull(current);
        Uri uri = FileUriUtils.getUri(this, current.path);
        // A millisecond timestamp names the file, so each crop writes a new PNG in the post
        // picture folder.
        this.setCropSavePath(PathUtils.getPostPicDir() + "/" + System.currentTimeMillis() + ".png");
        File file = new File(this.getCropSavePath());
        Uri destinationUri;
        if (Build.VERSION.SDK_INT >= 24) {
            destinationUri = FileProvider.getUriForFile(this, "com.brarito.guigui.provider", file);
        } else {
            destinationUri = Uri.fromFile(file);
        }

        CropImage crop = CropImage.of(uri, destinationUri);
        // asSquare(true) asks for a square crop, and start(this) launches it with this activity as
        // the result receiver.
        crop.asSquare(true).start(this);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
