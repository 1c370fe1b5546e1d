/*
 * A widget for timed reward gifts: it follows TimingGiftManager state and, on click, asks the
 * manager to send the reward gifts. onStateChanged toggles child views by available count and
 * running state, and feeds interval and remaining time to binding.c, whose ticks come back through
 * onTick as seconds text. onDataChanged plays a one-shot PAG and shows a GiftPopup that flies the
 * gift icon toward a view given through attachAnchor. The screen positions of both views are
 * captured in posted runnables after layout, and a looping alpha fade runs on binding.b while the
 * widget is attached.
 */
package com.brarito.guigui.lantaren.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;

import app.gift2.GoodsManager;
import app.gift2.TimingGiftManager;

import popup.BindingPopup;

import java.util.ArrayList;
import java.util.List;

import app.binding.PopuTimingGiftBinding;
import app.binding.TimingGiftBinding;

import app.util.ImageUtil;
import app.util.Logger;
import app.util.PagUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import app.image2.UrlManager;

import io.reactivex.functions.Consumer;

public class TimingGiftView extends FrameLayout implements Consumer<View>, TimingGiftManager.TimingListener, CircleProgressView.TimerCallback {
    public static final String TAG = "TimingGiftView";

    public TimingGiftView(Context context) {
        this(context, null);
    }

    public TimingGiftBinding binding;

    public TimingGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clicks on the whole widget are delivered to accept, which calls sendRewardGifts.
        ViewClicks.clicks(this, this);
        binding = TimingGiftBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        TimingGiftManager.getInstance().registerListener(this);


        // Posting defers the measurement until the view is attached and laid out, so
        // getLocationOnScreen reports a real position; showGift reads the result.
        post(new Runnable() {
            @Override
            public void run() {
                int[] location = computeScreenLocation(TimingGiftView.this);
                selfLocation = Location2.of(location);
            }
        });


        binding.c.setOnTimerCall(this);


