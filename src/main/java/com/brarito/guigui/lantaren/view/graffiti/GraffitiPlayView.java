/*
 * Plays hand-drawn gift batches on top of the screen, one batch at a time, in the order they were
 * enqueued. startPlayback takes the head of playQueue, resolves each bean's gift icon and loads it
 * with Glide. When every bean has either loaded or been given up on, playRunnable raises
 * currentPlayCount every 50 ms and invalidates, so onDraw reveals one more point per frame. After
 * the last step, explodeRunnable shatters the view and finishRunnable resets state and calls
 * startPlayback for the next batch. All timing runs through one Handler, and the shared counters
 * and currentPlayList tie the callbacks to the batch that is playing.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;

import com.bumptech.glide.Glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.GoodsManager;
import app.gift2.ModeState;
import app.gift2.GiftPanelManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.image2.UrlManager;

import draw.DrawCoordinates;

import tyrantgit.explosionfield.ExplosionField;

import app.util.GuiHelper;
import app.util.Logger;
import app.util.ScreenUtils;

import sound.GiftSoundPlayer;

/**
 * 描述：用于展示手绘礼物动画的画布
 */
public class GraffitiPlayView extends View {

    private static final String GUI_LOG_TAG = "GraffitiView_";

    private Handler handler;

    /**
     * Each entry is one batch; batches are appended by enqueueGraffiti and removed from the head,
     * so they play first in, first out.
     */
    private List<List<GraffitiBean>> playQueue;          //播放队列
    private List<GraffitiBean> currentPlayList;          //当前播放数据
    private int currentPlayCount;                        //当前播放次数
    private int totalGiftNum;                            //当前需要播放的总礼物个数（非播放次数）
    private int loadedBitmapCount;                       //已加载成功的Bitmap个数

    private boolean playing;                             //播放状态

    /**
     * Compared with BUSY_WINDOW_MS so a batch that has been playing for 20 s or more can be cut
     * off by the next one.
     */
    private long lastPlayTime;                           //最后一次播放时间戳

    private ExplosionField explosionField;               //爆炸粒子器

    private GraffitiPlayStateListener playStateListener;

    /**
     * Interval between reveal steps while playing.
     */
    private static final long FRAME_DELAY_MS = 50;
    /**
     * Pause between the last icon settling and the first reveal step.
     */
    private static final long ICON_LOAD_DELAY_MS = 500;
    /**
     * Hold time after the last step before the explosion.
     */
    private static final long END_DELAY_MS = 3000;
    public static final long BUSY_WINDOW_MS = 20000L;

    public GraffitiPlayView(Context context) {
        super(context);
        init();
    }

    public GraffitiPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraffitiPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While idle nothing is drawn, so the view stays blank between batches.
        if (!playing) {
            return;
        }

