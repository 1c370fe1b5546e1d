/*
 * Presenter that gets one image from the camera or gallery, optionally crops or previews it, and
 * hands a file to the view. openCamera and openAlbum set photoFile and awaitingResult and launch
 * the picker; handleActivityResult routes each returned request code, sending gallery and camera
 * results to uCrop when allowGif is true and otherwise to dispatchFile. dispatchFile chooses
 * preview, in-app crop or direct delivery by cropMode. compressAndDeliver ends the successful
 * paths, checking that the file decodes and compressing large non-GIF images through
 * RxHelper.subscribeAsync. Errors reach the view as text through onPathSelected.
 */
package app.presenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.activity.PicCropActivity;
import com.telvavan.yindui.main.activity.PicPreviewActivity;
import com.hjq.toast.Toaster;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import androidx.annotation.Nullable;

import java.io.File;

import app.util.CrashReporter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.api.ApiObserver;
import app.contract.ActivityContract;
import app.mvp3.BasePresenter;

import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PathUtils;
import app.util.RxHelper;

public class PhotoPickPresenter extends BasePresenter<ActivityContract.PickerView>
        implements ActivityContract.FragmentCallbacks {

    /**
     * Replaced by a fresh timestamped .png path each time the camera or album is opened; the
     * camera writes there, and dispatchFile overwrites it in preview mode so the preview result
     * knows which file to compress.
     */
    public File photoFile;//拍摄的照片
    public boolean circleCrop;
    /**
     * handleActivityResult ignores every result while this is false; most failure branches clear
     * it, and it stays true across the preview and in-app crop round trips.
     */
    public boolean awaitingResult;//用以判断是否进入相机获取结果
    public boolean rotateEnabled;
    /**
     * When true, gallery and camera results are cropped with uCrop; handleActivityResult sets it
     * false on a GIF pick and does not set it back itself.
     */
    public boolean allowGif;
    /**
     * 0 delivers the file directly, 1 opens the preview screen, 2 opens the in-app crop screen;
     * any other value also falls to direct delivery in dispatchFile.
     */
    public int cropMode;
    /**
     * Aspect ratio handed to uCrop, 1:1 unless changed by setAspectX, setAspectY or
     * setAspectRatio.
     */
    public int aspectX;
    public int aspectY;

    /**
     * Defaults: GIF flag on so picks are cropped, direct delivery, square crop.
     */
    public PhotoPickPresenter(ActivityContract.PickerView view) {
        super(view);
        this.allowGif = true;
        this.cropMode = 0;
        this.aspectX = 1;
        this.aspectY = 1;
    }

    public PhotoPickPresenter(ActivityContract.PickerView view, boolean allowGif) {
        super(view);
        this.cropMode = 0;
        this.aspectX = 1;
        this.aspectY = 1;
        this.allowGif = allowGif;
    }

    public PhotoPickPresenter(ActivityContract.PickerView view, boolean allowGif, int cropMode) {
        super(view);
        this.aspectX = 1;
        this.aspectY = 1;
        this.allowGif = allowGif;
        this.cropMode = cropMode;
    }

    public void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
    }

    public void setCropMode(int cropMode) {
        this.cropMode = cropMode;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public void setAllowGif(boolean allowGif) {
        this.allowGif = allowGif;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    @Override
    public void openCamera(Activity host) {
        // createCameraIntent returns null after showing a toast when no app handles image capture,
        // so there is nothing to launch.
        Intent intent = createCameraIntent(host);
        if (intent == null) {
            return;
        }
        host.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void openCamera(Fragment fragment) {
        Intent intent = createCameraIntent(fragment.getContext());
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Checks that file decodes as a bitmap, then delivers it: GIFs untouched, files over 2 * 256 *
     * 1024 = 524,288 bytes compressed first, smaller ones as they are. For example a 600,000-byte
     * JPEG is compressed while a 400,000-byte one goes straight to onFileSaved.
     */
    public final void compressAndDeliver(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.outWidth = 10;
            options.outHeight = 10;
            // A null bitmap means the file could not be decoded; throwing sends it to the same
            // handler as a real decode exception.
            if (BitmapFactory.decodeFile(file.getAbsolutePath(), options) == null) {
                throw new Exception();
            }
        } catch (final Exception e) {
            // Clearing the flag makes handleActivityResult ignore later results for this pick; the
            // problem text then reaches the view through onPathSelected.
            awaitingResult = false;
            if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
                // Only a non-empty message is reported, so the bare Exception thrown above, which
                // has no message, is not sent.
                CrashReporter.report(e.getLocalizedMessage());
            }
            forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_please_check_the_picture_you_selected)));
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outMimeType without allocating pixels; it decides whether the
        // file is passed on as a GIF.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outMimeType.contains("gif")) {
            forEachView(v -> v.onFileSaved(file));
        } else {
            if (file.length() > 2 * 256 * 1024) {
                RxHelper.subscribeAsync(new ApiObserver<File>() {

                    @Override
                    public void onSuccess(File content) {
                        forEachView(v -> v.onFileSaved(content));
                    }

                    @Override
                    public void onFailure(ApiException ae) {
                        forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_image_compression_failure)));
                    }
                }, new ObservableOnSubscribe<File>() {

                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        // The compressed copy is written to a new timestamped .png in the pictures
                        // directory.
                        String path = PathUtils.getPicturesDir() + System.currentTimeMillis() + ".png";
                        boolean isSuccess = ImageUtil.compressToFile(file.getPath(), 1024L, path);
                        if (isSuccess) {
                            emitter.onNext(new File(path));
                        } else {
                            // When compression fails the original file is emitted, so the view
                            // still receives onFileSaved with the uncompressed image.
                            emitter.onNext(file);
                        }
                    }
                });
            } else {
                forEachView(v -> v.onFileSaved(file));
            }
        }
    }

    /**
     * Builds the image-capture intent aimed at a new timestamped file, or returns null after a
     * toast if no app handles capture. photoFile is replaced before that check, so it changes even
     * when null is returned.
     */
    @Nullable
    public final Intent createCameraIntent(Context context) {
        photoFile = new File(PathUtils.getPicturesDir() + File.separator + System.currentTimeMillis() + ".png");
        boolean available = GuiHelper.hasActivityForAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!available) {
            Toaster.show(GuiHelper.getAppString(R.string.text_no_camera_installed));
            return null;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri uri = FileProvider.getUriForFile(context,
                    "com.brarito.guigui.provider",
                    photoFile);
            if (uri != null) {
                Logger.debug("camerauri", ("SDK>=24相机拍摄存储的uri:") + uri.getScheme() + ":" + uri.getSchemeSpecificPart());
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        // Set only when an intent is returned, so handleActivityResult will accept the capture
        // result.
        awaitingResult = true;
        return intent;
    }

    @Override
    public void openAlbum(Fragment fragment) {
        photoFile = new File(PathUtils.getPicturesDir() + File.separator + System.currentTimeMillis() + ".png");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        awaitingResult = true;
        try {
            fragment.startActivityForResult(intent, REQUEST_ALBUM);
        } catch (ActivityNotFoundException ane) {
            Toaster.show(GuiHelper.getAppString(R.string.text_uninstalled_album));
        }
    }

    @Override
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }


    /**
     * Routes results by request code; does nothing while awaitingResult is false and clears it on
     * any non-OK result, such as a cancel.
     */
    @Override
    public void handleActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (!awaitingResult) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            awaitingResult = false;
            return;
        }
        switch (requestCode) {
            case REQUEST_ALBUM:
                // A gallery result without data has no Uri to read, so it ends as a failure
                // message.
                if (data == null) {
                    awaitingResult = false;
                    forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_album_selection_failure)));
                    return;
                }
                // Resolves the returned content Uri to a file path; an empty path is treated as a
                // failed selection.
                String path = HashUtils.getPathFromUri(data.getData());
                if (TextUtils.isEmpty(path)) {
                    awaitingResult = false;
                    forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_album_selection_failure)));
                    return;
                }
                // GIFs are detected first by extension, then by decoded MIME type, and either way
                // skip cropping by clearing allowGif, which stays false for later picks on this
                // presenter.
                if (path.endsWith(".gif")) {
                    allowGif = false;
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    String imageType = options.outMimeType;
                    if (TextUtils.isEmpty(imageType)) {
                        imageType = GuiHelper.getAppString(R.string.text_failed_to_recognize_the_picture);
                    } else {
                        // Drops the six-character "image/" prefix, so "image/jpeg" becomes "jpeg".
                        imageType = imageType.substring(6, imageType.length());//image/gif格式
                    }
                    if (imageType.contains("gif")) {
                        allowGif = false;
                    }
                }
                // Non-GIF picks are test-decoded before cropping, so an unreadable image fails
                // with a message instead of reaching uCrop.
                if (allowGif) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.outWidth = 10;
                        options.outHeight = 10;
                        if (BitmapFactory.decodeFile(path, options) == null) {
                            throw new Exception();
                        }
                    } catch (Exception e) {
                        awaitingResult = false;
                        if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
                            CrashReporter.report(e.getLocalizedMessage());
                        }
                        forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_please_check_the_picture_you_selected)));
                        return;
                    }
                    // Cropping starts from the original content Uri, not from the resolved path.
                    startCrop(fragment, data.getData());
                } else {
                    if (TextUtils.isEmpty(path)) {
                        awaitingResult = false;
                        forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_album_selection_failure)));
                    } else {
                        dispatchFile(fragment, new File(path));
                    }
                }
                break;
            case REQUEST_CAPTURE:
                // Camera photos are cropped when allowGif is true, otherwise passed on as taken
                // from photoFile.
                if (allowGif) {
                    startCrop(fragment, Uri.fromFile(photoFile));
                } else {
                    dispatchFile(fragment, photoFile);
                }
                break;
            case UCrop.REQUEST_CROP:
                // uCrop returns the cropped file's Uri in the result intent; its path then goes
                // through dispatchFile like an uncropped pick.
                final Uri resultUri = UCrop.getOutput(data);
                String imgPath = HashUtils.getPathFromUri(resultUri);
                if (TextUtils.isEmpty(imgPath)) {
                    awaitingResult = false;
                    forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_image_address_exception)));
                } else {
                    dispatchFile(fragment, new File(imgPath));
                }
                break;
            // The preview screen was confirmed for the file dispatchFile stored in photoFile, so
            // that file is now checked and delivered.
            case REQUEST_PREVIEW:
                awaitingResult = false;
                compressAndDeliver(photoFile);
                break;
            case REQUEST_CROP:
                awaitingResult = false;
                // The in-app crop screen returns the cropped file's path under the DATA_FILE_PATH
                // extra.
                String imgResultPath = data.getStringExtra("DATA_FILE_PATH");
                if (TextUtils.isEmpty(imgResultPath)) {
                    awaitingResult = false;
                    forEachView(v -> v.onPathSelected(GuiHelper.getAppString(R.string.text_transfer_data_exception)));
                } else {
                    compressAndDeliver(new File(imgResultPath));
                }
                break;
        }
    }

    /**
     * Starts uCrop on uri with output to a new user_photo_<timestamp>.png in the pictures
     * directory and the stored aspect ratio; the result comes back to host under
     * UCrop.REQUEST_CROP.
     */
    public final void startCrop(Fragment host, Uri uri) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        UCrop uCrop = UCrop.of(
                uri,
                Uri.fromFile(new File(PathUtils.getPicturesDir() + "/user_photo_" + System.currentTimeMillis() + ".png")));
        uCrop.withAspectRatio(aspectX, aspectY);
        // Circle mode hides the grid, the frame and the bottom controls and dims the area outside
        // a circle.
        if (circleCrop) {
            UCrop.Options options = new UCrop.Options();
            options.setShowCropGrid(false);//设置不显示网格线
            options.setShowCropFrame(false);
            options.setCircleDimmedLayer(true);
            options.setHideBottomControls(true);
            options.setCropFrameStrokeWidth(5);
            uCrop.withOptions(options);
        } else {
            UCrop.Options options = new UCrop.Options();
            // Bottom controls appear only when rotateEnabled is set, and only then does the
            // toolbar get the text_rotate_and_scale title.
            options.setHideBottomControls(!rotateEnabled);
            if (rotateEnabled) {
                options.setToolbarTitle(GuiHelper.getAppString(R.string.text_rotate_and_scale));
            }
            options.setShowCropGrid(false);
            // One allowed gesture set per bottom tab: scale, rotate, then all; free-style cropping
            // stays off so the frame keeps the set aspect ratio.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
            options.setFreeStyleCropEnabled(false);
            options.setCropFrameStrokeWidth(5);
            uCrop.withOptions(options);
        }
        uCrop.start(host.getActivity(), host);
    }

    /**
     * Chooses the next step for a picked or cropped file by cropMode; modes 1 and 2 leave
     * awaitingResult true so their own results pass the guard in handleActivityResult.
     */
    public final void dispatchFile(Fragment host, File file) {
        if (cropMode == 1) {
            // Stored so the REQUEST_PREVIEW branch knows which file was previewed.
            photoFile = file;
            PicPreviewActivity.start(
                    host,
                    file.getPath(),
                    REQUEST_PREVIEW);
        } else if (cropMode == 2) {
            PicCropActivity.startForResultFromFragment(
                    host,
                    file.getPath(),
                    REQUEST_CROP);
        } else if (awaitingResult) {
            compressAndDeliver(file);
            awaitingResult = false;
        }
    }
}
