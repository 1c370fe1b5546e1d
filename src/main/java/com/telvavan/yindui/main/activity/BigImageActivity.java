/*
 * Shows one picture full screen, opening it from the on-screen bounds of the view that was tapped
 * and animating it back there on close. A static starter puts that view's global visible Rect and
 * either an image URL or a drawable resource id into the Intent, and initPage hands the one it
 * finds to loadImage. When the image is ready, the listener sets targetRect and imageMatrix, and
 * finish later animates back to both. A long press runs showSaveDialog, which stores imagePath,
 * asks for storage permission and then calls refreshTopNotice to save the picture in the
 * background.
 */
package com.telvavan.yindui.main.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ScreenUtils;
import app.util.BitmapSaver;
import app.util.DownloadUtil;
import utils.PictureHelper;
import app.util.GuiHelper;
import com.hjq.toast.Toaster;
import app.util.ViewClicks;

import com.bumptech.glide.load.engine.GlideException;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.BigImageView;
import com.telvavan.yindui.databinding.ActivityPicViewBinding;

import androidx.annotation.Nullable;

import dialog.ListDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.bumptech.glide.request.target.Target;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.DataSource;

import io.reactivex.functions.Consumer;

import app.image2.UrlManager;

import app.image.ImageLoader;

public class BigImageActivity extends BaseActivity<ActivityPicViewBinding> {
    public static final String EXTRA_RECT = "DATA_RECT";
    public static final String EXTRA_IMAGE_URL = "DATA_IMAGE_URL";
    public static final String EXTRA_IMAGE_RESOURCE = "DATA_IMAGE_RESOURCE";

    /**
     * Serves both the opening fade and the closing fade, so finish cannot tell them apart: a close
     * requested during the 300 ms opening fade is ignored.
     */
    public ObjectAnimator alphaAnimator;
    public static final long ANIMATION_DURATION = 300L;
    /**
     * Source rect widened to the image's aspect; assigned only inside onResourceReady.
     */
    public RectF targetRect;
    /**
     * Matrix that the picture starts from when opening; finish animates back to it.
     */
    public Matrix imageMatrix;
    /**
     * Written by showSaveDialog and read by refreshTopNotice, so the dialog must run before any
     * save.
     */
    public String imagePath;
    public String imageUrl;
    public int imageResId;

    /*
     *  保存图片到相册
     * */
    private void refreshTopNotice() {
        // An empty path shows the data error toast and returns before the loading dialog appears,
        // so the dialog is never left open.
        if (TextUtils.isEmpty(imagePath)) {
            Toaster.show(R.string.data_error);
            return;
        }
        dialog.LoadingDialog.getInstance(this).show();
        // The save work runs on the io scheduler and the result is handled on the main thread; the
        // success path and the error path both dismiss the loading dialog.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                // This local name hides the field, so the rest of subscribe uses the path as
                // resolved by UrlManager.
                String imagePath = UrlManager.getImageUrl(BigImageActivity.this.imagePath);
                if (TextUtils.isEmpty(imagePath)) {
                    // RxJava 2 turns a null error into a NullPointerException, so the error
                    // consumer still runs and shows the failure toast.
                    emitter.onError(null);
                    return;
                }
                // Anything not starting with "http" is treated as a local file path and saved
                // under its own file name.
                if (!imagePath.startsWith("http")) {
                    File file = new File(imagePath);
                    emitter.onNext(BitmapSaver.saveImage(file, file.getName()));
                    return;
                }
                // The download callback bridges into the emitter: success saves the file under the
                // copyName it is given, and failure routes to the error consumer.
                DownloadUtil.getInstance().downloadFile(imagePath, new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onSuccess(File file, String copyName) {
                        boolean saved = BitmapSaver.saveImage(file, copyName);
                        emitter.onNext(saved);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        emitter.onError(null);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean saved) throws Exception {
                dialog.LoadingDialog.getInstance(BigImageActivity.this).dismiss();
                if (saved) {
                    Toaster.show(R.string.text_save_success);
                } else {
                    Toaster.show(R.string.text_save_failed);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dialog.LoadingDialog.getInstance(BigImageActivity.this).dismiss();
                Toaster.show(R.string.text_save_failed);
            }
        });
    }

