/*
 * Shows one goods image or animation at a time, removing any previous child before each show.
 * showGoods and playGoodsResource choose the form. Image extensions go to ImageLoader. Otherwise a
 * local file is resolved in the resource directory and dispatched by extension to the SVGA, Lottie
 * or PAG player, each filling the frame. The shared playListener receives start or end only when
 * loop is positive, and the SVGA path reports only the end.
 */
package com.telvavan.yindui.common.views;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import utils.FileNameUtils;
import app.image.ImageLoader;
import utils.PagAnimator;
import utils.FileUtils;
import utils.SvgaUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.ContractInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import goods.GoodsDataFactory;
import app.gift2.GoodsManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.libpag.PAGView;

import image.ImageUrlHelper;

import com.opensource.svgaplayer.SVGACallback;

public class AppAnimView extends FrameLayout {
    public interface AnimPlayListener {
        void onStart();

        void onEnd();
    }

    public AppAnimView(@NonNull Context context) {
        super(context);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Read when callbacks fire, so a listener set after playback starts still receives later
     * events.
     */
    public AnimPlayListener playListener;

    private ViewGroup.LayoutParams getMatchLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        return layoutParams;
    }

    /**
     * Uses -1122 as a sentinel, which showImageWithPlaceholder turns into the default main image.
     */
    public void showImage(Object path) {
        showImageWithPlaceholder(path, -1122);
    }

    public void showImageWithPlaceholder(Object path, int placeholder) {
        removeAllViews();
        ImageView imageView = new ImageView(this.getContext());
        imageView.setLayoutParams(getMatchLayoutParams());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (placeholder == -1122) {
            ImageLoader.load(imageView, path, R.mipmap.ic_default_main);
        } else {
            ImageLoader.load(imageView, path, placeholder);
        }
        addView(imageView);
    }

    /**
     * 播放动画文件 可以是 pag ,svga ,json
     *
     * @param loop         重复次数
     */
    public void playGoodsResource(GoodsItemBean animResource, int loop) {
        // Clearing comes first, so every early return below leaves the frame empty.
        removeAllViews();
        if (animResource == null) {
            hide();
            return;
        }
        // An empty animation path hides the view (GONE) rather than showing anything.
        if (TextUtils.isEmpty(animResource.goodsResourceAnimation)) {
            hide();
            return;
        }
        setVisibility(View.VISIBLE);

        // The extension test is case-insensitive, so "x.PNG" or "x.Jpeg" is shown as a static
        // image with the default placeholder.
        if (animResource.goodsResourceAnimation.toLowerCase().endsWith("png")
                || animResource.goodsResourceAnimation.toLowerCase().endsWith("jpg")
                || animResource.goodsResourceAnimation.toLowerCase().endsWith("gif")
                || animResource.goodsResourceAnimation.toLowerCase().endsWith("jpeg")
        ) {
            showImage(ImageUrlHelper.getUrl(animResource.goodsResourceAnimation));
            return;
        }
        File displayFile = null;
        // For goods of type 112, GoodsDataFactory builds a ContractInfo, and its apply resource
        // names the file inside the resource directory.
        if (animResource.goodsType == 112) {
            ContractInfo info = (ContractInfo) GoodsDataFactory.getInstance().create(animResource, 0, 0, "");
            String fileName = info.getApplyResource();
            displayFile = new File(FileUtils.getResourceDir(), fileName);
        }

        // For all other goods, only the file-name part of the animation path is looked up in the
        // resource directory.
        if (displayFile == null) {
            String fileName = animResource.goodsResourceAnimation;
            displayFile = new File(FileUtils.getResourceDir() + "/" + FileNameUtils.getFileName(fileName));
        }

        // When the file is absent, the view stays visible but empty, and playListener is not
        // called.
        if (!displayFile.exists()) {
            return;
        }

        // Extensions other than svga, json or pag play nothing.
        if (displayFile.getPath().toLowerCase().endsWith("svga")) {
            playSvgaFile(displayFile, loop);
        } else if (displayFile.getPath().toLowerCase().endsWith("json")) {
            playLottieFile(displayFile, loop);
        } else if (displayFile.getPath().toLowerCase().endsWith("pag")) {
            playPagFile(displayFile, loop);
        }
    }

    /**
     * Plays the goods' animation only, hiding the view when the goods have no animation path.
     */
    public void playLocalResource(int userType, int privilegeType, int loop) {
        GoodsItemBean animResource = GoodsManager.getInstance().getGoods(privilegeType, userType);
        playGoodsResource(animResource, loop);
    }

    /**
     * Goes through showGoods, so goods without an animation still show their resource image, or
     * their icon when there is no resource.
     */
    public void playResourceAnim(int userType, int privilegeType, int loop) {
        GoodsItemBean animResource = GoodsManager.getInstance().getGoods(privilegeType, userType);
        showGoods(animResource, loop);
    }

