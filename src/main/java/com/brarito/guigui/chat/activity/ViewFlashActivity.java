/*
 * Shows a single "flash" image full screen, animating it out from the thumbnail that opened it and
 * closing after one viewing. A caller uses one of the static start methods, which put the
 * thumbnail's on-screen rect, the image URL, the sender and message ids and the receiver-side flag
 * into the Intent. initPage reads these back, starts the image load and picks a viewing mode. When
 * UserSession reports isMidVip, the image shows at once and a tap closes it. Otherwise it shows
 * only while a finger is held down, for at most COUNTDOWN_SECONDS, with a one-thread scheduler
 * posting ticks to the main-thread handler. Every exit path goes through finishWithResult, which
 * on the receiver side reports the message to the presenter before returning RESULT_OK.
 */
package com.brarito.guigui.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.GlideException;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.DelFlashBean;
import com.brarito.guigui.common.views.BigImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import contract.FlashContract;
import app.binding.ActivityViewFlashBinding;
import com.bumptech.glide.load.DataSource;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.ImageLoader;
import app.presenter3.FlashDeletePresenter;
import app.session.UserSession;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.LogUtils;
import app.util.ScreenUtils;

import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ViewFlashActivity extends BaseActivity<ActivityViewFlashBinding> implements FlashContract.FlashView {
    public static final int COUNTDOWN_SECONDS = 5;
    public static final String RECT_EXTRA = "DATA_RECT";
    public static final String IMAGE_URL_EXTRA = "DATA_IMAGE_URL";
    public static final String SEND_USER_ID_EXTRA = "SEND_USER_ID";
    public static final String MESSAGE_ID_EXTRA = "MESSAGE_ID";
    public static final String IS_OTHER_EXTRA = "IS_OTHER";
    public static final long ANIMATION_DURATION = 300L;
    public static final int MSG_COUNTDOWN = 1;
    /**
     * Set in the load callback; holds the starting transform, which is then animated back to
     * identity.
     */
    public Matrix matrix;
    public String imageUrl;
    /**
     * Thumbnail bounds after the aspect-ratio adjustment, used as the first frame of the rect
     * animation.
     */
    public RectF startRect;
    /**
     * Single worker thread that drives the hold-to-view countdown; it is shut down on release, on
     * timeout and in onDestroy.
     */
    public ScheduledExecutorService scheduler;
    public Timer timer;
    public FlashDeletePresenter flashDeletePresenter;  // 控制闪照状态类
    /**
     * Reads as -1 when the viewer was launched through a variant that does not pass ids; messageId
     * behaves the same way.
     */
    public int sendUserId;
    public int messageId;
    public boolean isOther;  // 是否是接收方
    public final String tag = "ViewFlashActivity";


    @Override
    public ActivityViewFlashBinding createBinding() {
        return ActivityViewFlashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        flashDeletePresenter = new FlashDeletePresenter(this);
        setStatusBarStyle(110);
        // Created before the touch listener is set, because ACTION_DOWN schedules on it and
        // ACTION_UP shuts it down.
        scheduler = new ScheduledThreadPoolExecutor(1);
        // Starts with the prompt showing and the image hidden; the mode chosen below decides when
        // the image appears.
        binding.clPrompt.setVisibility(View.VISIBLE);
        binding.clArtwork.setVisibility(View.INVISIBLE);

        imageUrl = getIntent().getStringExtra(IMAGE_URL_EXTRA);
        sendUserId = getIntent().getIntExtra(SEND_USER_ID_EXTRA, -1);
        messageId = getIntent().getIntExtra(MESSAGE_ID_EXTRA, -1);
        isOther = getIntent().getBooleanExtra(IS_OTHER_EXTRA, false);

        // The title and content text appear only on the receiver side, and only when the channel
        // name contains the given substring.
        if (isOther && GuiHelper.getChannelName().contains("oppo")) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
        }

        // With an empty or missing URL nothing is loaded, but the tap or touch handling below is
        // still set up.
        if (!TextUtils.isEmpty(imageUrl)) {
            loadImage(imageUrl);
        }

        // In this mode the image is revealed at once with no countdown and the time label hidden;
        // only a tap on the image, or back, closes it.
        if (UserSession.getInstance().isMidVip()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            binding.clPrompt.setVisibility(View.INVISIBLE);
            binding.tvTime.setVisibility(View.GONE);
            binding.clArtwork.setVisibility(View.VISIBLE);
            binding.ivOnePic.setOnClickListener(view -> finishWithResult());
        } else {
            // Hold-to-view mode: the image is visible only between the press and the release of a
            // finger anywhere on the root view.
            binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        // Returning true for ACTION_DOWN is what makes Android deliver the later
                        // UP or CANCEL events of the same gesture to this listener.
                        case MotionEvent.ACTION_DOWN:
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                            binding.clPrompt.setVisibility(View.INVISIBLE);
                            binding.clArtwork.setVisibility(View.VISIBLE);
                            startCountdownFromTouch();
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Lifting the finger before the countdown ends closes the page at
                            // once; stopping the scheduler first keeps further ticks from reaching
                            // the handler.
                            scheduler.shutdown();
                            finishWithResult();
                            return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void showDeleteResult(DelFlashBean data) {
        LogUtils.info("ViewFlashActivity", "success");
    }

    @Override
    public void onFlashCountChanged(int changeCount) {
        LogUtils.info("ViewFlashActivity", changeCount);
    }

    /**
     * Created as a field on the main thread, so its messages are handled there even though ticks
     * come from the scheduler thread. remainingSeconds lives inside this handler, so each activity
     * instance counts down once.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public int remainingSeconds = COUNTDOWN_SECONDS;

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Ticks arrive at 0, 1, ..., 5 seconds and show 5, 4, 3, 2, 1, 0; the tick that shows
            // 0 closes the page, so a held press lasts about five seconds.
            if (msg.what == MSG_COUNTDOWN) {
                binding.tvTime.setText(String.valueOf(remainingSeconds));
                if (remainingSeconds == 0) {
                    scheduler.shutdown();
                    finishWithResult();
                }
                remainingSeconds--;
            }
        }
    };

    /**
     * Runs on the scheduler thread and only posts a message, leaving all view changes to the
     * handler on the main thread.
     */
    private void onTimerTick() {
        Message msg = Message.obtain();
        // 1 equals MSG_COUNTDOWN, the only value the handler reacts to.
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * Back goes through finishWithResult instead of the default, so the receiver-side report and
     * RESULT_OK also happen on this path.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks and drops queued countdown messages, so the handler does not touch the
        // binding after the page is gone.
        scheduler.shutdown();
        handler.removeMessages(1);
    }

    private void loadImage(Object model) {
        Intent intent = getIntent();
        // Screen-space bounds of the thumbnail from the launcher; the callback below reads and
        // adjusts this Rect in place.
        final Rect startBounds = intent.getParcelableExtra(RECT_EXTRA);
        RequestListener<Drawable> callback = new RequestListener<Drawable>() {


            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                // The image's height/width ratio is compared with the screen's height/width to
                // decide which pair of thumbnail edges to move.
                float w = resource.getIntrinsicWidth();
                float h = resource.getIntrinsicHeight();
                float aspectRatio = h / w;


                float screenH = ScreenUtils.getScreenHeight();
                float screenW = ScreenUtils.getRealScreenWidth();

                float screenRatio = screenH / screenW;
                // When the image is relatively taller than the screen, left and right move by
                // deltaW, scaled by the thumbnail's share of the screen height.
                if (aspectRatio > screenRatio) {
                    float scaleFactor = screenH / h;
                    final float deltaW = (screenW - scaleFactor * screenW) / 2;

                    float layout = Math.abs(startBounds.bottom - startBounds.top) / screenH;
                    final float adjustedDelta = deltaW * layout;

                    // Rect holds ints, so these compound assignments drop the fractional part of
                    // the float offset.
                    startBounds.left -= adjustedDelta;
                    startBounds.right += adjustedDelta;
                } else if (aspectRatio < screenRatio) {
                    final float deltaH = (screenH - aspectRatio * screenW) / 2;

                    float layout = Math.abs(startBounds.right - startBounds.left) / screenW;
                    final float adjustedDeltaH = deltaH * layout;

                    startBounds.top -= adjustedDeltaH;
                    startBounds.bottom += adjustedDeltaH;
                }

                // Rect animation: jump to the adjusted thumbnail bounds with zero duration, then
                // grow to the full view size over ANIMATION_DURATION.
                startRect = new RectF(startBounds);
                RectF endRectF = new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight());

                binding.ivOnePic.animateRect(startRect, 0);
                binding.ivOnePic.animateRect(endRectF, ANIMATION_DURATION);


                // The matrix animation runs alongside. The matrix computed from the two
                // CENTER_CROP rects is applied at once, then animated to an identity Matrix over
                // the same duration.
                RectF start = new RectF();
                BigImageView.RectMath.computeScaledRect(new RectF(startBounds), 1, 1, ImageView.ScaleType.CENTER_CROP, start);
                RectF end = new RectF();
                BigImageView.RectMath.computeScaledRect(new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight()), 1, 1, ImageView.ScaleType.CENTER_CROP, end);

                matrix = new Matrix();
                BigImageView.RectMath.computeMatrix(end, start, matrix);
                binding.ivOnePic.animateMatrix(matrix, 0);
                binding.ivOnePic.animateMatrix(new Matrix(), ANIMATION_DURATION);
                // Returning false, as onLoadFailed also does, lets Glide go on to deliver the
                // drawable to the target view.
                return false;
            }
        };
        ImageLoader.load(this, binding.ivOnePic, model, 0, callback);
    }

    private void finishWithResult() {
        // Only the receiver side reports the viewed message, using the sender and message ids from
        // the Intent; the sender side just closes.
        if (isOther) {
            flashDeletePresenter.onFlashStatusChanged(sendUserId, messageId);
            LogUtils.debug("ViewFlashActivity", "接收方");
        } else {
            LogUtils.debug("ViewFlashActivity", "发送方");
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Captures the thumbnail's visible rect in screen coordinates so the viewer can open from it,
     * then starts the viewer for a result.
     */
    public static void startFlashActivity(Activity activity, View thumbView, String artworks, int sendUserId, int messageId, int requestCode, boolean isOther) {
        Intent intent = new Intent(activity, ViewFlashActivity.class);
        Rect bounds = new Rect();
        thumbView.getGlobalVisibleRect(bounds);
        intent.putExtra(RECT_EXTRA, bounds);
        intent.putExtra(IMAGE_URL_EXTRA, UrlManager.getImageUrl(artworks));
        intent.putExtra(SEND_USER_ID_EXTRA, sendUserId);
        intent.putExtra(MESSAGE_ID_EXTRA, messageId);
        intent.putExtra(IS_OTHER_EXTRA, isOther);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startFlashActivity but without sender and message ids, so the viewer reads both as
     * -1.
     */
    public static void startFlashActivityOther(Activity activity, View thumbView, String artworks, int requestCode, boolean isOther) {
        Intent intent = new Intent(activity, ViewFlashActivity.class);
        Rect bounds = new Rect();
        thumbView.getGlobalVisibleRect(bounds);
        intent.putExtra(RECT_EXTRA, bounds);
        intent.putExtra(IMAGE_URL_EXTRA, UrlManager.getImageUrl(artworks));
        intent.putExtra(IS_OTHER_EXTRA, isOther);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment counterpart of startFlashActivity; the result goes to the fragment.
     */
    public static void startFlashActivityFromFragment(Fragment fragment, View thumbView, String artworks, int sendUserId, int messageId, int requestCode, boolean isOther) {
        Intent intent = new Intent(fragment.getActivity(), ViewFlashActivity.class);
        Rect bounds = new Rect();
        thumbView.getGlobalVisibleRect(bounds);
        intent.putExtra(RECT_EXTRA, bounds);
        intent.putExtra(IMAGE_URL_EXTRA, UrlManager.getImageUrl(artworks));
        intent.putExtra(SEND_USER_ID_EXTRA, sendUserId);
        intent.putExtra(MESSAGE_ID_EXTRA, messageId);
        intent.putExtra(IS_OTHER_EXTRA, isOther);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment counterpart of startFlashActivityOther; the ids default to -1.
     */
    public static void startFlashActivityFromFragmentOther(Fragment fragment, View thumbView, String artworks, int requestCode, boolean isOther) {
        Intent intent = new Intent(fragment.getActivity(), ViewFlashActivity.class);
        Rect bounds = new Rect();
        thumbView.getGlobalVisibleRect(bounds);
        intent.putExtra(RECT_EXTRA, bounds);
        intent.putExtra(IMAGE_URL_EXTRA, UrlManager.getImageUrl(artworks));
        intent.putExtra(IS_OTHER_EXTRA, isOther);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * An initial delay of 0 makes the first tick show the full count immediately; later ticks
     * follow every second.
     */
    private void startCountdownFromTouch() {
        scheduler.scheduleAtFixedRate(this::onTimerTick, 0, 1, TimeUnit.SECONDS);
    }

}