        // Alpha cycles 1, 0.5, 0, 0.5, 1 every 3 s without end. The constructor starts it,
        // detaching cancels it, and attaching again restarts it.
        fadeAnimator = ObjectAnimator.ofFloat(binding.b, "alpha", 1f, 0.5f, 0f, 0.5f, 1f);
        fadeAnimator.setDuration(3000); // 持续时间为3秒
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setRepeatCount(ValueAnimator.INFINITE); // 设置无限循环
        fadeAnimator.start();
    }


    public ObjectAnimator fadeAnimator;

    @Override
    public void onStopped() {
        binding.c.stopCountDown();
    }

    @Override
    public void onStateChanged(TimingGiftManager.TimingState cur) {
        long countDown = cur.getInterval();
        long restTime = cur.getRemaining();
        int availableNum = cur.getAvailableNum();
        if (cur.getAvailableNum() > 0) {
            binding.c.setVisibility(GONE);
            binding.g.setVisibility(GONE);
            binding.b.setVisibility(VISIBLE);
            binding.d.setAlpha(1f);
        } else {
            if (cur.isRunning()) {
                binding.g.setVisibility(VISIBLE);
                binding.c.setVisibility(VISIBLE);
                binding.b.setVisibility(GONE);
                binding.g.setBackground(getResources().getDrawable(R.drawable.bg_oval_66000000));
                binding.d.setAlpha(1f);
            } else {
                binding.c.setVisibility(GONE);
                binding.g.setVisibility(VISIBLE);
                binding.b.setVisibility(GONE);
                binding.g.setBackground(getResources().getDrawable(R.drawable.bg_oval_1affffff));
                binding.d.setAlpha(0.5f);
                binding.g.setText("");
            }
        }
        // The casts keep only the low 32 bits of each long, so the values fit an int only for
        // spans under about 24.8 days in milliseconds.
        binding.c.setCountDown((int) countDown);
        binding.c.setRestTime((int) restTime);
        Logger.log(TAG, "restTime:" + restTime + "   countDown:" + countDown);
        // The badge shows the plain count, for example 3 gives "3"; zero or less hides it.
        if (availableNum > 0) {
            binding.f.setText(availableNum + "");
            binding.f.setVisibility(VISIBLE);
        } else {
            binding.f.setVisibility(GONE);
        }

        // firstRule must be non-null. When GoodsManager has no bean for the id, the previous icon
        // stays.
        int giftId = cur.firstRule.getGoodsId();
        GoodsItemBean goods = GoodsManager.getInstance().getGoodsDeprecated(giftId);
        if (goods != null) {
            ImageUtil.loadDefault(binding.d, UrlManager.buildImageUrl(goods.getGoodsIoc(), 200));
        }

    }

    @Override
    public void onDataChanged(TimingGiftManager.TimingState cur) {
        PagUtils.setRepeatCount(binding.e, 1);
        PagUtils.loadAssetPag(binding.e, "room/icon_click_annotation.pag");
        GiftPopup popup = new GiftPopup(getContext());
        popup.showGift(cur);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Dividing by 1000 and appending "s" treats the value as milliseconds, truncated: 4999 shows
            // "4s", and anything under 1000 clears the text.
            long restTime = millisUntilFinished / 1000;
            if (restTime > 0) {
                binding.g.setText(restTime + "s");
                Logger.log("\u5269\u4f59\u65f6\u95f4:" + restTime + "s");
            } else {
                binding.g.setText("");
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void accept(View view) throws Exception {
        TimingGiftManager.getInstance().sendRewardGifts();
    }

    /**
     * Takes the first two entries of a getLocationOnScreen array as the x and y coordinates on
     * screen.
     */
    public static class Location2 {
        public int x;
        public int y;

        public Location2(int[] location) {
            this.x = location[0];
            this.y = location[1];
        }

        public static Location2 of(int[] location) {
            return new Location2(location);
        }
    }


    /**
     * An inner class, so it reads the outer view's binding, selfLocation, anchorLocation and
     * anchorView.
     */
    public class GiftPopup extends BindingPopup<PopuTimingGiftBinding> {

        public GiftPopup(Context context) {
            super(context, PopuTimingGiftBinding.inflate(LayoutInflater.from(context), null, false));
            // Neither focusable nor touchable, so the popup never takes input away from the room
            // beneath it.
            setFocusable(false);
            setTouchable(false);
        }

        @Override
        public void setAnimations(Animation enter, Animation exit) {
            super.setAnimations(enter, exit);
            enter.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    GiftPopup.this.hidePopup();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        /**
         * Precondition: the constructor's post and attachAnchor's post must both have run, or
         * selfLocation or anchorLocation is null and this throws. If the goods bean is missing,
         * the icon is loaded with an empty URL.
         */
        public final void showGift(TimingGiftManager.TimingState timingState) {
            int giftId = timingState.firstRule.getGoodsId();
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsDeprecated(giftId);
            String url = "";
            if (goods != null) {
                url = UrlManager.buildImageUrl(goods.getGoodsIoc(), 200);
            }


            View view = getContentView();
            ImageView imageview = view.findViewById(R.id.iv_icon);

            ImageUtil.loadBasic(imageview, url);

            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

            List<Animator> da = new ArrayList();
            // Over one second the icon spins twice and holds its scale for the first two thirds,
            // then shrinks to 0.4. It slides horizontally by anchor x minus self x minus 10, for
            // example 900 - 600 - 10 = 290 px, while hopping 40 dp up and back down.
            da.add(ObjectAnimator.ofFloat(imageview, "rotation", 0f, 720f));
            da.add(ObjectAnimator.ofFloat(imageview, "scaleX", 1F, 1F, 1F, 0.4F));
            da.add(ObjectAnimator.ofFloat(imageview, "scaleY", 1F, 1F, 1F, 0.4F));


            Location2 self = selfLocation;
            da.add(ObjectAnimator.ofFloat(view, "translationX", 0F, anchorLocation.x - self.x - 10));
            da.add(ObjectAnimator.ofFloat(view, "translationY", 0F, -ScreenUtils.dp2pxSystem(40), 0F));

            AnimatorSet as = new AnimatorSet();
            as.setInterpolator(new BounceInterpolator());
            as.playTogether(da);
            as.setDuration(1000);
            // The later setInterpolator replaces the BounceInterpolator set above, so the set runs
            // linearly.
            as.setInterpolator(new LinearInterpolator());
            as.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    List<Animator> das = new ArrayList();
                    das.add(ObjectAnimator.ofFloat(anchorView, "scaleY", 1F, 1.2F, 1f));
                    das.add(ObjectAnimator.ofFloat(anchorView, "scaleX", 1F, 1.2F, 1f));
                    AnimatorSet asd = new AnimatorSet();
                    asd.setDuration(1000);
                    asd.setInterpolator(new DecelerateInterpolator());
                    asd.playTogether(das);
                    asd.start();
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            as.start();
            // The animation is started just before the popup is shown below binding.d with these
            // offsets.
            showAsDropDown(TimingGiftView.this.binding.d, getWidth(), -getContentHeight());

        }
    }

    public View anchorView;

    /**
     * Stores the target at once, but its screen position is read only after the view's own post
     * runs, so anchorLocation is null until then.
     */
    public void attachAnchor(View view) {
        anchorView = view;
        view.post(new Runnable() {
            @Override
            public void run() {
                int[] location = computeScreenLocation(view);
                anchorLocation = Location2.of(location);
            }
        });
    }

    public Location2 selfLocation;
    public Location2 anchorLocation;


    /**
     * Returns a fresh array of [x, y] screen coordinates for any view.
     */
    public final int[] computeScreenLocation(View any) {
        int[] location = new int[2];
        any.getLocationOnScreen(location);
        return location;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fadeAnimator != null && !fadeAnimator.isStarted())
            fadeAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fadeAnimator != null)
            fadeAnimator.cancel();
    }
}