    public void showGoods(GoodsItemBean animResource, int loop) {
        removeAllViews();
        if (animResource == null) {
            hide();
            return;
        }
        setVisibility(View.VISIBLE);

        // With an animation path set, playGoodsResource makes the choice. Otherwise goodsResource
        // is preferred over goodsIoc for the static image.
        if (!TextUtils.isEmpty(animResource.goodsResourceAnimation)) {
            playGoodsResource(animResource, loop);
        } else {
            if (!TextUtils.isEmpty(animResource.goodsResource)) {
                showImage(ImageUrlHelper.getUrl(animResource.goodsResource));
            } else {
                showImage(ImageUrlHelper.getUrl(animResource.goodsIoc));
            }
        }
    }

    /**
     * Unlike the goods methods, this neither shows nor hides the view, so the caller must make it
     * visible.
     */
    public void playSvgaFile(File animFile, int loop) {
        removeAllViews();
        if (animFile == null || !animFile.exists()) {
            return;
        }
        SVGAImageView svgaImageView = createSvgaView(loop);

        SvgaUtil.playFile(svgaImageView, animFile);
        addView(svgaImageView);
    }

    public void playGoodsSvga(GoodsItemBean goodsItemBean, int loop) {
        removeAllViews();
        if (goodsItemBean == null) {
            return;
        }

        SVGAImageView svgaImageView = createSvgaView(loop);

        // When SvgaUtil cannot play the goods, onEnd is sent immediately so a caller waiting for
        // the end is still notified; no view is added.
        boolean svgaSuc = SvgaUtil.playGoods(svgaImageView, goodsItemBean);
        if (!svgaSuc) {
            if (playListener != null) {
                playListener.onEnd();
            }
            return;
        }
        addView(svgaImageView);

    }

    public void playPagFile(File animFile, int loop) {
        removeAllViews();
        if (animFile == null || !animFile.exists()) {
            return;
        }

        PAGView pagView = new PAGView(getContext());
        // A loop of 0 is passed to PagAnimator as -1, and any other value is passed unchanged.
        if (loop == 0) {
            PagAnimator.setRepeatCount(pagView, -1);
        } else {
            PagAnimator.setRepeatCount(pagView, loop);
        }

        // Start and end events are wired only for a positive loop, so a loop of 0 never reports
        // either.
        if (loop > 0) {
            pagView.addListener(new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    if (playListener != null) {
                        playListener.onStart();
                    }
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    if (playListener != null) {
                        playListener.onEnd();
                    }
                }

                @Override
                public void onAnimationCancel(PAGView pagView) {

                }

                @Override
                public void onAnimationRepeat(PAGView pagView) {

                }
            });
        }
        pagView.setLayoutParams(getMatchLayoutParams());
        PagAnimator.playFile(pagView, animFile.getPath());
        addView(pagView);

    }

    public void playLottieFile(File animFile, int loop) {
        removeAllViews();
        if (animFile == null || !animFile.exists()) {
            return;
        }
        LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
        lottieAnimationView.setLayoutParams(getMatchLayoutParams());
        // The loop value goes to Lottie unchanged, unlike the PAG path, which rewrites 0.
        lottieAnimationView.setRepeatCount(loop);
        if (loop > 0) {
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (playListener != null) {
                        playListener.onStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (playListener != null) {
                        playListener.onEnd();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // Image assets referenced by the Lottie JSON are resolved from the "images" folder.
        lottieAnimationView.setImageAssetsFolder("images");
        try {
            InputStream inputStream = new FileInputStream(animFile);
            lottieAnimationView.setVisibility(VISIBLE);
            lottieAnimationView.setAnimation(inputStream, animFile.getPath());
            lottieAnimationView.playAnimation();
        } catch (FileNotFoundException e) {
            lottieAnimationView.setVisibility(INVISIBLE);
            lottieAnimationView.clearAnimation();
        }

        addView(lottieAnimationView);
    }

    /**
     * Builds a centre-cropped, frame-filling SVGA view. For a positive loop count, only onFinished
     * is forwarded, as onEnd.
     */
    private SVGAImageView createSvgaView(int loops) {
        SVGAImageView svgaImageView = new SVGAImageView(getContext());
        svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        svgaImageView.setLayoutParams(getMatchLayoutParams());
        svgaImageView.setLoops(loops);

        if (loops > 0) {
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    if (playListener != null) {
                        playListener.onEnd();
                    }
                }
            });
        }

        return svgaImageView;
    }

    /**
     * Unlike clear, this also collapses the view so it takes no layout space.
     */
    public void hide() {
        setVisibility(View.GONE);
        removeAllViews();
    }

    public void clear() {
        removeAllViews();
    }

    public void setAnimPlayListener(AnimPlayListener playListener) {
        this.playListener = playListener;
    }
}
