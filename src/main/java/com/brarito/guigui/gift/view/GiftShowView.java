/*
 * Overlay view that shows incoming gifts on several channels at once. High-grade items play one
 * after another on one animation view, and mid-grade goods play on a second. Large-count gifts
 * wait in a FIFO and go one at a time to an emoji-rain layer. Two banner frames show sliding rows
 * with sender, receiver and a running count. dispatchGift routes each gift by effect setting,
 * grade, type and combo start time, and finish listeners plus the queue's ready callback pull the
 * next item. Banner placement, combo merging and frame swapping all share the track1/track2 frame
 * and item fields.
 */
package com.brarito.guigui.gift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.gift.view.fall.EmojiRainLayout;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import app.gift.GiftQueueItem;
import app.gift.GiftReadyCallback;
import app.gift.GiftResourceQueue;

import app.gift2.ModeState;

import app.binding.GiftShowBinding;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.ScreenUtils;

import gift.event.GoodsTypeEvent;

import org.greenrobot.eventbus.EventBus;

import app.report.GiftStatsTracker;

import sound.GiftSoundPlayer;

import java.util.ArrayList;
import java.util.List;

public class GiftShowView extends FrameLayout implements GiftReadyCallback {
    private static final String LOG_TAG = "GifShowView__";

    /**
     * Smallest count that queueGift accepts into the emoji-rain FIFO; a count of 9 or less is
     * dropped.
     */
    private static final int MIN_GIFT_COUNT = 10;
    /**
     * Time a banner stays fully shown after its last count pop before exitRunnable starts;
     * addCount restarts this wait.
     */
    private static final int DISMISS_DELAY_MS = 2000;
    /**
     * While the queue reports it is not idle, playNextHighGift waits, but only until 60 s after
     * the last high play; after that it polls again regardless.
     */
    private static final long HIGH_QUEUE_TIMEOUT_MS = 60 * 1000;

    public static final short GRADE_LOW = 1;
    public static final short GRADE_MID = 2;
    /**
     * Fallback for styleMode when the attribute set carries no value for it.
     */
    public static final short DEFAULT_MODE = 1;

    public interface GiftItemListener {
        void onItemShown();
        void onItemExit();
    }

    /**
     * One entry of the emoji-rain FIFO, holding the goods id and effect count given to queueGift.
     */
    private static class PendingGift {
        int goodsId;
        int count;
    }

    /**
     * Cleared by pauseGifts. While false, dispatchGift stops the gift sound and drops the gift,
     * but queueHighGift still enqueues.
     */
    private boolean acceptingGifts = true;
    private int styleMode;
    /**
     * FIFO that drainQueue consumes from index 0.
     */
    private List<PendingGift> pendingGifts = new ArrayList<>();
    /**
     * Gate for the emoji-rain layer. drainQueue clears it before starting an entry, and the rain's
     * finish callback or a refused tryPlay sets it back.
     */
    private boolean queueReady = true;
    /**
     * Wall-clock ms of the last poll that returned an item, compared against
     * HIGH_QUEUE_TIMEOUT_MS.
     */
    private long lastHighPlayTime;
    /**
     * Set only for types 14 and 15 in playHighGift, so the high view's finish listener can post
     * their GoodsTypeEvent once before clearing it.
     */
    private GoodsItemBean highGoods;
    /**
     * Incremented for each type 112 high gift. Every runnable scheduled for that gift captures the
     * value and returns once a newer gift has bumped it, so older timers cannot show or hide the
     * layout under a newer one.
     */
    private int contractSeq;

