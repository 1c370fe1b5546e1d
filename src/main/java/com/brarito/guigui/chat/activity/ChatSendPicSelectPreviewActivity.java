/*
 * Previews one picture passed in by the caller, lets the user crop it and tick the cbOrigin box,
 * and hands the result back when the screen is left with Back. initPage reads the Photo and shows
 * it. A click on tvSend is registered through ViewClicks and arrives in accept, which picks a new
 * crop file path and starts the crop screen. onActivityResult stores that path on the Photo and
 * reloads the preview. onBackPressed returns the original path, the crop path and the box state.
 * The crop path field is shared between accept and onActivityResult, so a crop must be started
 * before its result is read.
 */
package com.brarito.guigui.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.FileProvider;

import app.binding.ActivityChatSendPicSelectPreviewBinding;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.photos.crop.CropImageHelper;
import com.hjq.toast.Toaster;

import files.FileUriUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatSendPicSelectPreviewActivity extends BaseActivity<ActivityChatSendPicSelectPreviewBinding>
    implements Consumer<View> {

    @NotNull
    public static final String KEY_PHOTO = "DATA_PHOTO";
    @NotNull
    public static final String KEY_IS_SHOE_BOTTOM = "DATA_IS_SHOE_BOTTOM";

    /**
     * Result extras set by onBackPressed: the Photo's path, its cropPath (written here after a
     * successful crop) and whether cbOrigin is checked.
     */
    @NotNull
    public static final String KEY_RESULT_PATH = "DATA_RESULT_PATH";
    @NotNull
    public static final String KEY_CROP_PATH = "RESULT_CROP_PATH";
    @NotNull
    public static final String KEY_IS_SELECT = "RESULT_IS_SELECT";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The picture being previewed, read from the KEY_PHOTO extra; it is changed in place, since
     * its cropPath is written after a crop.
     */
    @Nullable
    public Photo photo;
    public boolean isCropped;
    /**
     * Starts as true, but initPage always overwrites it from the KEY_IS_SHOE_BOTTOM extra; it only
     * decides whether llBottom is shown.
     */
    public boolean isShoeBottom = true;
    /**
     * Destination of the current crop; set by accept before the crop screen opens and read back in
     * onActivityResult.
     */
    public String cropSavePath;

    public final void setPhoto(@Nullable Photo photo) {
        this.photo = photo;
    }

    @Nullable
    public final Photo getPhoto() {
        return this.photo;
    }

    public final boolean isCropped() {
        return this.isCropped;
    }

    public final void setCropped(boolean cropped) {
        this.isCropped = cropped;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when no crop has been
     * started yet, so it must only run after accept.
     */
    @NotNull
    public final String getCropSavePath() {
        String path = this.cropSavePath;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropSavePath");
        }

        return path;
    }

    public final void setCropSavePath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.cropSavePath = path;
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        this.photo = (Photo) navigator.getExtras().getParcelable(KEY_PHOTO);
        this.isShoeBottom = navigator.getExtras().getBoolean(KEY_IS_SHOE_BOTTOM);
        // Without a Photo nothing can be shown or returned, so the screen toasts and closes at
        // once.
        if (this.photo == null) {
            Toaster.show(R.string.data_error);
            this.finish();
        } else {
            ActivityChatSendPicSelectPreviewBinding binding = this.binding;
            if (binding != null) {
                if (this.isShoeBottom) {
                    binding.llBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.llBottom.setVisibility(View.GONE);
                }

                CompoundButton selectCb = binding.cbOrigin;
                Photo photo = this.photo;
                // The box starts from the Photo's own selected flag, or unchecked if there is
                // none; onBackPressed later returns the box state, not photo.selected.
                boolean photoSelect = false;
                if (photo != null) {
                    photoSelect = photo.selected;
                }
                selectCb.setChecked(photoSelect);

                // Shows the photo's display path; after a crop, onActivityResult replaces it with
                // the cropped file.
                ImageUtil.loadUrl(binding.ivPreview, photo != null ? photo.getDisplayPath() : null, 0);

                ViewClicks.clicks(binding.tvSend, this);
            }
        }
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initToolbar(@NotNull BaseToolBar toolBar) {
        Intrinsics.checkNotNullParameter(toolBar, "toolBar");
        toolBar.hideLine();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6709: request code of the crop screen
        if (requestCode == 6709) {
            if (resultCode == RESULT_OK) {
                // Any other result, such as a cancelled crop, leaves the Photo, the preview and
                // isCropped unchanged.
                isCropped = true;
                Photo photo = this.photo;
                if (photo != null) {
                    // Writing the path onto the Photo is what lets onBackPressed return it under
                    // KEY_CROP_PATH.
                    photo.cropPath = this.getCropSavePath();
                }

                ActivityChatSendPicSelectPreviewBinding binding = this.binding;
                ImageUtil.loadUrl(binding != null ? binding.ivPreview : null, this.getCropSavePath(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Photo photo = this.photo;
        intent.putExtra(ChatSendPicSelectPreviewActivity.KEY_RESULT_PATH, photo != null ? photo.path : null);
        photo = this.photo;
        intent.putExtra(ChatSendPicSelectPreviewActivity.KEY_CROP_PATH, photo != null ? photo.cropPath : null);
        intent.putExtra(ChatSendPicSelectPreviewActivity.KEY_IS_SELECT, binding.cbOrigin.isChecked());
        // The result is RESULT_OK whether or not a crop happened, so only the extras tell the
        // cases apart; it must be set before super.onBackPressed finishes the activity.
        this.setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    @NotNull
    public ActivityChatSendPicSelectPreviewBinding createBinding() {
        ActivityChatSendPicSelectPreviewBinding binding = ActivityChatSendPicSelectPreviewBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void accept(@Nullable View v) {
        // The source is always the original path, not an earlier crop, so cropping again starts
        // from the untouched picture.
        Uri uri = FileUriUtils.getUri(this, this.photo != null ? this.photo.path : null);
        ChatSendPicSelectPreviewActivity activity = this;
        // Each click picks a fresh PNG name from the current time in milliseconds, so a repeated
        // crop does not reuse the earlier file.
        activity.setCropSavePath(PathUtils.getPostPicDir() + "/" + System.currentTimeMillis() + ".png");
        Uri cropUri;
        if (Build.VERSION.SDK_INT >= 24) {
            cropUri = FileProvider.getUriForFile(activity, "com.brarito.guigui.provider", new File(getCropSavePath()));
        } else {
            cropUri = Uri.fromFile(new File(getCropSavePath()));
        }

        // The result comes back through onActivityResult under the crop request code checked
        // there.
        CropImageHelper.of(uri, cropUri).setCropEnabled(true).start(activity);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