    /**
     * The list holds a single Save item with id 111; picking it asks for write permission, and
     * only a grant leads to the save, while a denial or cancel does nothing.
     */
    private void showSaveDialog(String pic) {
        imagePath = pic;
        List<ListDialog.ListItem> list = new ArrayList<>();
        list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.save), 111L));
        ListDialog dialog = new ListDialog(this, GuiHelper.getAppString(R.string.cancel), list, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem confirmDialog, int position) {
                PictureHelper.Builder.with(BigImageActivity.this)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build()
                        .request(new PictureHelper.PermissionListener() {
                            @Override
                            public void onGranted() {
                                refreshTopNotice();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void finish() {
        // Makes repeated finish calls harmless while a fade is running; the real finish happens
        // only when the closing fade ends.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            return;
        }
        // Fades from the background's current alpha to 0 over ANIMATION_DURATION.
        alphaAnimator = ObjectAnimator.ofFloat(binding.background, "alpha", binding.background.getAlpha(), 0);
        alphaAnimator.setDuration(ANIMATION_DURATION);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls the real finish after the fade, and overridePendingTransition(0, 0)
                // removes the window transition so only this animation shows.
                BigImageActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        alphaAnimator.start();

        // The image's frame and its matrix animate back in parallel with the fade, over the same
        // duration.
        binding.ivOnePic.animateRect(targetRect, ANIMATION_DURATION);
        binding.ivOnePic.animateMatrix(imageMatrix, ANIMATION_DURATION);
    }

    private void loadImage(Object path) {
        // Needs EXTRA_RECT, which both static starters always add, given in window coordinates.
        Rect rect = getIntent().getParcelableExtra(EXTRA_RECT);

        // The loading frame covers exactly the source view's area until the image is ready.
        ViewGroup.LayoutParams lp = binding.flLoading.getLayoutParams();
        lp.width = Math.abs(rect.right - rect.left);
        lp.height = Math.abs(rect.bottom - rect.top);
        binding.flLoading.setLayoutParams(lp);
        binding.flLoading.setX(rect.left);
        binding.flLoading.setY(rect.top);

        // path is either a String URL or an Integer resource id, depending on which initPage
        // found.
        ImageLoader.load(this, binding.ivOnePic, path, 0, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Shows a placeholder picture; returning false lets Glide go on with its own
                // failure handling.
                binding.ivOnePic.setImageResource(R.mipmap.ic_default_send_pic);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //适配根据 横向纵向的尺寸来调整

                float imageWidth = resource.getIntrinsicWidth();
                // Example: screen 1080x1920 (ratio 1.778) and image 1000x3000 (scale 3) make the
                // image taller than the screen. Fitted to the screen height it is 640 wide, so
                // each side margin is 220, and with a 480 px source rect height this gives 220 *
                // 480/1920 = 55. left drops by 55 and right grows by 55.
                float imageHeight = resource.getIntrinsicHeight();
                // 图片高宽比
                float scale = imageHeight / imageWidth;
                float screenHeight = ScreenUtils.getScreenHeight();
                float screenWidth = ScreenUtils.getScreenWidth();
                // 屏幕高宽比
                float windowRatio = screenHeight / screenWidth;
                if (scale > windowRatio) {
                    //图片更窄更长，按比例计算 X偏移距离
                    float offset = (screenWidth - screenHeight / imageHeight * imageWidth) / 2.0F
                            * (Math.abs(rect.bottom - rect.top) / screenHeight);

                    //根据比例重新计算矩形大小
                    rect.left -= offset;
                    // Compound assignment on the int Rect truncates the float offset toward zero.
                    rect.right += offset;
                } else if (scale < windowRatio) {
                    //图片更宽更扁平，按比例计算 Y偏移距离
                    float offset = (screenHeight - scale * screenWidth) / 2.0F
                            * (Math.abs(rect.right - rect.left) / screenWidth);

                    //根据比例重新计算矩形大小
                    rect.top -= offset;
                    // Example: image 2000x1000 (scale 0.5) on the same screen gives (1920 - 540)/2
                    // = 690, and with a 540 px source width this is 690 * 0.5 = 345. Top and
                    // bottom each move 345; when the two ratios are equal the rect stays
                    // unchanged.
                    rect.bottom += offset;
                }
                targetRect = new RectF(rect);

                // The opening fade takes the background from transparent to opaque.
                alphaAnimator = ObjectAnimator.ofFloat(binding.background, "alpha", 0, 1);
                alphaAnimator.setDuration(ANIMATION_DURATION);
                alphaAnimator.start();

                RectF toRect = new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight());
                // A zero duration snaps the view to the source rect first, so the 300 ms animation
                // grows it from there to the full view bounds.
                binding.ivOnePic.animateRect(targetRect, 0);
                binding.ivOnePic.animateRect(toRect, ANIMATION_DURATION);

                RectF startFrame = new RectF();
                // Both frames use CENTER_CROP with unit sizes 1x1, one for the widened source rect
                // and one for the full view.
                BigImageView.RectMath.computeScaledRect(new RectF(rect), 1f, 1f, ImageView.ScaleType.CENTER_CROP, startFrame);

                RectF endFrame = new RectF();
                BigImageView.RectMath.computeScaledRect(new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight()), 1f, 1f, ImageView.ScaleType.CENTER_CROP, endFrame);

                imageMatrix = new Matrix();
                BigImageView.RectMath.computeMatrix(endFrame, startFrame, imageMatrix);
                // The start matrix is applied at once and then eased to the identity Matrix; it is
                // kept in imageMatrix so finish can return to it.
                binding.ivOnePic.animateMatrix(imageMatrix, 0);
                binding.ivOnePic.animateMatrix(new Matrix(), ANIMATION_DURATION);


                binding.flLoading.setVisibility(View.GONE);
                // Returning false lets Glide put the drawable into the target as usual.
                return false;
            }
        });
        ViewClicks.clicks(binding.ivOnePic, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // A tap runs the overridden finish, so it closes with the reverse animation.
                finish();
            }
        });
        binding.ivOnePic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Offers to save imageUrl; when the viewer was opened with a resource this is
                // null, so picking Save shows the data error toast.
                showSaveDialog(imageUrl);
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });

    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public ActivityPicViewBinding createBinding() {
        return ActivityPicViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A URL wins over a resource id, and 0 means no resource. With neither, loadImage never
        // runs, so no tap or long-press listener is attached.
        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        imageResId = getIntent().getIntExtra(EXTRA_IMAGE_RESOURCE, 0);
        if (!TextUtils.isEmpty(imageUrl)) {
            loadImage(imageUrl);
        } else if (imageResId != 0) {
            loadImage(imageResId);
        }
    }

    public static void startWithResource(Context context, View view, int res) {
        Intent intent = new Intent(context, BigImageActivity.class);

        Rect viewRect = new Rect();
        // Captures where the tapped view is on screen, which is where the opening animation
        // starts.
        view.getGlobalVisibleRect(viewRect);
        intent.putExtra(EXTRA_RECT, viewRect);

        intent.putExtra(EXTRA_IMAGE_RESOURCE, res);

        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, View view, String url) {
        Intent intent = new Intent(context, BigImageActivity.class);

        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        intent.putExtra(EXTRA_RECT, viewRect);

        // The URL is resolved by UrlManager here, and refreshTopNotice passes it through
        // UrlManager again before saving.
        intent.putExtra(EXTRA_IMAGE_URL, UrlManager.getImageUrl(url));

        context.startActivity(intent);
    }

    // The viewer has no protected mode of its own, so a protected picture opens like any other.
    public static void startWithUrlAndProtection(Context context, View view, String url, boolean picProtection, String sendUserId) {
        startWithUrl(context, view, url);
    }
}
