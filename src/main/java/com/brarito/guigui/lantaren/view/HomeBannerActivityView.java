/*
 * Shows one goods resource in a banner slot as a Lottie animation, an SVGA animation or a static
 * rounded image, using three full-size children stacked in one layout. setResource turns a goods
 * id into a resource path through a shared cache and GoodsManager. It hides the whole view when
 * there is no animation path, and otherwise hands the path to setResourceUrl. setResourceUrl picks
 * the player from the resolved URL's suffix and shows only that child, and load or parse failures
 * fall back to resetToImage.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.opensource.svgaplayer.SVGAImageView;

import app.gift2.GoodsManager;

import com.airbnb.lottie.LottieListener;

import app.image2.UrlManager;

import app.util.UrlParamUtils;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.SvgaUtils;

public class HomeBannerActivityView extends RelativeLayout {
    public static String TAG = "com.brarito.guigui.lantaren.view,HomeBannerActivityView";
    public LottieAnimationView lottieView;
    public NiceImageView imageView;
    public SVGAImageView svgaView;
    /**
     * Shared by every instance, keyed by the goods id as a decimal string, and holding up to 15
     * entries with the least recently used one evicted first. Only non-null lookups are stored, so
     * an id with no goods item is looked up again on every call.
     */
    public static LruCache<String, GoodsItemBean> goodsCache = new LruCache<>(15);

    public HomeBannerActivityView(Context context) {
        this(context, null);
    }

    public HomeBannerActivityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        setVisibility(VISIBLE);
        // All three children share this one LayoutParams object. The order they are added sets the
        // stacking: the image is at the bottom, Lottie above it and SVGA on top, so each branch
        // must hide the layers it does not use.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //图片
        imageView = new NiceImageView(getContext());
        imageView.setCornerRadius(16);
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        //动画1
        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(layoutParams);
        // Lottie looks up the bitmaps an animation refers to in the assets folder named images.
        lottieView.setImageAssetsFolder("images");
        lottieView.loop(true);
        addView(lottieView);
        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);
    }

    /**
     * Every failure path ends here: a Lottie failure, an SVGA parse error, an exception while
     * decoding and the outer catch. It stops and hides both animation players, shows the image
     * view, and loads it through ImageUtil.loadDefault with an empty path.
     */
    public final void resetToImage() {
        lottieView.setVisibility(GONE);
        svgaView.setVisibility(GONE);
        svgaView.stopAnimation();
        lottieView.cancelAnimation();
        imageView.setVisibility(VISIBLE);
        ImageUtil.loadDefault(imageView, "");
    }

    //根据物品id去获取物品url
    public void setResource(int resourceId) {
        String key = "" + resourceId;
        GoodsItemBean itemBean = goodsCache.get(key);
        // Any Throwable from the GoodsManager lookup is swallowed and leaves itemBean null, so the
        // banner is hidden below.
        try {
            if (itemBean == null) {
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType7(resourceId);
                if (goodsItemBean != null) {
                    goodsCache.put(key, goodsItemBean);
                    itemBean = goodsItemBean;
                }
            }
        } catch (Throwable ignore) {
        }

        // A goods item that is missing or has an empty getGoodsResourceAnimation makes the whole
        // view GONE. A non-empty path makes it VISIBLE again, so one instance can be reused across
        // ids.
        if (null != itemBean && !TextUtils.isEmpty(itemBean.getGoodsResourceAnimation())) {
            setVisibility(View.VISIBLE);
            setResourceUrl(itemBean.getGoodsResourceAnimation());
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the player from the suffix of the URL that UrlManager.getImageUrl returns: json goes
     * to Lottie, svga goes to SVGA and anything else goes to the image view. Any Throwable thrown
     * while dispatching, including the one a null URL causes at endsWith, ends in resetToImage.
     */
    public void setResourceUrl(String path) {
        String imageUrl = UrlManager.getImageUrl(path);
        try {
            if (imageUrl.endsWith("json")) {
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(View.VISIBLE);
                lottieView.setAnimationFromUrl(imageUrl);
                // A Lottie network or parse failure switches the view back to the static image.
                lottieView.setFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable result) {
                        resetToImage();
                    }
                });
                lottieView.playAnimation();
            } else if (imageUrl.endsWith("svga")) {
                lottieView.setVisibility(View.GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);
                svgaView.setVisibility(View.VISIBLE);
                SvgaUtils.loadHttp(svgaView, imageUrl);
                try {
                    SVGAParser parser = new SVGAParser(svgaView.getContext());
                    // decodeFromURL takes a java.net.URL, which UrlParamUtils.toUrl builds. On
                    // success the parsed entity becomes the view's drawable and starts playing; on
                    // error the view falls back to the static image.
                    parser.decodeFromURL(UrlParamUtils.toUrl(imageUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            Logger.debug(TAG, "HTTP_SVGA_SUCCESS");
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaView.setImageDrawable(drawable);
                            svgaView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            Logger.debug(TAG, "HTTP_SVGA加载失败");
                            resetToImage();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    resetToImage();
                }
            } else {
                // Static images also stop both animation players, so nothing keeps running
                // underneath the hidden layers.
                svgaView.setVisibility(View.GONE);
                svgaView.stopAnimation();
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(VISIBLE);
                ImageUtil.loadDefault(imageView, imageUrl);
            }
        } catch (Throwable e) {
            resetToImage();
        }
    }
}
