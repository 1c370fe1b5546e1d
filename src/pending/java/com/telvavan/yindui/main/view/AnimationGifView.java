/*
 * Plays one media item at a time in a frame that stacks four full-size players: a plain ImageView,
 * a Lottie view, an SVGA view and a PAG view. setMovieResource sends paths starting with "emoj" to
 * loadLocalMedia, which reads app assets. It sends every other path to loadRemoteMedia, which
 * first expands the path with UrlUtil.getFullUrl. Both loaders pick a player from the string's
 * ending, hide and stop the other three, then show and start the chosen one. setResourceId skips
 * that routing and shows a drawable resource in the ImageView.
 */
package com.telvavan.yindui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;
import mi.PagLoader;
import mi.SvgaLoader;

import org.libpag.PAGView;

import wd.UrlUtil;

public class AnimationGifView extends FrameLayout {

    private ImageView imageView;

    private LottieAnimationView lottieView;

    private SVGAImageView svgaView;

    private PAGView pagView;

    public AnimationGifView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationGifView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationGifView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The first three children get this same params object and the PAG view gets FrameLayout's
        // default from addView. Every child fills the frame, so they overlap and visibility alone
        // decides which player is seen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        imageView = new ImageView(getContext());
        imageView.setLayoutParams(params);
        addView(imageView);

        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(params);
        // Lottie animations repeat until a later load calls cancelAnimation.
        lottieView.loop(true);
        addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(params);
        addView(svgaView);

        pagView = new PAGView(getContext());
        PagLoader.init(pagView, -1);
        addView(pagView);
    }

    private void loadLocalMedia(String path) {
        // Everything inside the try is guarded, including the endsWith checks. Any Throwable from
        // a check or a loader is silently dropped. Visibility changes made before the failure
        // stay, so the view can end up showing nothing.
        try {
            // Endings are matched case-sensitively and without a dot, so a name such as "a.SVGA"
            // falls through to the image branch.
            if (path.endsWith("json")) {
                // Every branch both hides and stops the players it does not use, so switching
                // formats leaves a single animation running.
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                // With a string argument, setAnimation loads the Lottie JSON from the app's assets
                // at that relative path.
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
        // The full URL is built before the try, so an exception from UrlUtil.getFullUrl reaches
        // the caller. The json and svga checks then test the URL, while the pag check tests the
        // original path.
        String url = UrlUtil.getFullUrl(path);
        try {
            if (url.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                // Lottie fetches the JSON from the URL itself, without a separate download step
                // here.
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

    /**
     * The three animated players are hidden and stopped before the ImageView is shown with the
     * resource id. There is no try/catch here, so loader exceptions reach the caller.
     */
    public void setResourceId(int resourceId) {
        lottieView.setVisibility(GONE);
        svgaView.setVisibility(GONE);
        svgaView.stopAnimation();
        pagView.setVisibility(GONE);
        pagView.stop();
        lottieView.cancelAnimation();
        imageView.setVisibility(VISIBLE);
        ImageLoader.loadRes(imageView, resourceId);
    }


    public void setMovieResource(String path) {
        // Routing is by prefix only. A null path throws NullPointerException here, before either
        // loader's catch can take it.
        if (path.startsWith("emoj")) {
            loadLocalMedia(path);
        } else {
            loadRemoteMedia(path);
        }
    }

}