    /**
     * Drives the high-grade banner pair. what 1 makes the container and both side views visible
     * and starts the show animations. what 2 starts the dismiss animations and hides the container
     * 500 ms later. The no-argument Handler binds to the Looper of the thread that constructs the
     * view.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (binding == null) {
                return;
            }
            switch (msg.what) {
                case 1: {
                    binding.highContainer.setVisibility(View.VISIBLE);
                    binding.highLeftView.setVisibility(View.VISIBLE);
                    binding.highRightView.setVisibility(View.VISIBLE);

                    binding.highLeftView.startAnimation(highShowLeftAnim);
                    binding.highRightView.startAnimation(highShowRightAnim);
                    break;
                }
                case 2: {
                    binding.highLeftView.startAnimation(highDismissLeftAnim);
                    binding.highRightView.startAnimation(highDismissRightAnim);
                    // Hiding is delayed so the dismiss animations just started can play before the
                    // container goes GONE.
                    binding.highContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) {
                                return;
                            }
                            binding.highContainer.setVisibility(View.GONE);
                        }
                    }, 500);
                    break;
                }
            }
        }
    };

    private GiftShowBinding binding;

    /**
     * Creates the shared high/mid queue, registers this view as its ready callback, loads the six
     * animations and wires the finish callbacks that keep each channel playing one item at a time.
     * Must run after binding is inflated, because it reaches into binding views.
     */
    private void initAnimations() {
        highQueue = new GiftResourceQueue();
        highQueue.setReadyCallback(this);
        highShowRightAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_show_right);
        highShowLeftAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_show_left);
        highDismissLeftAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_dismiss_left);
        highDismissRightAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_dismiss_right);
        contractShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_contract_show);
        contractDismissAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_contract_dismiss);

        binding.highAnimView.setAnimPlayListener(new AppAnimView.AnimPlayListener() {
            @Override
            public void onStart() {
            }

            // When a high animation ends, it posts the deferred event for types 14/15. It then
            // marks the queue idle so the busy guard passes, and pulls the next item.
            @Override
            public void onFinish() {
                if (highGoods != null) {
                    EventBus.getDefault().post(new GoodsTypeEvent(highGoods.goodsType));
                    highGoods = null;
                }

                if (highQueue != null) {
                    highQueue.setQueueIdle(true);
                }
                playNextHighGift();
            }
        });
        binding.midAnimView.setAnimPlayListener(new AppAnimView.AnimPlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // The mid channel's idle flag lives in the same queue; setting it lets
                // playNextMidGift poll the next goods.
                if (highQueue != null) {
                    highQueue.setGoodsIdle(true);
                }
                playNextMidGift();
            }
        });

        // When the rain finishes, the gate reopens and the next pending entry starts, if there is
        // one.
        binding.emojiRain.setFinishCallback(new EmojiRainLayout.FinishCallback() {
            @Override
            public void onFinish() {
                queueReady = true;
                drainQueue();
            }
        });
    }


    public GiftShowView(@NonNull Context context) {
        this(context, null);
    }

    public GiftShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        readStyleAttrs(attrs);
    }

    /**
     * Both shorter constructors end here. The binding root is inflated without a parent and added
     * as this view's child. The track frames are looked up before initAnimations, which needs the
     * binding.
     */
    public GiftShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readStyleAttrs(attrs);

        binding = GiftShowBinding.inflate(LayoutInflater.from(context), null, false);
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        track1 = binding.getRoot().findViewById(R.id.fl_gift_track_1);
        track2 = binding.getRoot().findViewById(R.id.fl_gift_track_2);

        addView(binding.getRoot());

        initAnimations();
    }

    /**
     * Each gift goes through with count 1, startTime 0 (so it never merges into a combo) and
     * receiver mode 0.
     */
    public void showGifts(UserInfo sender, UserInfo receiver, List<GoodsItemBean> gifts) {
        for (GoodsItemBean gift : gifts) {
            dispatchGift(sender, receiver, gift, 1, 0, 0);
        }
    }

    /**
     * With no sender, the gift can still reach the high or mid queue, but placeOnTrack returns at
     * once and a count of 1 never enters the emoji-rain FIFO.
     */
    public void showGift(GoodsItemBean gift) {
        dispatchGift(null, null, gift, 1, 0, 0);
    }

    /**
     * Starts at most one pending entry. If the gate is closed, the entry waits for the finish
     * callback; an empty FIFO simply reopens the gate.
     */
    private void drainQueue() {
        if (pendingGifts.isEmpty()) {
            queueReady = true;
            return;
        }
        if (queueReady) {
            queueReady = false;
            PendingGift next = pendingGifts.remove(0);
            startQueuedGift(next.goodsId, next.count);
        }
    }

    /**
     * Polls and plays one high item unless the queue is busy and the last play is under 60 s old.
     * Example: last play at t with the queue not idle returns at t+30 s but polls anyway at t+61
     * s. An empty poll records the miss and hides the high view.
     */
    private void playNextHighGift() {
        if (highQueue == null) {
            return;
        }
        if (!highQueue.isQueueIdle() &&
                System.currentTimeMillis() - HIGH_QUEUE_TIMEOUT_MS < lastHighPlayTime) {
            Logger.log(LOG_TAG, "高级队列正在忙碌");
            return;
        }
        GiftQueueItem nextHighGift = highQueue.pollNextItem();
        if (nextHighGift == null) {
            GiftStatsTracker.INSTANCE.recordEmpty();
            Logger.log(LOG_TAG, "高级队列没有数据了");
            binding.highAnimView.hide();
            return;
        }
        Logger.log(LOG_TAG, "取出高级队列中的第一条数据");
        GiftStatsTracker.INSTANCE.recordPlayed(nextHighGift);
        // Stamped before playing so the timeout counts from this start.
        lastHighPlayTime = System.currentTimeMillis();
        playHighGift(nextHighGift);
    }

    /**
     * Plays the next queued goods on the mid view only when the queue reports the mid channel
     * idle. Otherwise the mid view's finish listener calls back here later. An empty poll hides
     * the mid view.
     */
    private void playNextMidGift() {
        if (highQueue == null) {
            return;
        }
        if (!highQueue.isGoodsIdle()) {
            return;
        }

        GoodsItemBean goodsItemBean = highQueue.pollGoods();
        if (goodsItemBean == null) {
            binding.midAnimView.hide();
        } else {
            GiftStatsTracker.INSTANCE.recordGoods(goodsItemBean.goodsId);
            binding.midAnimView.playGoodsById(goodsItemBean.goodsId, 2, 1);
        }
    }

    /**
     * Resets the queue and clears both animation views; banners, the contract layout and the emoji
     * rain are left as they are.
     */
    public void stopAll() {
        if (highQueue != null) {
            highQueue.reset();
        }
        binding.highAnimView.clear();
        binding.midAnimView.clear();
    }

    /**
     * Only gates dispatchGift, so anything already queued keeps playing.
     */
    public void pauseGifts() {
        acceptingGifts = false;
    }

    public void resumeGifts() {
        acceptingGifts = true;
    }

    /**
     * Types 14 and 15 play without sender or receiver checks and defer their event to onFinish.
     * Other items need a gift, a sender and a receiver. If any is null, the item is skipped by
     * marking the queue idle and recursing into playNextHighGift until a usable item or an empty
     * queue. Type 112 also shows the contract layout, and every other type shows the
     * sender/receiver banner pair.
     */
    private void playHighGift(GiftQueueItem nextHighGift) {
        if (nextHighGift.getGift() != null &&
                (nextHighGift.getGift().goodsType == 14 ||
                        nextHighGift.getGift().goodsType == 15)) {
            highGoods = nextHighGift.getGift();
            binding.highAnimView.playGoodsAnimation(nextHighGift.getGift(), 1);
            return;
        }
        if (nextHighGift.getGift() == null || nextHighGift.getSender() == null || nextHighGift.getReceiver() == null) {
            Logger.log(LOG_TAG, "本条高级动画数据异常，直接播放下一条");
            highQueue.setQueueIdle(true);
            playNextHighGift();
            return;
        }
        Logger.log(LOG_TAG, "开始播放高级动画：" + nextHighGift.getGift().goodsName);
        binding.highAnimView.playGoodsAnimation(nextHighGift.getGift(), 1);
        if (nextHighGift.getGift().goodsType == 112) {
            ImageUtil.loadUrl(binding.contractSenderAvatar, UrlManager.buildImageUrl(nextHighGift.getSender().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            ImageUtil.loadUrl(binding.contractReceiverAvatar, UrlManager.buildImageUrl(nextHighGift.getReceiver().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);

            GuiHelper.setVipNameColor(binding.contractSenderName, nextHighGift.getSender().isUseRedName(), R.color.c_000000);
            GuiHelper.setVipNameColor(binding.contractReceiverName, nextHighGift.getReceiver().isUseRedName(), R.color.c_000000);

            binding.contractSenderName.setText(nextHighGift.getSender().getNickName());
            binding.contractReceiverName.setText(nextHighGift.getReceiver().getNickName());
            // The gift name is wrapped in a coloured font tag with non-breaking spaces, formatted
            // into the localized notice and rendered through Html.fromHtml.
            binding.contractNotice.setText(Html.fromHtml(
                    String.format(GuiHelper.getAppString(R.string.text_contract_apply_global_notice), String.format("&nbsp;<font color=\"#e92577\">%s</font>&nbsp;", nextHighGift.getGift().getGoodsName()))
            ));
            // Timeline for this token: show animation at 500 ms, dismiss animation at 8500 ms,
            // GONE at 10000 ms.
            final int token = ++contractSeq;
            binding.contractLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null || token != contractSeq) {
                        return;
                    }
                    binding.contractLayout.setVisibility(VISIBLE);
                    binding.contractLayout.startAnimation(contractShowAnim);
                }
            }, 500);
            binding.contractLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null || token != contractSeq) {
                        return;
                    }
                    binding.contractLayout.startAnimation(contractDismissAnim);
                    binding.contractLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null || token != contractSeq) {
                                return;
                            }
                            requestLayout();
                            binding.contractLayout.setVisibility(GONE);
                        }
                    }, 1500);
                }
            }, 8500);
        } else {

            binding.highSenderName.setText(nextHighGift.getSender().getNickName());
            ImageUtil.loadUrl(binding.highSenderAvatar, UrlManager.buildImageUrl(nextHighGift.getSender().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            // Sex 1 picks the first gradient; any other value picks the second.
            if (nextHighGift.getSender().getSex() == 1) {
                binding.highSenderName.setBackgroundResource(R.drawable.gradient_start_tran_32c5ff_tran);
            } else {
                binding.highSenderName.setBackgroundResource(R.drawable.gradient_start_tran_ff5cb2_tran);
            }


            binding.highReceiverName.setText(nextHighGift.getReceiver().getNickName());
            ImageUtil.loadUrl(binding.highReceiverAvatar, UrlManager.buildImageUrl(nextHighGift.getReceiver().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            if (nextHighGift.getReceiver().getSex() == 1) {
                binding.highReceiverName.setBackgroundResource(R.drawable.gradient_start_tran_32c5ff_tran);
            } else {
                binding.highReceiverName.setBackgroundResource(R.drawable.gradient_start_tran_ff5cb2_tran);
            }

            // Dropping both pending messages first means an earlier gift's delayed hide cannot cut
            // the new banner short; the new gift gets a fresh 500 ms / 3500 ms cycle.
            messageHandler.removeMessages(1);
            messageHandler.removeMessages(2);

            messageHandler.sendEmptyMessageDelayed(1, 500);
            messageHandler.sendEmptyMessageDelayed(2, 3500);
        }
    }

    /**
     * Type 112 goes to the high queue once per receiver with count 1, ignoring count and
     * startTime. Grades 3 and 2 dispatch once per receiver in mode 0. Lower grades dispatch a
     * single item: mode 1 with no receiver when sent to all, mode 0 for exactly one receiver,
     * otherwise mode 2 with no receiver. Example: grade 1 sent to three receivers, not to all,
     * makes one call in mode 2.
     */
    public void showGiftToUsers(UserInfo sender, UserInfo[] receivers, GoodsItemBean gift, int count, long startTime, boolean sendToAll) {
        if (gift.goodsType == 112) {
            for (UserInfo receiver : receivers) {
                queueHighGift(sender, receiver, gift);
            }
            return;
        }
        if (gift.goodsGrade == 3 || gift.goodsGrade == 2) {
            for (UserInfo receiver : receivers) {
                dispatchGift(sender, receiver, gift, count, startTime, 0);
            }
        } else if (sendToAll) {
            dispatchGift(sender, null, gift, count, startTime, 1);
        } else if (receivers.length == 1) {
            dispatchGift(sender, receivers[0], gift, count, startTime, 0);
        } else {
            dispatchGift(sender, null, gift, count, startTime, 2);
        }
    }

    /**
     * Bypasses acceptingGifts and the effects setting; the item always has count 1, startTime 0
     * and mode 0.
     */
    public void queueHighGift(UserInfo sender, UserInfo receiver, GoodsItemBean gift) {
        if (highQueue == null) {
            return;
        }
        GiftQueueItem giftQueueItem = highQueue.createItem(sender, receiver, gift, 1, 0, 0);
        highQueue.addItem(giftQueueItem);
        playNextHighGift();
    }

    /**
     * Drops the gift when there is no queue or gifts are paused, and pause also stops the sound.
     * With effects disabled, types 14/15 only post their event, and others play the sound and go
     * to a banner. Grade 3 adds the item count times to the high queue. Grade 2 joins the mid
     * queue. A lower grade with startTime 0 is offered to the emoji-rain FIFO. Every non-grade-3
     * gift then also goes to a banner, or posts the 14/15 event instead.
     */
    public void dispatchGift(UserInfo sender, UserInfo receiver, GoodsItemBean gift, int count, long startTime, int receiverMode) {
        Logger.logValue("goodsGrade ===", gift.goodsGrade);
        if (highQueue == null) {
            return;
        }
        if (!acceptingGifts) {
            GiftSoundPlayer.INSTANCE.stop();
            return;
        }
        GiftQueueItem giftQueueItem = highQueue.createItem(sender, receiver, gift, count, startTime, receiverMode);
        if (!GuiHelper.isGiftEffectsEnabled()) {
            if (gift.goodsType == 14 || gift.goodsType == 15) {
                EventBus.getDefault().post(new GoodsTypeEvent(gift.goodsType));
            } else {
                GiftSoundPlayer.INSTANCE.play(ModeState.INSTANCE.getMode(), GuiHelper.isGiftEffectsEnabled(), ModeState.INSTANCE.isActive());
                placeOnTrack(giftQueueItem, count, startTime);
            }
            return;
        }
        if (gift.goodsGrade == 3) {
            // Example: count 3 adds the same GiftQueueItem three times, so its animation plays
            // three times in a row.
            for (int i = 0; i < count; i++) {
                Logger.log(LOG_TAG, "高级特效队列添加");
                highQueue.addItem(giftQueueItem);
            }
            playNextHighGift();
        } else {
            if (gift.goodsGrade == GRADE_MID) {
                Logger.log(LOG_TAG, "中级特效队列添加");
                highQueue.addGoods(gift);
                playNextMidGift();
            } else if (startTime == 0) {
                // Returning here keeps the event from being posted a second time by the check
                // below.
                if (gift.goodsType == 14 || gift.goodsType == 15) {
                    EventBus.getDefault().post(new GoodsTypeEvent(gift.goodsType));
                    return;
                } else {
                    queueGift(gift.goodsId, count, gift.goodsGrade);
                }
            }
            // Reached by grade 2 and by lower grades with a nonzero startTime or another type, so
            // mid-grade gifts show both the mid animation and a banner.
            if (gift.goodsType == 14 || gift.goodsType == 15) {
                EventBus.getDefault().post(new GoodsTypeEvent(gift.goodsType));
            } else {
                placeOnTrack(giftQueueItem, count, startTime);
            }
        }
    }

    public void startQueuedGift(int goodsId, int effectCount) {
        // If tryPlay refuses the entry, the gate reopens and the next entry is tried at once
        // instead of waiting for a finish callback.
        if (!binding.emojiRain.tryPlay(goodsId, effectCount)) {
            queueReady = true;
            drainQueue();
        }
    }

    /**
     * One sliding banner row on a track frame. state moves from 0 (sliding in) to 1 (shown, exit
     * timer pending) to 2 (exiting or exit requested). The constructor attaches the row to the
     * frame at once, and slideIn must be called to animate it and start the exit timer.
     */
    public class GiftTrackItem {
        GiftItemListener listener;
        GiftQueueItem gift;
        int state = 0; // 正常状态
        View itemView;
        ImageView senderAvatar;
        ImageView giftIcon;
        TextView senderName;
        TextView receiverName;
        TextView giftCount;
        FrameLayout track;

        public GiftTrackItem(GiftQueueItem gift, FrameLayout parent) {
            this.gift = gift;
            track = parent;

            itemView = View.inflate(getContext(), R.layout.item_gift_show, null);
            parent.addView(itemView);

            senderAvatar = itemView.findViewById(R.id.id_iv_sender);
            giftIcon = itemView.findViewById(R.id.id_iv_gift);
            senderName = itemView.findViewById(R.id.id_tv_sender);
            receiverName = itemView.findViewById(R.id.id_tv_receiver);
            giftCount = itemView.findViewById(R.id.tv_gift_num);

            GuiHelper.setVipNameColor(senderName, gift.getSender().isUseRedName(), R.color.c_ffffff);
            senderName.setText(gift.getSender().getNickName());

            // Index 1 and 2 show a shared label instead of a receiver, so only the other case
            // reads the receiver.
            if (gift.getIndex() == 1) {
                receiverName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                receiverName.setText(R.string.text_all_mic);
            } else if (gift.getIndex() == 2) {
                receiverName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                receiverName.setText(R.string.text_many_people);
            } else {
                GuiHelper.setVipNameColor(receiverName, gift.getReceiver().isUseRedName(), R.color.c_ffffff);
                receiverName.setText(gift.getReceiver().getNickName());
            }

            giftCount.setText("x" + gift.getCount());
            ImageUtil.loadUrl(senderAvatar, UrlManager.buildImageUrl(gift.getSender().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            // Resources ending in .gif load through getImageUrl without a placeholder; others load
            // through buildImageUrl at size 200 with the default loader.
            if (gift.getGift().getGoodsResource().endsWith(".gif")) {
                ImageUtil.loadNoPlaceholder(giftIcon, UrlManager.getImageUrl(gift.getGift().getGoodsResource()));
            } else {
                ImageUtil.loadDefault(giftIcon, UrlManager.buildImageUrl(gift.getGift().getGoodsResource(), 200));
            }
        }

        public void setListener(GiftItemListener listener) {
            this.listener = listener;
        }

        /**
         * Notifies the listener first so the owner frees the track slot. It then fades the row and
         * slides it up by its own height over 200 ms, and removes it from the frame after the same
         * 200 ms.
         */
        Runnable exitRunnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onItemExit();
                }
                state = 2;

                AnimationSet exitAnim = new AnimationSet(false);

                Animation alpha = new AlphaAnimation(1, 0);
                alpha.setDuration(200);

                Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f);
                translate.setDuration(200);

                exitAnim.addAnimation(alpha);
                exitAnim.addAnimation(translate);
                itemView.startAnimation(exitAnim);

                itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        track.removeView(itemView);
                    }
                }, 200);

            }
        };

        /**
         * Clears the listener first, so onItemExit never fires for a dismissed row and the owner
         * must overwrite the slot itself. In state 0 it only marks 2, and slideIn's end then posts
         * the exit at once. In state 1 it cancels the pending timer and exits now. State 2 is left
         * alone.
         */
        public void dismiss() {
            listener = null;
            switch (state) {
                case 0:
                    state = 2;
                    break;
                case 1:
                    itemView.removeCallbacks(exitRunnable);
                    itemView.post(exitRunnable);
                    break;
            }
        }

        public GiftQueueItem getGift() {
            return gift;
        }

        /**
         * Pops the count from 2.5x down to 1x around its centre in 150 ms with overshoot.
         * scaleAnim is a lazily built field of the outer view shared by every banner. It then
         * tells the listener a count is showing, which may reorder the frames.
         */
        private void bumpCount() {
            giftCount.setVisibility(View.VISIBLE);
            giftCount.clearAnimation();
            if (scaleAnim == null) {
                scaleAnim = new ScaleAnimation(2.5f, 1, 2.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnim.setDuration(150);
                scaleAnim.setInterpolator(new OvershootInterpolator());
            }
            giftCount.startAnimation(scaleAnim);
            if (listener != null) {
                listener.onItemShown();
            }
        }

        /**
         * The count stays hidden while the row slides in from one width to the left over 300 ms.
         * After 300 ms the count pops. The row then exits at once if dismissed mid-slide, or
         * otherwise schedules its exit DISMISS_DELAY_MS later and enters state 1.
         */
        public void slideIn() {
            giftCount.setVisibility(View.INVISIBLE);
            Animation itemShowAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            itemShowAnim.setDuration(300);
            itemView.startAnimation(itemShowAnim);
            itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bumpCount();
                    if (state == 2) {
                        itemView.post(exitRunnable);
                    } else {
                        itemView.postDelayed(exitRunnable, DISMISS_DELAY_MS);
                        state = 1;
                    }
                }
            }, 300);
        }

        /**
         * count replaces the stored count rather than adding to it. In state 1 the exit timer
         * restarts, so a combo keeps its banner up 2 s past the last update; in state 0, slideIn
         * starts the timer later.
         */
        public void addCount(int count) {
            gift.setCount(count);
            giftCount.setText("x" + gift.getCount());
            giftCount.clearAnimation();
            bumpCount();
            if (state == 1) {
                itemView.removeCallbacks(exitRunnable);
                itemView.postDelayed(exitRunnable, DISMISS_DELAY_MS);
            }
        }
    }

    /**
     * swapTracks exchanges these references, so after any swap track1 is the frame at a 302 dp top
     * margin and track2 the one at 350 dp.
     */
    FrameLayout track1;
    FrameLayout track2;

    /**
     * Banner row on each frame, or null. Swapped together with the frames, so each row stays with
     * the frame it was added to.
     */
    GiftTrackItem track1Item;
    GiftTrackItem track2Item;


    public void showGraffiti(List<GraffitiBean> graffitiBeans) {
        binding.graffitiView.enqueueGraffiti(graffitiBeans);
    }

    /**
     * Reads both frames' current Y, pins the frame held in track1 to a 350 dp top margin and
     * track2 to 302 dp, then swaps the references, so the frames trade places. Each flagged frame
     * animates over 200 ms from an offset equal to its old position. Example: frames 48 dp apart
     * give delta of minus 48 dp in pixels, so the frame now laid out lower starts drawn where it
     * was.
     */
    private void swapTracks(boolean track1Moved, boolean track2Moved) {
        float y1 = track1.getY();
        float y2 = track2.getY();

        float delta = y1 - y2;
        float delta2 = -delta;

        track1.clearAnimation();
        track2.clearAnimation();

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) track1.getLayoutParams();
        params1.topMargin = ScreenUtils.dp2pxSystem(350f);
        track1.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) track2.getLayoutParams();
        params2.topMargin = ScreenUtils.dp2pxSystem(302f);
        track2.setLayoutParams(params2);

        // An unflagged frame still takes its new margin but moves without animation.
        if (track1Moved) {
            Animation track1Anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, delta,
                    Animation.ABSOLUTE, 0f);
            track1Anim.setDuration(200);
            track1.startAnimation(track1Anim);
        }

        if (track2Moved) {
            Animation track2Anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, delta2,
                    Animation.ABSOLUTE, 0f);
            track2Anim.setDuration(200);
            track2.startAnimation(track2Anim);
        }

        FrameLayout tmpTrack = track1;
        track1 = track2;
        track2 = tmpTrack;

        GiftTrackItem tmpItem = track1Item;
        track1Item = track2Item;
        track2Item = tmpItem;

    }

    /**
     * Drops gifts with no sender. A nonzero startTime matching either banner's item marks a
     * continued combo, which only updates that banner's count. Otherwise a new banner is built on
     * a chosen frame.
     */
    private void placeOnTrack(GiftQueueItem gift, int count, long startTime) {
        if (gift.getSender() == null) {
            return;
        }
        // 如果是连续送礼
        if (track1Item != null && track1Item.getGift().getStartTime() == startTime && startTime != 0) {
            // Counts only go up. Example: a banner at x5 shows x8 after a call with 8, and a late
            // call with 6 is ignored.
            if (track1Item.getGift().getCount() < count) {
                track1Item.addCount(count);
            }
        } else if (track2Item != null && track2Item.getGift().getStartTime() == startTime && startTime != 0) {
            if (track2Item.getGift().getCount() < count) {
                track2Item.addCount(count);
            }
        } else {

            // Slot choice: when both are busy, the row with the older createTime is dismissed and
            // its slot reused; when only track1 is busy, slot 2; when neither is busy, slot 1.
            int trackIndex = -1; // 将新的消息放置在不同的轨道上，同事满足，从上到下。
            if (track1Item != null) {
                if (track2Item != null) {
                    // 获取最早更新的一项进行更新
                    if (track1Item.getGift().getCreateTime() < track2Item.getGift().getCreateTime()) {
                        track1Item.dismiss();
                        trackIndex = 1;
                    } else {
                        track2Item.dismiss();
                        trackIndex = 2;
                    }
                } else {
                    trackIndex = 2;
                }
            } else {
                trackIndex = 1;
            }
            // A new row never goes to track1 while track2 is busy. The frames swap so the existing
            // row moves to the 302 dp frame and the new row takes the 350 dp one; a dismissed,
            // exiting row moves along with its frame.
            if (trackIndex == 1) {
                if (track2Item != null) {
                    swapTracks(track1Item != null, true);
                    // swap
                    trackIndex = 2;
                }
            }

            FrameLayout frameLayout = trackIndex == 1 ? track1 : track2;

            final GiftTrackItem trackItem = new GiftTrackItem(gift, frameLayout);

            GiftItemListener listener = new GiftItemListener() {
                @Override
                public void onItemShown() {
                    // Between two combos, the larger count moves to the 302 dp frame. Example:
                    // track1 at x3 and track2 at x7 swap, leaving x7 on track1.
                    if (track1Item != null && track2Item != null &&
                            track1Item.getGift().getStartTime() > 0 && track2Item.getGift().getStartTime() > 0) {
                        if (track1Item.getGift().getCount() < track2Item.getGift().getCount()) {
                            swapTracks(true, true);
                        }
                    }
                }

                @Override
                public void onItemExit() {
                    // A row that is not track1's is taken to be track2's. Since dismiss clears the
                    // listener, only rows that time out reach here.
                    if (trackItem.equals(track1Item)) {
                        track1Item = null;
                    } else {
                        track2Item = null;
                    }
                }
            };

            if (trackIndex == 1) {
                track1Item = trackItem;
                track1Item.setListener(listener);
            } else {
                track2Item = trackItem;
                track2Item.setListener(listener);
            }
            trackItem.slideIn();
        }
    }

    /**
     * Built lazily by bumpCount and reused by all banners.
     */
    private ScaleAnimation scaleAnim;
    /**
     * Single queue behind both the high and mid channels, with separate items, goods and idle
     * flags for each.
     */
    private GiftResourceQueue highQueue;
    private Animation highShowRightAnim;
    private Animation highShowLeftAnim;
    private Animation highDismissLeftAnim;
    private Animation highDismissRightAnim;
    private Animation contractShowAnim;
    private Animation contractDismissAnim;

    /**
     * Called by highQueue, registered in initAnimations. Records the item and tries to play it,
     * which the busy guard may defer.
     */
    @Override
    public void onItemReady(@NonNull GiftQueueItem gift) {
        GiftStatsTracker.INSTANCE.recordGift(gift);
        playNextHighGift();
    }

    /**
     * Accepts only counts of MIN_GIFT_COUNT or more and grades other than 2 and 3, then appends to
     * the FIFO and tries to start it. Example: grade 1 with 12 gifts is queued, but with 9 it is
     * ignored.
     */
    public void queueGift(int goodsId, int effectCount, int goodsGrade) {
        if (effectCount < MIN_GIFT_COUNT) {
            return;
        }
        if (goodsGrade == GRADE_MID || goodsGrade == 3) {
            return;
        }

        PendingGift pending = new PendingGift();
        pending.goodsId = goodsId;
        pending.count = effectCount;
        pendingGifts.add(pending);

        drainQueue();
    }

    /**
     * Clears statistics and queued high/mid data but, unlike stopAll, leaves running animations
     * and banners alone.
     */
    public void resetQueues() {
        GiftStatsTracker.INSTANCE.reset();
        if (highQueue != null) {
            highQueue.clearQueues();
        }
    }

    /**
     * Reads index 0 of the GiftShowView styleable, defaulting to DEFAULT_MODE, and recycles the
     * TypedArray afterwards. With null attrs, styleMode keeps its field default of 0.
     */
    private void readStyleAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GiftShowView);
            styleMode = a.getInt(0, DEFAULT_MODE);
            a.recycle();
        }
    }

}
