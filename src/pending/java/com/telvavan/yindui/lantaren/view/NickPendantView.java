/*
 * Shows a decoration from a goods item's animation resource. It picks one of three stacked
 * full-size children by URL suffix: Lottie for "json", SVGA for "svga", and a static image
 * otherwise. setResource resolves an id to a goods bean through a shared 15-entry LRU cache. It
 * hides the view when there is no bean or no animation URL. setResourceUrl can also be called
 * directly. Load failures fall back to resetViews, which leaves only the image view visible,
 * loaded with an empty URL.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.ImageLoader;
import cj.LogUtil;
import app.util.SvgaUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.brarito.guigui.common.bean.GoodsItemBean;

import com.airbnb.lottie.LottieListener;

import app.gift2.GoodsManager;

import java.net.MalformedURLException;
import java.net.URL;

import vd.ImageUrlHelper;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 头像框 View
 */

public class NickPendantView extends RelativeLayout {

    /**
     * These three children are public, and each resource makes exactly one of them visible.
     */
    public LottieAnimationView lottieView;
    public SVGAImageView svgaView;
    public ImageView imageView;
    
    /**
     * Shared by all instances and keyed by the id's decimal string. Only non-null lookups are
     * stored, so a missing item is looked up again on every call.
     */
    public static LruCache<String, GoodsItemBean> beanCache = new LruCache<>(15);
    public static String TAG = "com.telvavan.yindui.lantaren.view,NickPendantView";

    public NickPendantView(Context context) {
        this(context, null);
    }

    public NickPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NickPendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setVisibility(VISIBLE);
        // One MATCH_PARENT params object serves all three children. Later children draw on top:
        // image, then Lottie, then SVGA.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        addView(imageView);

        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(layoutParams);
        lottieView.loop(true);
        addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);

    }

    public void setResource(int resId) {
        GoodsItemBean bean = beanCache.get(resId + "");
        if (bean == null) {
            // Any throwable from the goods lookup is swallowed and treated as a miss, which hides
            // the view below.
            try{
                bean = GoodsManager.getInstance().getGoodsItem(resId);
                if (bean != null) {
                    beanCache.put(resId + "", bean);
                }
            }catch (Throwable throwable){

            }

        }
        if (bean == null
                || TextUtils.isEmpty(bean.getGoodsResourceAnimation())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setResourceUrl(bean.getGoodsResourceAnimation());
        }
    }

    public void setResourceUrl(String resourceUrl){
        // The URL is expanded before the suffix test. endsWith is case-sensitive, so "JSON", or a
        // query string after the extension, falls through to the static image branch.
        resourceUrl = ImageUrlHelper.getFullUrl(resourceUrl);
        try {
            if (resourceUrl.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();

                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                lottieView.setAnimationFromUrl(resourceUrl);
                // A failed Lottie load drops back to the reset image state.
                lottieView.setFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable throwable) {
                        resetViews();
                    }
                });
                lottieView.playAnimation();
            } else if (resourceUrl.endsWith("svga")) {

                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();

                imageView.setVisibility(GONE);
                svgaView.setVisibility(VISIBLE);
                // The URL is passed to SvgaUtils.play and is also decoded here. On completion, the
                // decoded entity is wrapped in a drawable and started on the same view. On error,
                // the view is reset.
                SvgaUtils.play(svgaView,resourceUrl);
                    SVGAParser parser = new SVGAParser(svgaView.getContext());
                    try {
                        parser.decodeFromURL(new URL(resourceUrl), new SVGAParser.ParseCompletion() {

                            @Override
                            public void onError() {
                                LogUtil.d(getLogTag(), "HTTP_SVGA加载失败");
                                resetViews();
                            }

                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                LogUtil.d(getLogTag(), "HTTP_SVGA_SUCCESS");
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                svgaView.setImageDrawable(drawable);
                                svgaView.startAnimation();
                            }
                        });
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        resetViews();
                    }
            } else {
                // The static-image branch stops both animations so a previous Lottie or SVGA does
                // not keep running underneath.
                lottieView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();

                lottieView.cancelAnimation();
                imageView.setVisibility(VISIBLE);
                ImageLoader.loadUrl(imageView, resourceUrl);
            }
        } catch (Throwable throwable) {
            resetViews();
        }
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * The common failure state: both animations are stopped and hidden, and the image view is
     * shown and loaded with an empty URL.
     */
    private void resetViews() {
        lottieView.setVisibility(GONE);
        svgaView.setVisibility(GONE);
        svgaView.stopAnimation();

        lottieView.cancelAnimation();
        imageView.setVisibility(VISIBLE);
        ImageLoader.loadUrl(imageView, "");
    }
}
