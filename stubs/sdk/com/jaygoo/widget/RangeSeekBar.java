// Stand-in for RangeSeekBar (com.jaygoo.widget.RangeSeekBar), which Maven Central doesn't serve: a
// single-thumb seek bar over [min, max], moving in whole steps when steps are set; dragging the
// thumb reports the value to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A single thumb over [min, max]: setValue clamps the value and, when steps is above zero, snaps
 * it to the nearest of that many equal parts, then redraws. Unlike the library, this stub reads no
 * layout attributes and has no two-thumb range mode.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final SeekBarState state = new SeekBarState();

    private float minProgress;

    private float maxProgress = 100f;

    private int steps;

    private OnRangeChangedListener listener;

    private final List<Integer> stepsDrawable = new ArrayList<>();

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateState();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        minProgress = min;
        maxProgress = max;
        setValue(state.value, false);
    }

    public void setSteps(int steps) {
        this.steps = Math.max(steps, 0);
        setValue(state.value, false);
    }

    /** Drawables shown at the steps, one per step mark (the first at min). */
    public void setStepsDrawable(List<Integer> drawableIds) {
        stepsDrawable.clear();
        if (drawableIds != null) {
            stepsDrawable.addAll(drawableIds);
        }
        invalidate();
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * Unlike the library, which gives a left and a right state, this stub gives a one-element
     * array holding a copy, so index 1 is out of bounds.
     */
    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState copy = new SeekBarState();
        copy.value = state.value;
        copy.indicatorText = state.indicatorText;
        copy.isMin = state.isMin;
        copy.isMax = state.isMax;
        return new SeekBarState[]{copy};
    }

    private void setValue(float value, boolean fromUser) {
        float clamped = Math.max(minProgress, Math.min(value, maxProgress));
        if (steps > 0) {
            float step = (maxProgress - minProgress) / steps;
            clamped = minProgress + Math.round((clamped - minProgress) / step) * step;
        }
        state.value = clamped;
        updateState();
        invalidate();
        if (listener != null) {
            // Left and right are always the same value here, since the stub has one thumb.
            listener.onRangeChanged(this, clamped, clamped, fromUser);
        }
    }

    private void updateState() {
        state.isMin = state.value <= minProgress;
        state.isMax = state.value >= maxProgress;
        state.indicatorText = String.valueOf((int) state.value);
    }

    private float trackLeft() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackRight() <= trackLeft()) {
            return false;
        }
        float fraction = (event.getX() - trackLeft()) / (trackRight() - trackLeft());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(minProgress + fraction * (maxProgress - minProgress), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(minProgress + fraction * (maxProgress - minProgress), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        float left = trackLeft();
        float right = trackRight();
        float thumbX = left + (state.value - minProgress) / (maxProgress - minProgress) * (right - left);
        paint.setStrokeWidth(getHeight() / 6f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, centreY, right, centreY, paint);
        paint.setColor(Color.rgb(0x73, 0xEE, 0xB2));
        canvas.drawLine(left, centreY, thumbX, centreY, paint);
        int marks = stepsDrawable.size();
        int half = getHeight() / 3;
        for (int i = 0; i < marks; i++) {
            Drawable drawable = getContext().getDrawable(stepsDrawable.get(i));
            if (drawable == null) {
                continue;
            }
            int x = (int) (marks == 1 ? left : left + i * (right - left) / (marks - 1));
            drawable.setBounds(x - half, (int) centreY - half, x + half, (int) centreY + half);
            drawable.draw(canvas);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, centreY, getHeight() / 2.5f, paint);
    }
}
