/*
 * Shows a user's avatar or background image full screen, from either a URL or a drawable resource.
 * Anyone can save it to the gallery, and only the signed-in owner can replace it. Companion.start
 * packs the extras, and initPage reads them, chooses the image source and wires up the clicks.
 * Saving runs requestSavePermission, then PermissionCallback, then saveImage. saveImage either
 * decodes the resource and writes it through MediaStore or a public Pictures file, or hands the
 * URL to ImageSaveHelper behind a loading dialog. Replacing opens a picker whose crop follows
 * source, posts a ChangeImageEvent and closes.
 */
package com.brarito.guigui.main.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import kotlin.io.CloseableKt;

import helper.UrlHelper;

import app.binding.ActivityUserDetailImagePreviewBinding;

import dialog.LoadingDialog;

import event.ChangeImageEvent;

import kotlin.jvm.JvmStatic;

import kotlin.Unit;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import account.UserManager;

import app.util.GuiHelper;
import app.image.ImageLoader;
import utils.ImageSaveHelper;
import utils.PictureHelper;
import utils.SdkVersionUtils;
import app.util.ViewClicks;

public final class UserDetailImagePreviewActivity extends BaseActivity<ActivityUserDetailImagePreviewBinding> {
    @NotNull
    public static final Companion Companion;
    @NotNull
    public static final String EXTRA_IMAGE_RESOURCE = "DATA_IMAGE_RESOURCE";
    @NotNull
    public static final String EXTRA_IMAGE_URL = "DATA_IMAGE_URL";
    @NotNull
    public static final String EXTRA_PIC_PROTECTION = "PIC_PROTECTION";
    @NotNull
    public static final String EXTRA_SOURCE = "SOURCE";
    @NotNull
    public static final String EXTRA_USER_ID = "USER_ID";
    /**
     * Drawable id to show or save. 0 means no resource, and it is also the value read when the
     * extra is absent.
     */
    public int imageResource;
    /**
     * Raw address from the intent. Both loadImage and saveImageFromUrl pass it through
     * UrlHelper.getFullUrl before using it.
     */
    @Nullable
    public String imageUrl;
    /**
     * True only when the intent's user id equals the signed-in user's id, and only then is the
     * change button shown.
     */
    public boolean isSelf;
    public int userId;
    /**
     * 1 selects profile-picture mode, with a round crop and the profile label. Any other value
     * selects background mode, and a missing extra falls back to 1.
     */
    public int source = 1;

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context, @Nullable String imageUrl, int source, int imageResource, int userId) {
            Intent intent = new Intent(context, UserDetailImagePreviewActivity.class);
            intent.putExtra(UserDetailImagePreviewActivity.EXTRA_IMAGE_URL, imageUrl);
            intent.putExtra(UserDetailImagePreviewActivity.EXTRA_SOURCE, source);
            intent.putExtra(UserDetailImagePreviewActivity.EXTRA_IMAGE_RESOURCE, imageResource);
            intent.putExtra(UserDetailImagePreviewActivity.EXTRA_USER_ID, userId);
            context.startActivity(intent);
        }
    }

    static {
        Companion = new Companion();
    }

    // Lets PermissionCallback reach the private saveImage().
    public static final void accessSaveImage(UserDetailImagePreviewActivity activity) {
        activity.saveImage();
    }

    /**
     * Posts showSaveResult to the UI thread, so the dialog and toast are touched there whichever
     * thread runs the save callback. It returns Unit.INSTANCE as the result of the lambda passed
     * to saveToAlbum.
     */
    public static final Unit onSaveFinished(UserDetailImagePreviewActivity userDetailImagePreviewActivity, final boolean success) {
        userDetailImagePreviewActivity.runOnUiThread(() -> showSaveResult(userDetailImagePreviewActivity, success));
        return Unit.INSTANCE;
    }

    public static final void showSaveResult(final UserDetailImagePreviewActivity userDetailImagePreviewActivity, final boolean success) {
        // Dismisses the loading dialog that saveImageFromUrl showed before starting the download.
        LoadingDialog.getInstance(userDetailImagePreviewActivity).dismiss();
        if (success) {
            Toaster.show(GuiHelper.getAppString(R.string.text_save_success));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_save_failed));
        }
    }

    public final void loadImage(String url) {
        ImageLoader.load(this.binding.ivImage, UrlHelper.getFullUrl(url));
    }

    public final void loadResourceImage(int resId) {
        this.binding.ivImage.setImageResource(resId);
    }

    public final void saveBitmap(Bitmap bitmap) {
        // SDK 29 (Android 10) and newer insert into MediaStore with a relative path, and older
        // versions write a file straight into the public Pictures folder.
        if (Build.VERSION.SDK_INT >= 29) {
            saveBitmapToMediaStore(bitmap);
        } else {
            saveBitmapLegacy(bitmap);
        }
    }

    private final void saveImage() {
        // A non-zero resource id takes precedence, and the URL is used only when no resource id is
        // set. If neither is present, nothing happens.
        if (this.imageResource != 0) {
            saveLocalResource();
        } else if (this.imageUrl != null) {
            saveImageFromUrl();
        }
    }

    @JvmStatic
    public static final void startActivity(@NotNull Context context, @Nullable String imageUrl, int source, int imageResource, int userId) {
        // Static entry point that only forwards to Companion.start.
        Companion.start(context, imageUrl, source, imageResource, userId);
    }

    @Override
    @NotNull
    public ActivityUserDetailImagePreviewBinding createBinding() {
        return ActivityUserDetailImagePreviewBinding.inflate(getLayoutInflater());
    }

    public final void decodeAndSaveResource() {
        // decodeResource returns null when the resource can't be decoded as a bitmap, which is
        // reported as a save failure.
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), this.imageResource);
        if (decodeResource != null) {
            saveBitmap(decodeResource);
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_save_failed));
        }
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        boolean self = false;
        this.imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        this.imageResource = getIntent().getIntExtra(EXTRA_IMAGE_RESOURCE, 0);
        this.source = getIntent().getIntExtra(EXTRA_SOURCE, 1);
        // A missing user id reads as 0 and is still compared with the signed-in user's id.
        int intExtra = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        this.userId = intExtra;
        if (intExtra == UserManager.getInstance().getUser().userId) {
            self = true;
        }
        this.isSelf = self;
        if (self) {
            this.binding.tvChange.setVisibility(View.VISIBLE);
            if (this.source == 1) {
                this.binding.tvChange.setText(GuiHelper.getAppString(R.string.text_change_the_profile_picture));
            } else {
                this.binding.tvChange.setText(GuiHelper.getAppString(R.string.text_change_background));
            }
        } else {
            this.binding.tvChange.setVisibility(View.GONE);
        }
        // A non-empty URL is shown in preference to the resource. With neither, the screen closes
        // at once because there is nothing to display.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            String url = this.imageUrl;
            if (url != null) {
                loadImage(url);
            }
        } else {
            int resId = this.imageResource;
            if (resId != 0) {
                loadResourceImage(resId);
            } else {
                finish();
            }
        }
        final UserDetailImagePreviewActivity userDetailImagePreviewActivity = this;
        ViewClicks.clicks(this.binding.ivBack, view -> {
            onBackClick(userDetailImagePreviewActivity, view);
        });
        // Clicks on the root view close the preview, just as the back button does.
        ViewClicks.clicks(this.binding.getRoot(), view -> {
            onCloseClick(userDetailImagePreviewActivity, view);
        });
        // Save goes through a permission request first, and the write itself starts only from
        // PermissionCallback.onGranted.
        ViewClicks.clicks(this.binding.tvSave, view -> {
            requestSavePermission(userDetailImagePreviewActivity, view);
        });
        ViewClicks.clicks(this.binding.tvChange, view -> {
            onPickClick(userDetailImagePreviewActivity, view);
        });
    }

    /**
     * The crop shape depends on source: a round crop for the profile picture and a fixed-ratio
     * frame otherwise. The result is handed back through the listener below.
     */
    public final void pickImage() {
        PictureHelper.Builder builder = PictureHelper.Builder.with(this);
        if (this.source == 1) {
            builder.circleCrop = true;
        } else {
            // X 6 by Y 3 gives a frame twice as wide as it is tall.
            builder.aspectRatioY = 3;
            builder.aspectRatioX = 6;
        }
        PictureHelper.pickPicture(this, new PictureHelper.PictureListener() {
            @Override
            public void onPickFailed(Throwable e) {
                // A failed pick shows a toast and closes the screen.
                Toaster.show(UserDetailImagePreviewActivity.this.getString(R.string.text_failed_to_change));
                UserDetailImagePreviewActivity.this.finish();
            }

            @Override
            public void onPicked(File file) {
                // A null file shows a toast but keeps the screen open, unlike onPickFailed.
                if (file == null) {
                    Toaster.show(UserDetailImagePreviewActivity.this.getString(R.string.text_failed_to_change));
                    return;
                }
                // The event carries source together with the new file, which tells avatar and
                // background changes apart.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeImageEvent(UserDetailImagePreviewActivity.this.source, file));
                UserDetailImagePreviewActivity.this.finish();
            }
        }, builder);
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void saveBitmapLegacy(Bitmap bitmap) {
        // Pre-Android 10 path: the file is written directly into the shared Pictures directory,
        // which is created first if it is missing.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdirs();
        }
        // The millisecond timestamp keeps names distinct between saves, unless two saves land in
        // the same millisecond.
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(externalStoragePublicDirectory, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // JPEG at quality 90 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                // Asks the media scanner to index the new file so that gallery apps list it.
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                Toaster.show(GuiHelper.getAppString(R.string.text_save_success));
            } catch (Throwable th) {
                // closeFinally closes the stream and attaches any close failure to th before
                // rethrowing. An Exception then reaches the outer catch and shows the failure
                // toast.
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show(GuiHelper.getAppString(R.string.text_save_failed));
        }
    }

    @RequiresApi(29)
    public final void saveBitmapToMediaStore(Bitmap bitmap) {
        ContentValues contentValues = new ContentValues();
        // These keys are the MediaStore display name, MIME type and relative path columns. A
        // relative path of Pictures places the image in the shared Pictures collection.
        contentValues.put("_display_name", "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
        ContentResolver contentResolver = getContentResolver();
        try {
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // When insert or openOutputStream returns null, the method returns without showing any
            // toast.
            if (insert == null) {
                return;
            }
            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
            if (openOutputStream == null) {
                return;
            }
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, openOutputStream);
                Toaster.show(GuiHelper.getAppString(R.string.text_save_success));
            } catch (Throwable th) {
                CloseableKt.closeFinally(openOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(openOutputStream, null);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show(GuiHelper.getAppString(R.string.text_save_failed));
        }
    }

    public final void saveImageFromUrl() {
        // The dialog shown here stays up until onSaveFinished dismisses it on the UI thread.
        LoadingDialog.getInstance(this).show();
        String fullUrl = UrlHelper.getFullUrl(this.imageUrl);
        ImageSaveHelper imageSaveHelper = ImageSaveHelper.INSTANCE;
        final UserDetailImagePreviewActivity userDetailImagePreviewActivity = this;
        // The callback hands over its result untyped, so it is cast to boolean before being
        // forwarded.
        imageSaveHelper.saveToAlbum(this, fullUrl, success -> onSaveFinished(userDetailImagePreviewActivity, (boolean) success));
    }

    public final void saveLocalResource() {
        decodeAndSaveResource();
    }

    public static final void onBackClick(final UserDetailImagePreviewActivity userDetailImagePreviewActivity, View view) {
        userDetailImagePreviewActivity.finish();
    }

    public static final void onCloseClick(final UserDetailImagePreviewActivity userDetailImagePreviewActivity, View view) {
        userDetailImagePreviewActivity.finish();
    }

    public static final void requestSavePermission(final UserDetailImagePreviewActivity userDetailImagePreviewActivity, View view) {
        PictureHelper.Builder builder = PictureHelper.Builder.with(userDetailImagePreviewActivity);
        // Android 13 and newer request READ_MEDIA_IMAGES, and older versions request
        // WRITE_EXTERNAL_STORAGE. Because PermissionCallback ignores failures, a denial simply
        // saves nothing.
        if (SdkVersionUtils.INSTANCE.isAndroid13OrAbove()) {
            builder.addPermission("android.permission.READ_MEDIA_IMAGES");
        } else {
            builder.addPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        builder.build().request(new PermissionCallback(userDetailImagePreviewActivity));
    }

    public static final void onPickClick(final UserDetailImagePreviewActivity userDetailImagePreviewActivity, View view) {
        userDetailImagePreviewActivity.pickImage();
    }
}
