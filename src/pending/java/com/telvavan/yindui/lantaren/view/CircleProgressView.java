/*
 * Draws a circular countdown: a filled disc, a ring around it, and an accent arc whose length
 * follows the remaining share of the countdown. Each onDraw measures the time since the previous
 * frame and subtracts it from restTime. It then turns the result into a 0 to 100 progress through
 * setProgress and calls invalidate again while time remains, so drawing itself drives the timer.
 * setCountDown, setRestTime and stopCountDown only change fields and clear lastTickTime; none of
 * them requests a redraw. TimerCallback and FinishCallback are called from onDraw, so they run on
 * the UI thread.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvavan.yindui.R;

import androidx.annotation.Nullable;

public class CircleProgressView extends View {
    public Paint paint;
    public int backgroundColor, progressColor, accentColor;
    public int strokeWidth;
    public int progress = 40, sweepAngle = 144;
    public static int MAX_PROGRESS = 100;
    public Context context;
    public boolean reverse;
    public int totalTime = 5000;
    public int restTime = 5000;
    public long lastTickTime = 0;
    public TimerCallback timerCallback;
    public FinishCallback FinishCallback;

    public CircleProgressView(Context context) {
        this(context, null, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attributeSet) {
        paint = new Paint();
        // The integer indices passed to the getters below are positions in the CircleProgressView
        // styleable array, so they must follow the attribute order declared there.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgressView);
        progressColor = typedArray.getColor(2, getResources().getColor(R.color.colorPrimary));
        backgroundColor = typedArray.getColor(0, getResources().getColor(R.color.colorPrimaryDark));
        accentColor = typedArray.getColor(3, getResources().getColor(R.color.colorAccent));
        // Falls back to 20 pixels when the attribute is not set.
        strokeWidth = typedArray.getDimensionPixelOffset(1, 20);
        reverse = typedArray.getBoolean(4, false);
        typedArray.recycle();//回收资源
    }

    private void setProgress(int progress) {
        // Reverse mode mirrors the value, so 40 becomes 60 and the arc shows the elapsed share
        // instead of the remaining one.
        if (reverse)
            progress = 100 - progress;


        // Sweep is 360 times progress over MAX_PROGRESS: 40 gives 144 degrees, matching the field
        // defaults, and anything above MAX_PROGRESS is clamped to a full circle.
        if (progress > MAX_PROGRESS) {
            this.progress = MAX_PROGRESS;
            this.sweepAngle = 360;
        } else {
            this.progress = progress;
            this.sweepAngle = (360 * progress) / MAX_PROGRESS;
        }
        //调用onDraw()
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both center coordinates come from the width alone, so the height is not consulted when
        // placing the circle.
        int w = this.getWidth();
        int i = w / 2;
        paint.setColor(backgroundColor);
        float cX = i;
        float cY = cX;
        // With width 200 and strokeWidth 20, the disc has radius 80 and the ring is stroked at
        // radius 90, so the ring covers 80 to 100 and its outer edge meets the view edge.
        float raidus = cX - strokeWidth;
        canvas.drawCircle(cX, cY, raidus, paint);

        raidus = raidus + strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
        canvas.drawCircle(cX, cX, raidus, paint);


        //计算逝去的累加时间
        if (lastTickTime == 0) {
            lastTickTime = System.currentTimeMillis();
        } else if (restTime > 0) {
            restTime -= (System.currentTimeMillis() - lastTickTime);
            lastTickTime = System.currentTimeMillis();

            // Reaching or going past zero pins restTime to 0 and fires onFinish. The restTime > 0
            // check below then stops the redraw loop.
            if (restTime <= 0) {
                restTime = 0;
                if (FinishCallback != null)
                    FinishCallback.onFinish();
            }
        }
        // Integer math: restTime 2000 of totalTime 5000 gives 40. totalTime must be nonzero
        // because it is the divisor.
        setProgress(restTime * 100 / totalTime);
        paint.setColor(accentColor);
        RectF rectF = new RectF(cX - raidus, cX - raidus, cX + raidus, cX + raidus);
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise.
        canvas.drawArc(rectF, -90, sweepAngle, false, paint);
        // Ticks are skipped whenever restTime is an exact multiple of 100, including the final
        // value 0.
        if (timerCallback != null && restTime % 100 > 0)
            timerCallback.onTick(restTime);
        if (restTime > 0)
            this.invalidate();
    }

    public void setCallback(FinishCallback FinishCallback) {
        this.FinishCallback = FinishCallback;
    }

    /**
     * 设置倒计时总时长
     */
    public void setCountDown(int time) {
        // Resets both times and clears lastTickTime so the next frame restarts timing; the
        // countdown only advances once the view is drawn again.
        this.totalTime = time;
        this.restTime = time;
        lastTickTime = 0;
    }

    public void setOnTimerCall(TimerCallback timerCallback) {
        this.timerCallback = timerCallback;
    }

    /**
     * 设置倒计时剩余时间
     */
    public void setRestTime(int time) {
        // Changes only the remaining time, so progress is then computed against the earlier
        // totalTime.
        this.restTime = time;
        lastTickTime = 0;
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // onFinish is not fired here because onDraw fires it only when restTime drops from a
        // positive value. The next frame draws zero progress and ends the redraw loop.
        this.restTime = 0;
        lastTickTime = 0;
    }

    public interface FinishCallback {
        void onFinish();
    }

    public interface TimerCallback {
        void onTick(long restTime);
    }

}
