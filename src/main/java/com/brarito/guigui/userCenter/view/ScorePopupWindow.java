/*
 * A small tip bubble that appears, waits and then fades away on its own. show sets the text, adds
 * this view to the given LinearLayout centered horizontally, and runs playAnimation on the
 * inflated root. The bubble pops in over 300 ms, holds for about 3 s, then rises, shrinks and
 * fades out over another 300 ms. Afterwards only the inner root is set GONE; this view itself
 * stays in the parent.
 */
package com.brarito.guigui.userCenter.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.binding.ScaleTipBinding;

import app.util.ScreenUtils;

public class ScorePopupWindow extends FrameLayout {

    public ScaleTipBinding binding;
    public LinearLayout parent;

    public ScorePopupWindow(@NonNull Context context) {
        this(context, null);
    }

    public ScorePopupWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScorePopupWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating against this view with attachToRoot false keeps the root's XML layout params,
        // and addView then attaches it once.
        binding = ScaleTipBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    private void setText(String text) {
        binding.tvContent.setText(text);
    }

    /**
     * Call show only while this view has no parent, because addView throws IllegalStateException
     * for a view that already has one.
     */
    public void show(LinearLayout parent, String text) {
        setText(text);
        this.parent = parent;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);
        parent.addView(this);
        playAnimation(binding.getRoot());
    }

    /**
     * All seven animators run in one AnimatorSet with playTogether, so their order comes from
     * start delays alone: the three entry animators run from 0 to 300 ms, and the four exit
     * animators run from 3000 to 3300 ms.
     */
    public final void playAnimation(LinearLayout target) {
        target.setVisibility(View.VISIBLE);
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator alphaAnimatorIn = ObjectAnimator.ofFloat(target, "alpha", 0, 1);
        alphaAnimatorIn.setDuration(300);
        animatorList.add(alphaAnimatorIn);
        ObjectAnimator scaleAnimatorYIn = ObjectAnimator.ofFloat(target, "scaleY", 0.2f, 1f);
        scaleAnimatorYIn.setDuration(300);
        animatorList.add(scaleAnimatorYIn);
        ObjectAnimator scaleAnimatorXIn = ObjectAnimator.ofFloat(target, "scaleX", 0.2f, 1f);
        scaleAnimatorXIn.setDuration(300);
        animatorList.add(scaleAnimatorXIn);
        // A negative translationY moves the bubble up by 20 dp, converted to pixels by
        // ScreenUtils.dp2pxSystem.
        ObjectAnimator translationAnimatorY = ObjectAnimator.ofFloat(target, "translationY", 0, -ScreenUtils.dp2pxSystem(20.0f));
        translationAnimatorY.setDuration(300);
        translationAnimatorY.setStartDelay(3000);
        animatorList.add(translationAnimatorY);
        ObjectAnimator alphaAnimatorOut = ObjectAnimator.ofFloat(target, "alpha", 1, 0);
        alphaAnimatorOut.setDuration(300);
        alphaAnimatorOut.setStartDelay(3000);
        animatorList.add(alphaAnimatorOut);
        ObjectAnimator scaleAnimatorYOut = ObjectAnimator.ofFloat(target, "scaleY", 1, 0f);
        scaleAnimatorYOut.setDuration(300);
        scaleAnimatorYOut.setStartDelay(3000);
        animatorList.add(scaleAnimatorYOut);
        ObjectAnimator scaleAnimatorXOut = ObjectAnimator.ofFloat(target, "scaleX", 1, 0);
        scaleAnimatorXOut.setDuration(300);
        scaleAnimatorXOut.setStartDelay(3000);
        animatorList.add(scaleAnimatorXOut);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set applies this interpolator to every child when it starts, so each change is
        // linear.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs once after the last exit animator ends, at about 3300 ms, so the shrunken,
                // transparent root no longer takes up space.
                target.setVisibility(View.GONE);
            }
        });
        animatorSet.start();

    }
}
