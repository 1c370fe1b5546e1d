/*
 * start records the start time and asks for a draw. Each onDraw works out the rings from the
 * elapsed time and then asks for another frame, so the animation keeps going until stop or
 * detaching clears running. Once running is false, onDraw returns at once and the frame loop ends.
 * startWave and stopWave only forward to start and stop.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speaking ripple around a mic seat's head picture: rings that grow from the middle of the
 * view to its edge and fade, one every third of the cycle, while the wave runs.
 */
public class WaveView extends View {

    private static final long CYCLE_MS = 1500L;
    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private boolean running;
    private long startTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void start() {
        // Calling start again while the wave runs keeps the first start time, so the rings do not
        // jump.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void startWave() {
        start();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    public void stopWave() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing running here ends the frame loop once the view leaves the window.
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // The rings grow from 60% of the largest radius that fits inside the view.
        float minRadius = maxRadius * 0.6f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // Each ring is offset by a third of the cycle: at elapsed 0 the phases are 0, 1/3 and
            // 2/3 (500 ms apart), so the alphas are 120, 80 and 40.
            float phase = ((elapsed + i * CYCLE_MS / RINGS) % CYCLE_MS) / (float) CYCLE_MS;
            float radius = minRadius + (maxRadius - minRadius) * phase;
            paint.setColor(color);
            paint.setAlpha((int) (120 * (1f - phase)));
            canvas.drawCircle(cx, cy, radius, paint);
        }
        postInvalidateOnAnimation();
    }
}
