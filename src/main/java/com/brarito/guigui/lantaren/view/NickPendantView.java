/*
 * Shows a nickname pendant decoration for a goods id in one of three stacked, full-size children:
 * a static ImageView, a Lottie view or an SVGA view. setResource looks the goods bean up in a
 * shared cache, falling back to GoodsManager, and hides the whole view when there is no bean or no
 * animation URL. Otherwise it passes the URL to setResourceUrl, which picks the child by URL
 * suffix and hides and stops the other two. Lottie and SVGA failures reach showPlaceholder through
 * static callback classes that hold the view weakly. Detaching from the window stops both
 * animations.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.opensource.svgaplayer.SVGAImageView;

import app.gift2.GoodsManager;

import java.lang.ref.WeakReference;

import com.airbnb.lottie.LottieListener;

import app.image2.UrlManager;

import app.util.UrlParamUtils;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.SvgaUtils;

/**
 * 昵称挂件 装扮view
 * 多种格式播放，支持：Lottie;SVGA;静态图片
 */
public class NickPendantView extends RelativeLayout {
    public static String TAG = "com.brarito.guigui.lantaren.view,NickPendantView";
    public LottieAnimationView lottieView;
    public SVGAImageView svgaView;
    public ImageView imageView;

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

    /**
     * The children are added in the order image, Lottie, SVGA, so later ones draw on top, and all
     * three share the same MATCH_PARENT params. The Lottie view loops forever and resolves its
     * image assets from the "images" folder.
     */
    public final void initViews() {
        setVisibility(VISIBLE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(lp);
        addView(imageView);
        // 初始化Lottie动画
        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(lp);
        lottieView.setImageAssetsFolder("images");
        lottieView.loop(true);
        addView(lottieView);
        // 初始化SVGA控件
        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(lp);
        addView(svgaView);
    }

    /**
     * Static, so all instances share it; LruCache counts each entry as one by default, so it holds
     * at most 15 beans. Only non-null lookups are stored, so an id with no bean is queried from
     * GoodsManager on every call.
     */
    public static LruCache<String, GoodsItemBean> beanCache = new LruCache<>(15);

    public void setResource(int beanId) {
        String key = String.valueOf(beanId);

        GoodsItemBean bean = beanCache.get(key);

        // A miss or an exception from GoodsManager leaves bean null, which falls through to GONE
        // below.
        if (bean == null) {
            try {
                GoodsItemBean get = GoodsManager.getInstance().getGoodsType7(beanId);
                if (get != null) {
                    beanCache.put(key, get);
                    bean = get;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // The view stays visible only with a bean whose animation URL is non-empty; a null bean or
        // an empty URL hides the entire pendant.
        if (bean != null && !TextUtils.isEmpty(bean.getGoodsResourceAnimation())) {
            setVisibility(VISIBLE);
            String url = bean.getGoodsResourceAnimation();
            setResourceUrl(url);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Holding the view through a WeakReference keeps a pending Lottie load from retaining it; if
     * the view has already been collected, the failure is simply ignored.
     */
    public static class ErrorListener implements LottieListener<Throwable> {
        public final WeakReference<NickPendantView> viewRef;

        public ErrorListener(NickPendantView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onResult(Throwable t) {
            NickPendantView view = viewRef.get();
            if (view != null) {
                showFallback(view);
            }
        }
    }

    /**
     * Parse result handler for the SVGA decode: success wraps the entity in an SVGADrawable and
     * starts it on the view's SVGA child, and an error shows the placeholder. Like ErrorListener,
     * it does nothing once the view is collected.
     */
    public static class SvgaCallback implements SVGAParser.ParseCompletion {
        public final WeakReference<NickPendantView> viewRef;

        public SvgaCallback(NickPendantView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            NickPendantView view = viewRef.get();
            if (view != null) {
                Logger.info(getLogTag(), "HTTP_SVGA_SUCCESS");
                SVGADrawable drawable = new SVGADrawable(videoItem);
                getSvgaView(view).setImageDrawable(drawable);
                getSvgaView(view).startAnimation();
            }
        }

        @Override
        public void onError() {
            NickPendantView view = viewRef.get();
            if (view != null) {
                Logger.info(getLogTag(), "HTTP_SVGA加载失败");
                showFallback(view);
            }
        }
    }


    public static void showFallback(NickPendantView view) {
        view.showPlaceholder();
    }

    /**
     * Shared fallback for every failure path: it hides and stops both animated children, then
     * shows the image child and passes an empty URL to ImageUtil.loadDefault.
     */
    public final void showPlaceholder() {
        lottieView.setVisibility(GONE);
        svgaView.setVisibility(GONE);
        svgaView.stopAnimation();
        lottieView.cancelAnimation();
        imageView.setVisibility(VISIBLE);
        ImageUtil.loadDefault(imageView, "");
    }

    public static SVGAImageView getSvgaView(NickPendantView view) {
        return view.svgaView;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * The raw URL is first resolved by UrlManager, then routed by suffix. For example,
     * ".../p.json" goes to Lottie, ".../p.svga" goes to SVGA, and ".../p.png" goes to the
     * ImageView. The checks have no dot, so any URL ending in "json" or "svga" matches.
     */
    public void setResourceUrl(String url) {
        String realUrl = UrlManager.getImageUrl(url);
        try {
            // A null realUrl throws here, and the outer catch turns it into the placeholder.
            if (realUrl.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                lottieView.setAnimationFromUrl(realUrl);
                // Load failures are reported asynchronously through this listener, which calls
                // showPlaceholder while the view still exists.
                lottieView.setFailureListener(new ErrorListener(this));
                lottieView.playAnimation();
            } else if (realUrl.endsWith("svga")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);
                svgaView.setVisibility(VISIBLE);
                SvgaUtils.loadHttp(svgaView, realUrl);
                try {
                    // The decode result arrives later in SvgaCallback, which sets and starts the
                    // drawable. Only exceptions thrown while setting up the parse are caught here.
                    SVGAParser parser = new SVGAParser(svgaView.getContext());
                    parser.decodeFromURL(UrlParamUtils.withParams(realUrl), new SvgaCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    showPlaceholder();
                }
            } else {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(VISIBLE);
                ImageUtil.loadDefault(imageView, realUrl);
            }
        } catch (Throwable e) {
            showPlaceholder();
        }
    }

    // 在 View 从窗口移除时调用，取消所有动画
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        if (svgaView != null) {
            svgaView.stopAnimation();
        }
    }
}