        if (currentPlayList != null && currentPlayList.size() > 0) {
            // Counts points across all beans in list order, so reveal progress spans beans: with
            // beans of 2 and 2 points and currentPlayCount 3, the first bean's two points and the
            // second bean's first point are drawn.
            int drawCount = 0;
            for (GraffitiBean graffitiBean : currentPlayList) {
                for (GraffitiBean.GraffitiPoint point : graffitiBean.xyArr) {
                    // The first bean that has points but no bitmap ends the frame, so beans after
                    // it are not drawn either.
                    if (graffitiBean.bitmap == null) {
                        Logger.log(GUI_LOG_TAG, "---------------------本次绘制停止，bitmap == null---------------------");
                        return;
                    }
                    drawCount++;
                    if (drawCount > currentPlayCount) {
                        Logger.log(GUI_LOG_TAG, "---------------------本次绘制停止，已达本次上限---------------------");
                        return;
                    }
                    Logger.log(GUI_LOG_TAG, "绘制该图案---x：" + point.x + "----y：" + point.y);
                    canvas.drawBitmap(graffitiBean.bitmap, DrawCoordinates.toDrawX(point.x), DrawCoordinates.toDrawY(point.y), null);
                }
            }
        } else {
            Logger.log(GUI_LOG_TAG, "数据异常，currentPlayList无数据");
            // A play state with no data cancels all pending steps and moves on to the next queued
            // batch.
            stopAndClear(canvas);
        }
    }

    /**
     * 添加播放数据
     */
    public void enqueueGraffiti(List<GraffitiBean> graffitiBeanList) {
        // With gift effects off the batch is dropped, and only the gift sound is played.
        if (!GuiHelper.shouldShowGiftEffects()) {
            Logger.log(GUI_LOG_TAG, "礼物特效关闭，不展示手绘礼物");
            GiftSoundPlayer.INSTANCE.play(ModeState.INSTANCE.getMode(), GuiHelper.isGiftEffectsEnabled(), ModeState.INSTANCE.isActive());
            return;
        }
        // The batch may start at once or wait in the queue, depending on the busy check in
        // startPlayback.
        playQueue.add(graffitiBeanList);
        Logger.log(GUI_LOG_TAG, "播放队列添加数据，当前长度：" + playQueue.size());
        startPlayback();
    }

    /**
     * All three runnables are cancelled so no step of the abandoned batch fires into the next one.
     */
    private void stopAndClear(Canvas canvas) {
        playing = false;
        handler.removeCallbacks(explodeRunnable);
        handler.removeCallbacks(playRunnable);
        handler.removeCallbacks(finishRunnable);
        canvas.drawColor(Color.TRANSPARENT);
        startPlayback();
    }

    private void init() {
        playQueue = new ArrayList<>();
        // The view must be built with an Activity context; any other context makes this cast
        // throw.
        explosionField = ExplosionField.attach2Window((Activity) getContext());
        explosionField.expandExplosionBound(ScreenUtils.dp2px(getContext(), 10.0F), ScreenUtils.dp2px(getContext(), 10.0F));
        // A Handler made with no looper argument posts to the looper of the thread that created
        // the view, so every step runs on that thread.
        handler = new Handler();


    }

    /**
     * 设置手绘礼物播放状态监听器
     */
    public void setGraffitiPlayStateListener(GraffitiPlayStateListener playStateListener){
        this.playStateListener = playStateListener;
    }

    private void startPlayback() {
        // An empty queue hides the view and ends the chain of steps.
        if (playQueue.size() == 0) {
            setVisibility(GONE);
            Logger.log(GUI_LOG_TAG, "播放队列已无数据，现为闲置状态");
            return;
        } else {
            // A new batch waits while one is playing and started under 20 s ago; finishRunnable
            // picks it up later. For example, with lastPlayTime 1000, now 15000 waits (15000 -
            // 20000 < 1000), but now 25000 preempts.
            if (playing && System.currentTimeMillis() - BUSY_WINDOW_MS < lastPlayTime) {
                Logger.log(GUI_LOG_TAG, "播放队列繁忙，等待中。。。");
                return;
            }
        }

        // When preempting, pending steps of the old batch are cancelled before state is reset.
        handler.removeCallbacks(explodeRunnable);
        handler.removeCallbacks(playRunnable);
        handler.removeCallbacks(finishRunnable);

        lastPlayTime = System.currentTimeMillis();
        setVisibility(VISIBLE);

        currentPlayCount = 0;
        totalGiftNum = 0;
        loadedBitmapCount = 0;
        playing = true;

        currentPlayList = playQueue.remove(0);
        // Captured per batch so icon callbacks can tell, by reference, whether they still belong
        // to the batch on screen.
        final List<GraffitiBean> playList = currentPlayList;

        final List<Integer> packageGiftIdList = new ArrayList<>();
        for (GraffitiBean graffitiBean : currentPlayList) {
            packageGiftIdList.add(graffitiBean.giftId);
        }
        // Looked up once for the whole batch, but only read for package gifts.
        final HashMap<Integer, GoodsItemBean> packageGiftInfoMap = GoodsManager.getInstance().getGoodsMap(packageGiftIdList);

        GoodsItemBean goodsItemBean;
        for (final GraffitiBean graffitiBean : currentPlayList) {

            // Counted even when the icon can't be resolved, so the number of reveal steps follows
            // giftNum, not icon success.
            totalGiftNum += graffitiBean.giftNum;

            if (graffitiBean.isPackage()) {
                //包裹礼物
                goodsItemBean = packageGiftInfoMap.get(graffitiBean.giftId);
            } else {
                //非包裹礼物
                BaseGiftPanelBean baseGiftPanelBean = GiftPanelManager.getInstance().findPanelBean(graffitiBean.giftId);
                // A gift that can't be resolved counts as settled, so the progress counter can
                // still reach the list size. For example, 3 beans with one missing settle as 2
                // loads plus 1 skip.
                if (baseGiftPanelBean == null) {
                    onIconSettled();
                    continue;
                } else {
                    goodsItemBean = baseGiftPanelBean.getGoodsInfo();
                }
            }

            if (goodsItemBean == null) {
                onIconSettled();
                continue;
            }

            // Loads asynchronously; the callbacks may arrive after this batch has been replaced or
            // finished.
            Glide.with(App.appContext).load(UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200))
                    .override(DrawCoordinates.REQUEST_OPTION)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // When the batch has already been cleared, finishRunnable is posted
                            // again so the queue keeps moving.
                            if (currentPlayList == null) {
                                //当前播放完毕，数据已清空，提前结束
                                handler.postDelayed(finishRunnable, 0);
                                return;
                            }
                            // A late callback from a replaced batch is ignored.
                            if (currentPlayList != playList) {
                                return;
                            }
                            graffitiBean.bitmap = ((BitmapDrawable) resource).getBitmap();
                            loadedBitmapCount += 1;
                            Logger.log(GUI_LOG_TAG, "礼物ICON加载进度:" + loadedBitmapCount + "/" + currentPlayList.size());
                            // Loaded icons and skipped icons share this counter; whichever path
                            // reaches the list size first starts playback.
                            if (loadedBitmapCount == currentPlayList.size()) {
                                //全部加载完成，开始播放
                                handler.postDelayed(playRunnable, ICON_LOAD_DELAY_MS);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (currentPlayList != playList) {
                                return;
                            }
                            onIconSettled();
                        }
                    });
        }
    }

    /**
     * Counts a bean whose icon will never arrive, and starts playback when it is the last one to
     * settle.
     */
    private void onIconSettled() {
        loadedBitmapCount += 1;
        Logger.log(GUI_LOG_TAG, "礼物ICON加载进度:" + loadedBitmapCount + "/" + currentPlayList.size());
        if (loadedBitmapCount == currentPlayList.size()) {
            handler.postDelayed(playRunnable, ICON_LOAD_DELAY_MS);
        }
    }

    /**
     * 【播放线程】
     */
    private Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            // With totalGiftNum 3, the runs at counts 1, 2 and 3 each invalidate 50 ms apart, and
            // the run at count 4 schedules the explosion. With 0, the explosion is scheduled on
            // the first run.
            currentPlayCount += 1;
            Logger.log(GUI_LOG_TAG, "playRunnable：当前播放次数" + currentPlayCount + "/" + totalGiftNum);
            if (currentPlayCount > totalGiftNum) {
                Logger.log(GUI_LOG_TAG, "playRunnable：播放结束" + totalGiftNum);
                //播放结束，启动爆炸效果
                handler.postDelayed(explodeRunnable, END_DELAY_MS);
            } else {
                //正在播放，重复执行本线程
                handler.postDelayed(playRunnable, FRAME_DELAY_MS);
                // Triggers onDraw to show one more point for the new count.
                invalidate();
            }
        }
    };

    /**
     * 【爆炸线程】
     */
    Runnable explodeRunnable = new Runnable() {
        @Override
        public void run() {
            explosionField.explode(GraffitiPlayView.this);
            // Gives the explosion 500 ms before the view is reset.
            handler.postDelayed(finishRunnable, 500);
        }
    };

    /**
     * 【收尾工作】
     */
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            currentPlayCount = 0;
            totalGiftNum = 0;
            // A null list also tells late icon callbacks that the batch is over.
            currentPlayList = null;
            Logger.log(GUI_LOG_TAG, "finishRunnable：清空面板"+playQueue.size());
            invalidate();
            // Animates scale and alpha back to 1 so the view is fully shown for the next batch.
            GraffitiPlayView.this.animate().setDuration(150).setStartDelay(150).scaleX(1f).scaleY(1f).alpha(1f).start();
            // Cleared before startPlayback so the busy check lets the next batch start at once.
            playing = false;

            startPlayback();
        }
    };

    /**
     * Start and finish callbacks a host can register through setGraffitiPlayStateListener.
     */
    public interface GraffitiPlayStateListener {
        void onStart();

        void onFinish();
    }
}
