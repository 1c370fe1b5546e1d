/*
 * Shows one resource at a time inside a rounded content box from GifViewBinding, choosing among
 * image, Lottie, SVGA and PAG children by file ending. It also shifts the box's triangle based on
 * window coordinates. setMovieResource posts a MovieResourceEvent on the default EventBus, then
 * routes "emoj" names to assets and others through UrlManager. A visible flag follows the view,
 * window and screen state, and invalidation is only posted while it is true.
 */
package com.brarito.guigui.main.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.event.MovieResourceEvent;

import org.greenrobot.eventbus.EventBus;

import app.binding.GifViewBinding;

import org.libpag.PAGView;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.ShapeBuilder;
import app.util.SvgaUtils;

/**
 * 动效展示视图
 * 集成了svga/json/pag/图片展示
 */
public class GifView extends FrameLayout {
    public GifViewBinding binding;

    public SVGAImageView svgaView;
    public PAGView pagView;
    public ImageView imageView;
    public LottieAnimationView lottieView;

    public final String tag = "com.brarito.guigui.main.view.GifView";

    public int state = 0;


    public int contentWidth;
    public int contentHeight;
    public float scaleValue;
    public float offsetX;
    public float offsetY;
    public boolean visible = true;


    public volatile boolean released = false;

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

    public final void initViews(Context context) {
        // The binding is inflated with attachToRoot false and added by hand, so its root is the
        // single direct child and the four players go inside binding.llContent.
        binding = GifViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());


        // Gives llContent a background with corner radius 8.0 and the c_ffffff color resource.
        ShapeBuilder.newBuilder()
                .setCornerRadius(8.0F)
                .setSolidColor(R.color.c_ffffff)
                .build(binding.llContent);

        // The image, Lottie and SVGA children share this one MATCH_PARENT params object; the PAG
        // child is added without it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        binding.llContent.addView(imageView);


        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(layoutParams);
        lottieView.loop(true);
        binding.llContent.addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        binding.llContent.addView(svgaView);


        pagView=new PAGView(getContext());
        // The repeat count passed is the MATCH_PARENT constant's value, -1; how it is applied is
        // up to PagUtils.
        PagUtils.setRepeatCount(pagView, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.llContent.addView(pagView);

    }


    @SuppressLint("NewApi")
    public final void invalidateIfVisible() {
        if (visible) {
            postInvalidateOnAnimation();
        }
    }


    /**
     * A zero-duration ObjectAnimator jumps the triangle's translationX straight to the last value
     * given, so translateX(0, -60) leaves it at -60.
     */
    public final void translateX(float... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivTriangle, "translationX", values);
        objectAnimator.setDuration(0);
        objectAnimator.start();
    }

    public final void showAssetResource(String resUrl) {
        try {
            if (resUrl.endsWith("json")) {
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(View.GONE);
                pagView.stop();
                imageView.setVisibility(View.GONE);
                lottieView.setVisibility(View.VISIBLE);
                lottieView.setAnimation(resUrl);
                lottieView.playAnimation();
            } else if (resUrl.endsWith("svga")) {
                lottieView.setVisibility(View.GONE);
                lottieView.cancelAnimation();
                pagView.setVisibility(View.GONE);
                pagView.stop();
                imageView.setVisibility(View.GONE);
                svgaView.setVisibility(View.VISIBLE);
                SvgaUtils.loadAsset(svgaView, resUrl);
            } else if (resUrl.endsWith("pag")) {
                lottieView.setVisibility(View.GONE);

                lottieView.cancelAnimation();
                imageView.setVisibility(View.GONE);
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(View.VISIBLE);



                PagUtils.loadAssetPag(pagView, resUrl);



            } else {
                lottieView.setVisibility(View.GONE);
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(View.GONE);
                pagView.stop();

                lottieView.cancelAnimation();
                imageView.setVisibility(View.VISIBLE);
                ImageUtil.loadNoPlaceholder(imageView, "file:///android_asset/" + resUrl);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * The json and svga tests, and every loader, use the URL returned by UrlManager.getImageUrl.
     * That call is outside the try, so its exceptions reach the caller.
     */
    public final void showUrlResource(String resUrl) {
        String realUrl = UrlManager.getImageUrl(resUrl);
        try {
            if (realUrl.endsWith("json")) {
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(View.GONE);
                pagView.stop();
                imageView.setVisibility(View.GONE);
                lottieView.setVisibility(View.VISIBLE);
                lottieView.setAnimationFromUrl(realUrl);
                lottieView.playAnimation();
            } else if (realUrl.endsWith("svga")) {
                lottieView.setVisibility(View.GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(View.GONE);
                pagView.setVisibility(View.GONE);
                pagView.stop();
                svgaView.setVisibility(View.VISIBLE);
                SvgaUtils.loadHttp(svgaView, realUrl);
            } else if (resUrl.endsWith("pag")) {
                lottieView.setVisibility(View.GONE);

                lottieView.cancelAnimation();
                imageView.setVisibility(View.GONE);
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(View.VISIBLE);


                PagUtils.loadPagFromUrl(pagView, realUrl);

            } else {
                lottieView.setVisibility(View.GONE);
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                lottieView.cancelAnimation();
                pagView.setVisibility(View.GONE);
                pagView.stop();
                imageView.setVisibility(View.VISIBLE);
                ImageUtil.loadDefault(imageView, realUrl);
            }
        } catch (Throwable t) {
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Each offset is half the space left around contentWidth or contentHeight; a width of 300
        // with contentWidth 200 gives offsetX 50.
        offsetX = (getWidth() - contentWidth) / 2f;
        offsetY = (getHeight() - contentHeight) / 2f;
        visible = getVisibility() == View.VISIBLE;


        // Resets the triangle to 0 first, so a shift from an earlier layout does not carry over
        // when neither edge test below matches.
        translateX(0, 0);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The shift is chosen only when the view is laid out with WindowManager params, using its
        // x position. With width 300, x below 100 moves the triangle 60 left, and x + 300 above
        // 900 moves it 60 right.
        if (params instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams viewParams = (WindowManager.LayoutParams) params;
            int edgeWidth = viewParams.width / 3;
            int windowRight = viewParams.x + viewParams.width;

            if (viewParams.x < edgeWidth) {
                translateX(0, -viewParams.width / 5);
            }

            if (windowRight > viewParams.width * 3) {
                translateX(0, viewParams.width / 5);
            }


        }


    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // SCREEN_STATE_ON is the only screen state counted as visible; the flag is then checked
        // before redrawing.
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @Override
    @SuppressLint("NewApi")
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }


    /**
     * The event is posted on every call, before the resource is chosen, and no data is set on it
     * here. Names starting with "emoj" go to assets; others are resolved as URLs.
     */
    public void setMovieResource(String resUrl) {

        MovieResourceEvent movieResourceEvent= new MovieResourceEvent();

        EventBus.getDefault().post(movieResourceEvent);

        if (resUrl.startsWith("emoj")){
            showAssetResource(resUrl);
        }else {
            showUrlResource(resUrl);
        }
    }

}
