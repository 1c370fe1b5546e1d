/*
 * Plays one media item inside a rounded white container, using the same four stacked players and
 * the same ending-based asset/remote routing as AnimationGifView. Each setMovieResource call first
 * posts a GifShownEvent on the default EventBus and then loads. A visible flag is written by the
 * layout, screen, view and window visibility callbacks, and it gates redraw requests. Each layout
 * also resets the horizontal translation of contentLayout and may shift it when the view is laid
 * out with WindowManager params near an edge.
 */
package com.telvavan.yindui.main.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;

import app.image.ImageLoader;
import mi.PagLoader;
import app.util.ShapeBuilder;
import mi.SvgaLoader;

import org.greenrobot.eventbus.EventBus;

import org.libpag.PAGView;

import app.binding.GifViewBinding;

import ui.GifShownEvent;

import wd.UrlUtil;

public class GifView extends FrameLayout {

    private final String tag = GifView.class.getName();

    private GifViewBinding binding;

    private ImageView imageView;

    private LottieAnimationView lottieView;

    private SVGAImageView svgaView;

    private PAGView pagView;

    private int mode = 0;

    /**
     * Centering offsets, recomputed on every layout from this view's size minus contentWidth and
     * contentHeight.
     */
    private float offsetX;

    private float offsetY;

    private float baseScale;

    private int contentWidth;

    private int contentHeight;

    private volatile boolean running = false;

    /**
     * Holds the value from whichever visibility callback ran last. It starts true, so redraws are
     * allowed before any callback arrives.
     */
    private boolean visible = true;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout is inflated with attachToRoot false and then added explicitly, so binding
        // holds its root. All media players go into binding.animContainer, not directly into this
        // view.
        addView((binding = GifViewBinding.inflate(LayoutInflater.from(context), this, false)).getRoot());
        ShapeBuilder.create().radius(8.0F).solid(R.color.c_ffffff).into(binding.animContainer);

        // The first three children share these params and fill animContainer, so they overlap and
        // visibility picks the one shown.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        imageView = new ImageView(getContext());
        imageView.setLayoutParams(params);
        binding.animContainer.addView(imageView);

        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(params);
        lottieView.loop(true);
        binding.animContainer.addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(params);
        binding.animContainer.addView(svgaView);

        pagView = new PAGView(getContext());
        PagLoader.init(pagView, -1);
        binding.animContainer.addView(pagView);
    }

    @SuppressLint("NewApi")
    private void invalidateIfVisible() {
        if (!visible) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            invalidate();
        }
    }

    /**
     * A zero-length ObjectAnimator on contentLayout's translationX lands on the last value given,
     * so a call with (0, v) leaves translationX at v.
     */
    private void animateTranslationX(float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.contentLayout, "translationX", values);
        animator.setDuration(0);
        animator.start();
    }

    private void loadLocalMedia(String path) {
        // Any Throwable inside this try, from the ending checks or a loader, is swallowed. Players
        // already hidden stay hidden.
        try {
            if (path.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                lottieView.setAnimation(path);
                lottieView.playAnimation();
            } else if (path.endsWith("svga")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();
                imageView.setVisibility(GONE);
                svgaView.setVisibility(VISIBLE);
                SvgaLoader.playAsset(svgaView, path);
            } else if (path.endsWith("pag")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(VISIBLE);
                PagLoader.playAsset(pagView, path);
            } else {
                lottieView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();
                lottieView.cancelAnimation();
                imageView.setVisibility(VISIBLE);
                ImageLoader.loadAsset(imageView, "file:///android_asset/" + path);
            }
        } catch (Throwable ignored) {
        }
    }

    private void loadRemoteMedia(String path) {
        // The full URL is built outside the try, so its failure propagates to setMovieResource.
        // The json and svga branches test the URL, while the pag branch tests the original path.
        String url = UrlUtil.getFullUrl(path);
        try {
            if (url.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                lottieView.setAnimationFromUrl(url);
                lottieView.playAnimation();
            } else if (url.endsWith("svga")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);
                pagView.setVisibility(GONE);
                pagView.stop();
                svgaView.setVisibility(VISIBLE);
                SvgaLoader.playUrl(svgaView, url);
            } else if (path.endsWith("pag")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(VISIBLE);
                PagLoader.playUrl(pagView, url);
            } else {
                lottieView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                lottieView.cancelAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();
                imageView.setVisibility(VISIBLE);
                ImageLoader.loadUrl(imageView, url);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Example: a 300-wide view with contentWidth 200 gives offsetX 50; dividing by 2f keeps
        // half pixels, so a width of 301 gives 50.5.
        offsetX = (getWidth() - contentWidth) / 2f;
        offsetY = (getHeight() - contentHeight) / 2f;
        // Layout overwrites the flag with the view's own visibility, replacing whatever the screen
        // or window callbacks last set.
        visible = getVisibility() == VISIBLE;

        // Every layout starts from zero shift, so a shift from an earlier layout does not carry
        // over when the edge checks below no longer apply.
        animateTranslationX(0, 0);

        final ViewGroup.LayoutParams lp = getLayoutParams();
        // Edge checks run only for WindowManager params, as for a view added straight to a window.
        // Under any other parent the translation stays at 0.
        if (lp instanceof WindowManager.LayoutParams) {
            final WindowManager.LayoutParams params = (WindowManager.LayoutParams) lp;
            final int leftOffset = params.x;
            final int rightOffset = params.x + params.width;
            // Uses integer math on params.x and params.width. With width 300 and x 50, 50 < 100,
            // so the content moves to -60 (300 / 5).
            if (leftOffset < params.width / 3) {
                animateTranslationX(0, -params.width / 5);
            }
            // With width 300 and x 700 the right edge is 1000 > 900, so the content moves to +60.
            // For a positive width both checks cannot hold at once, since that needs x below
            // width/3 and above 2 × width.
            if (rightOffset > params.width * 3) {
                animateTranslationX(0, params.width / 5);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Screen off clears the flag; screen on sets it and requests a redraw.
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires when an ancestor's visibility changes, and visibility is that
        // changed view's new value. A parent going INVISIBLE or GONE therefore clears the flag.
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A window that is not VISIBLE clears the flag; becoming visible sets it and requests a
        // redraw.
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    public void setMovieResource(String path) {
        // The event is posted before the path is read, so it goes out on every call, even when the
        // path is null or loading later fails.
        EventBus.getDefault().post(new GifShownEvent());
        if (path.startsWith("emoj")) {
            loadLocalMedia(path);
        } else {
            loadRemoteMedia(path);
        }
    }

}
