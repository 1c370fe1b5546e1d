package com.brarito.guigui.userCenter.view.giftDetail.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Root container of the gift detail card (view_gift_detail_info). While the card is shown it turns
 * slowly around its vertical axis in 3D; the camera distance is set far enough that the turn does
 * not clip.
 */
public class Rotate3dFrameLayout extends FrameLayout {
    private static final long TURN_MILLIS = 6000;

    private ObjectAnimator rotateAnimator;

    public Rotate3dFrameLayout(Context context) {
        this(context, null);
    }

    public Rotate3dFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Rotate3dFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
    }

    /** Starts turning the card; does nothing if it is already turning. */
    public void startRotate() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            return;
        }
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotationY", 0f, 360f);
        rotateAnimator.setDuration(TURN_MILLIS);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    /** Stops turning and puts the card back face-on. */
    public void stopRotate() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        setRotationY(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotate();
        super.onDetachedFromWindow();
    }
}
