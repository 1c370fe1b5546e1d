package com.brarito.guigui.gift.view.fall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.util.ImageUtil;

/**
 * Lets the picture of a gift rain down over the room: one falling copy per gift sent, up to
 * MAX_DROPS. One rain plays at a time; the callback hears when it has ended.
 */
public class EmojiRainLayout extends FrameLayout {

    public interface FinishCallback {
        void onFinish();
    }

    private static final int MAX_DROPS = 30;
    private static final long FALL_MILLIS = 2200;
    private static final long SPREAD_MILLIS = 1200;

    private final Random random = new Random();
    private FinishCallback finishCallback;
    private boolean playing;

    public EmojiRainLayout(Context context) {
        super(context);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    /**
     * Starts a rain of count copies of the gift's picture.
     *
     * @return false when a rain is already playing, the gift is unknown or has no picture, or
     * the layout has no size yet; nothing is played then
     */
    public boolean tryPlay(int goodsId, int count) {
        if (playing || count <= 0 || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        GoodsItemBean goods = GoodsManager.getInstance().getGoodsDeprecated(goodsId);
        if (goods == null || TextUtils.isEmpty(goods.getSendGoodsPic())) {
            return false;
        }
        playing = true;
        String url = UrlManager.getImageUrl(goods.getSendGoodsPic());
        int size = getWidth() / 8;
        List<Animator> drops = new ArrayList<>();
        for (int i = 0; i < Math.min(count, MAX_DROPS); i++) {
            ImageView drop = new ImageView(getContext());
            addView(drop, new LayoutParams(size, size));
            ImageUtil.loadBasic(drop, url);
            drop.setTranslationX(random.nextInt(Math.max(1, getWidth() - size)));
            drop.setTranslationY(-size);
            ObjectAnimator fall = ObjectAnimator.ofFloat(drop, "translationY", -size, getHeight());
            fall.setDuration(FALL_MILLIS);
            fall.setStartDelay(random.nextInt((int) SPREAD_MILLIS));
            fall.setInterpolator(new LinearInterpolator());
            drops.add(fall);
        }
        AnimatorSet rain = new AnimatorSet();
        rain.playTogether(drops);
        rain.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeAllViews();
                playing = false;
                if (finishCallback != null) {
                    finishCallback.onFinish();
                }
            }
        });
        rain.start();
        return true;
    }
}
