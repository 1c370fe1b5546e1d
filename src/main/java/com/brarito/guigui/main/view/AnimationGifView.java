/*
 * Shows one visual resource at a time. An ImageView, a Lottie view, an SVGA view and a PAG view
 * are stacked in a FrameLayout, and one is picked by the resource's file ending. setMovieResource
 * routes names starting with "emoj" to app assets and anything else through UrlManager to a remote
 * URL. Each branch hides and stops the other players before the chosen one loads, so only one
 * animates.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.SvgaUtils;

public class AnimationGifView extends FrameLayout {


    public SVGAImageView svgaView;
    public PAGView pagView;

    public ImageView imageView;
    public LottieAnimationView lottieView;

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


    /**
     * All four children are added once, in this order, sharing one MATCH_PARENT params object;
     * later children draw above earlier ones. Every show method relies on these fields being
     * non-null.
     */
    public final void initViews(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        addView(imageView);



        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(layoutParams);
        // Lottie animations loop for as long as they are shown; they stop only when another branch
        // cancels them.
        lottieView.loop(true);
        addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);


        pagView=new PAGView(getContext());
        // The repeat count passed is the value of the MATCH_PARENT constant, -1; how that count is
        // applied is up to PagUtils.
        PagUtils.setRepeatCount(pagView, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(pagView);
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
                // For Lottie the asset path names the composition file.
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
     * That call sits outside the try, so its exceptions reach the caller.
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


    /**
     * Names starting with "emoj" are treated as bundled assets: "emoji/laugh.svga" plays from
     * assets, while "gift/laugh.svga" is resolved as a URL. A null name throws here because the
     * check sits outside the try blocks.
     */
    public void setMovieResource(String resUrl) {
        if (resUrl.startsWith("emoj")){
            showAssetResource(resUrl);
        }else {
            showUrlResource(resUrl);
        }
    }

    /**
     * Shows a drawable resource in the image child after hiding and stopping the three animation
     * players.
     */
    public void setResourceId(int resourceId){
        lottieView.setVisibility(View.GONE);
        svgaView.setVisibility(View.GONE);
        svgaView.stopAnimation();
        pagView.setVisibility(View.GONE);
        pagView.stop();
        lottieView.cancelAnimation();
        imageView.setVisibility(View.VISIBLE);
        ImageUtil.loadBasic(imageView, resourceId);
    }
}
