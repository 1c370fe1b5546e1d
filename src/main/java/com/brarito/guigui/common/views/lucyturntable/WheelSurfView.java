package com.brarito.guigui.common.views.lucyturntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import turntable.WheelTurntableCallback;

/**
 * The lucky-draw wheel: count slices, each with a goods picture, name and price, a pointer at
 * the top and a start button in the middle. Tapping start asks the listener to draw
 * (setupWheel); startSpin turns the wheel until spinTo stops it on the won slice, and the
 * listener then gets the result.
 */
public class WheelSurfView extends FrameLayout {

    /** Size (px) the goods pictures are scaled to. */
    private static final int ICON_SIZE = 120;

    private final WheelView wheel;
    private final ImageView startButton;
    private WheelTurntableCallback rotateListener;
    private Builder config;
    private ValueAnimator spinAnimator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new WheelView(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#FF5A5F"));
        circle.setStroke(dp(3), Color.WHITE);
        startButton.setBackground(circle);
        int size = dp(64);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (rotateListener != null) {
                rotateListener.setupWheel(startButton, WheelSurfView.this);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Scales the goods pictures to the size the slices draw them at. */
    public static ArrayList<Bitmap> processBitmaps(List<Bitmap> bitmaps) {
        ArrayList<Bitmap> result = new ArrayList<>();
        if (bitmaps == null) {
            return result;
        }
        for (Bitmap bitmap : bitmaps) {
            result.add(bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, ICON_SIZE, ICON_SIZE, true));
        }
        return result;
    }

    public void setRotateListener(WheelTurntableCallback listener) {
        this.rotateListener = listener;
    }

    public void setConfig(Builder builder) {
        this.config = builder;
        wheel.invalidate();
    }

    /** Draw position to slice index, as configured. */
    public List<Map.Entry<Integer, Integer>> getDrawPositionmapping() {
        return config == null || config.drawPositionMapping == null ? new ArrayList<>() : config.drawPositionMapping;
    }

    /** Starts turning the wheel until spinTo is called. */
    public void startSpin() {
        stopAnimator();
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(600);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        final float start = wheel.getRotation();
        spinAnimator.addUpdateListener(a -> wheel.setRotation((start + (float) a.getAnimatedValue()) % 360f));
        spinAnimator.start();
        startButton.setEnabled(false);
        if (rotateListener != null) {
            rotateListener.onSpinAnimation(spinAnimator);
        }
    }

    /**
     * Stops the wheel with the slice at index under the pointer and tells the listener.
     *
     * @param animate turn a few more rounds and slow down, rather than jump there
     */
    public void spinTo(final int index, boolean animate) {
        stopAnimator();
        int count = config == null ? 0 : config.count;
        if (count <= 0) {
            startButton.setEnabled(true);
            return;
        }
        float sweep = 360f / count;
        // Slice i spans [i * sweep, (i + 1) * sweep) from the top, clockwise; the wheel turns so
        // that the middle of the slice is at the top.
        float target = (360f - (index + 0.5f) * sweep) % 360f;
        if (!animate) {
            wheel.setRotation(target);
            finishSpin(index);
            return;
        }
        float from = wheel.getRotation() % 360f;
        float to = target + 360f * 3 + (target < from ? 360f : 0f);
        spinAnimator = ValueAnimator.ofFloat(from, to);
        spinAnimator.setDuration(2500);
        spinAnimator.setInterpolator(new DecelerateInterpolator());
        spinAnimator.addUpdateListener(a -> wheel.setRotation((float) a.getAnimatedValue() % 360f));
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishSpin(index);
            }
        });
        spinAnimator.start();
    }

    private void finishSpin(int index) {
        startButton.setEnabled(true);
        if (rotateListener != null) {
            String name = config != null && config.decs != null && index >= 0 && index < config.decs.size()
                    ? config.decs.get(index) : "";
            rotateListener.onPrizeResult(index, name);
        }
    }

    /** Shows the given picture on the start button. */
    public void setStartImg(int resId) {
        startButton.setImageResource(resId);
    }

    /** Loads the start button's picture from a URL. */
    public void setStartUrlImg(String url) {
        com.bumptech.glide.Glide.with(startButton).load(url).into(startButton);
    }

    /** Stops a running spin where it is and lets the user start again. */
    public void stopRotate() {
        stopAnimator();
        startButton.setEnabled(true);
    }

    /** Readies the wheel for a new draw: no spin running, pointer at the first slice, start enabled. */
    public void prepareSpin() {
        stopAnimator();
        wheel.setRotation(0f);
        startButton.setEnabled(true);
    }

    private void stopAnimator() {
        if (spinAnimator != null) {
            spinAnimator.removeAllListeners();
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    /** The slices: one goods each, with picture, name and price. */
    public static class Builder {
        private List<String> decs;
        private List<Bitmap> bitmaps;
        private List<?> prices;
        private List<Map.Entry<Integer, Integer>> drawPositionMapping;
        private int count;
        private int textColor = Color.WHITE;

        public Builder setDecs(List<String> decs) {
            this.decs = decs;
            return this;
        }

        public Builder setBitmaps(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setPrices(List<?> prices) {
            this.prices = prices;
            return this;
        }

        public Builder setDrawPositionMapping(List<Map.Entry<Integer, Integer>> mapping) {
            this.drawPositionMapping = mapping;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /** Draws the slices; the whole view is rotated to spin. */
    private class WheelView extends View {
        private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        WheelView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Builder c = config;
            if (c == null || c.count <= 0) {
                return;
            }
            float size = Math.min(getWidth(), getHeight());
            float radius = size / 2f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 360f / c.count;
            textPaint.setColor(c.textColor);
            for (int i = 0; i < c.count; i++) {
                // Canvas angles start at 3 o'clock; slice 0 starts at 12 o'clock.
                float startAngle = -90f + i * sweep;
                slicePaint.setColor(i % 2 == 0 ? Color.parseColor("#7B3FE4") : Color.parseColor("#5A2BB5"));
                canvas.drawArc(oval, startAngle, sweep, true, slicePaint);
                canvas.save();
                canvas.rotate(i * sweep + sweep / 2f, cx, cy);
                float y = cy - radius * 0.78f;
                if (c.decs != null && i < c.decs.size()) {
                    canvas.drawText(c.decs.get(i), cx, y, textPaint);
                }
                if (c.prices != null && i < c.prices.size()) {
                    canvas.drawText(String.valueOf(c.prices.get(i)), cx, y + textPaint.getTextSize() * 1.3f, textPaint);
                }
                if (c.bitmaps != null && i < c.bitmaps.size() && c.bitmaps.get(i) != null) {
                    Bitmap bitmap = c.bitmaps.get(i);
                    float iconSize = radius * 0.28f;
                    float top = y + textPaint.getTextSize() * 1.8f;
                    RectF dst = new RectF(cx - iconSize / 2f, top, cx + iconSize / 2f, top + iconSize);
                    canvas.drawBitmap(bitmap, null, dst, null);
                }
                canvas.restore();
            }
        }
    }
}
