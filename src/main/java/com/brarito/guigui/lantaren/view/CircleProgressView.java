/*
 * Draws a round countdown ring and runs its own timer from onDraw. Each frame paints a background
 * circle, a full ring in the progress color, and an accent arc from the top whose sweep shows the
 * share of time left. Time is the wall-clock gap between successive draws. While time remains,
 * onDraw calls invalidate to keep the loop going; reaching zero fires the timeout callback once
 * and stops redrawing.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;

import app.room.RoomHistoryCache;

import app.util.Logger;

public class CircleProgressView extends View {
    public Context context;
    //当前进度
    public int progress = 40;
    //扫过的角度
    public int sweepAngle = 144;
    //画笔
    public Paint paint;
    //进度条颜色
    public int progressColor;
    //圆的背景颜色
    public int backgroundColor;
    //扇形背景颜色
    public int accentColor;
    //设置刻度画笔宽度
    public int strokeWidth;
    //最大进度100
    public static int maxProgress = 100;
    //是否反方向
    public boolean reverse;
    //倒计时总时间
    public int countDownTotal = 5000;
    //剩余时间
    public int restTime = 5000;
    //上次刷新时间
    public long lastTickTime = 0;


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

    /**
     * Turns a percentage into the arc angle, and reverse turns time left into time elapsed.
     * Example: 1000 ms left of 5000 gives 20, reversed 80, so sweepAngle is 360*80/100 = 288.
     * Values above 100 are clamped to a full circle.
     */
    private void setProgress(int progress) {
        //反向计算
        if (reverse) {
            progress = 100 - progress;
        }

        if (progress > maxProgress) {
            this.progress = maxProgress;
            this.sweepAngle = 360;
        } else {
            this.progress = progress;
            this.sweepAngle = 360 * progress / maxProgress;
        }
    }


    /**
     * Reads five styled attributes by index: three colors that fall back to the app color
     * resources, the stroke width with a 20 px default, and the reverse flag. It runs from the
     * constructor, so these are set before any draw.
     */
    public final void initAttributes(AttributeSet set) {
        paint = new Paint();
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.N);
        progressColor = array.getColor(2, getResources().getColor(R.color.colorPrimary));
        backgroundColor = array.getColor(0, getResources().getColor(R.color.colorPrimaryDark));
        accentColor = array.getColor(3, getResources().getColor(R.color.colorAccent));
        //线条宽度
        strokeWidth = array.getDimensionPixelOffset(1, 20);
        //是否反向
        reverse = array.getBoolean(4, false);
        array.recycle();
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // With restTime at 0, the next onDraw neither deducts time nor calls invalidate, which
        // ends the loop without firing the timeout callback.
        restTime = 0;
        lastTickTime = 0;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int center = width / 2;
        //绘制圆的背景
        paint.setColor(backgroundColor);
        // The background leaves a strokeWidth margin, and the ring is centred at center -
        // strokeWidth/2 so its stroke fills that margin. Example: width 200 and stroke 20 give a
        // background radius of 80 and a ring at 90 that spans 80 to 100.
        canvas.drawCircle(center, center, center - strokeWidth, paint);

        //设置刻度 属性
        int radus = center - strokeWidth + strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(progressColor);
        paint.setAntiAlias(true);//抗锯齿
        canvas.drawCircle(center, center, radus, paint);


        //更新剩余时间
        long now = System.currentTimeMillis();
        // After setCountDown or setRestTime, the first draw only stamps the clock, so time before
        // that draw is not deducted.
        if (lastTickTime == 0) {
            lastTickTime = now;
        } else if (restTime > 0) {
            restTime -= (now - lastTickTime);
            lastTickTime = now;
            // The timeout callback fires when the subtraction reaches zero or goes below it.
            // restTime is then pinned at 0, which ends the redraw loop.
            if (restTime <= 0) {
                restTime = 0;
                if (timeoutCallback != null) {
                    Logger.log(RoomHistoryCache.instance.getTag(), "执行：timeOut()");
                    timeoutCallback.onTimeout();
                } else {
                    Logger.log(RoomHistoryCache.instance.getTag(), "callback == null");
                }
            }
        }
        // Example: 2500 ms left of 5000 gives 50 and a sweep of 180; integer division floors, so
        // 49 ms left gives 0. countDownTotal is the divisor, so it must be non-zero.
        setProgress(restTime * 100 / countDownTotal);


        paint.setColor(accentColor);
        RectF rectF = new RectF(center - radus, center - radus, center + radus, center + radus);
        // An angle of -90 starts the arc at twelve o'clock.
        canvas.drawArc(rectF, -90, sweepAngle, false, paint);

        // onTick is skipped whenever restTime is a multiple of 100, which includes 0 at the end.
        if (timerCallback != null && restTime % 100 > 0) {
            timerCallback.onTick(restTime);
        }

        if (restTime > 0) {
            invalidate();
        }
    }


    public TimeoutCallback timeoutCallback;

    public void setCallback(TimeoutCallback timeoutCallback) {
        this.timeoutCallback = timeoutCallback;
    }

    public interface TimeoutCallback {
        void onTimeout();
    }


    public TimerCallback timerCallback;

    public interface TimerCallback {
        void onTick(long restTime);
    }


    /**
     * Restarts from totalTime, and invalidate restarts the draw loop if it had stopped.
     */
    public void setCountDown(int totalTime) {
        countDownTotal = totalTime;
        restTime = countDownTotal;
        lastTickTime = 0;
        invalidate();
    }

    public void setOnTimerCall(TimerCallback timercallback) {
        this.timerCallback = timercallback;
    }


    public void setRestTime(int RestTime) {
        restTime = RestTime;
        lastTickTime = 0;
        invalidate();
    }
}
