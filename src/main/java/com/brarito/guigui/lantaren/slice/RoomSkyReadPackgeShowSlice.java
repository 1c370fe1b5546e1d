/*
 * Shows the room's red packets as a horizontal RecyclerView strip. Each entry is a RedPacketItem
 * that owns its countdown timer, its status and a handler for delayed removal. Packets arrive
 * through EventBus: postEvent wraps an item in a PacketEvent, and onEvent inserts it at position 0
 * and scrolls there, while a null packet rebuilds the list from RedPacketManager and keeps only
 * countdown and openable packets. A holder links itself to an item on bind, and the item writes to
 * the holder only while that holder still points back at it, so stale timers never overwrite a
 * recycled row. Ended packets remove themselves from both the manager and the list 30 seconds
 * after being shown as ended.
 */
package com.brarito.guigui.lantaren.slice;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RedInfoBean;

import ui.dialog.RedPacketDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift2.RedPacketManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.image2.UrlManager;

import app.base.slice.BaseSlice;

import app.binding.ItemSkyReadPackageBinding;
import app.binding.SliceRoomSkyReadpackageShowBinding;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import functions.ClickConsumer;

public class RoomSkyReadPackgeShowSlice extends BaseSlice<RoomActivity, SliceRoomSkyReadpackageShowBinding> {

    /**
     * A null item is allowed; it makes onEvent reload the whole list instead of inserting one
     * entry.
     */
    public static void postEvent(RedPacketItem event) {
        EventBus.getDefault().post(new PacketEvent(event));
    }

    public static class PacketEvent {
        public RedPacketItem packet;

        public PacketEvent(RedPacketItem packet) {
            this.packet = packet;
        }
    }

    /**
     * Holds one packet's data and state, and also acts as the click handler of the row that
     * currently shows it.
     */
    public static class RedPacketItem implements ClickConsumer<View> {

        // Holder View 每次创建、释放红包item的时候，都需要重新改动该值
        public PacketHolderFactory.PacketViewHolder holder;
        public RedInfoBean redInfo;
        // 倒计时 - 剩余时间
        public long remainingMillis;

        // 倒计时结束时间
        public long endTime;

        public CountDownTimer countDownTimer;

        public CountdownListener listener;
        public String message;

        /**
         * Runs on the looper of the thread that constructs the item, and every message it receives
         * removes the item; in this class, only scheduleTimeout sends it messages.
         */
        public Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                removeFromList();
            }
        };
        /**
         * Delay before an ended packet removes itself: 30 * 1000 = 30000 ms.
         */
        public long timeoutMillis = 30 * 1000;
        /**
         * Compared with 2 in updateView to pick the "super" background images instead of the
         * regular ones.
         */
        public int position;
        // 1:倒计时 2:可开 其他:已结束
        public int status = TYPE_COUNTDOWN;

        /**
         * Set from the holder in bind and not cleared by release, so clicks and removeFromList can
         * still reach the list afterwards.
         */
        public EasyRecyclerAndHolderView listView;

        @Override
        public void accept(View view) throws Exception {
            // Nothing happens until the item has been bound once, because the dialog needs the
            // list's context.
            if (listView != null) {
                new RedPacketDialog(listView.getContext(), this).show();
            }
        }

        /**
         * Used by the timer callbacks; these accessors read the field on every call, so a holder
         * or listener replaced after the timer started is still seen.
         */
        public static CountdownListener listenerOf(final RedPacketItem item) {
            return item.listener;
        }

        public static PacketHolderFactory.PacketViewHolder holderOf(final RedPacketItem item) {
            return item.holder;
        }

        public void bind(final PacketHolderFactory.PacketViewHolder holder) {
            // The holder is stored before updateView runs, because updateView returns early
            // without it. The texts and picture are cleared first, so a recycled row does not keep
            // showing the previous packet's data.
            listView = holder.getRecyclerView();
            this.holder = holder;
            //刷新布局
            holder.binding.tvTitle.setText("");
            holder.binding.tvName.setText("");
            ImageUtil.loadDefault(holder.binding.ivPic, "");
            updateView();
        }

        /**
         * 释放ViewHold
         */
        public void release() {
            // Cancels the countdown and any pending removal; it expects startCountdown to have
            // created countDownTimer.
            this.holder = null;
            countDownTimer.cancel();
            handler.removeCallbacksAndMessages(null);
        }

        public void scheduleTimeout() {
            // Pending messages are cleared first, so a repeated call restarts the 30 s window
            // rather than queueing more removals; for example, two calls 10 s apart remove the
            // item 30 s after the second call.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, timeoutMillis);
        }

        public CountdownListener getListener() {
            return listener;
        }


        public void updateView() {
            // The holder may have been rebound to another packet; in that case holder.item differs
            // and this item must leave the row alone.
            if (holder == null || holder.item != this) {
                return;
            }
            ImageUtil.loadIntoWithOnError(holder.binding.ivPic, UrlManager.getImageUrl(redInfo.user.getHeadPic()), R.mipmap.ic_pic_default_oval);
            holder.binding.tvName.setText(redInfo.user.getNickName());
            switch (status) {
                case TYPE_COUNTDOWN:
                    holder.binding.tvTitle.setText(TimeUtils.formatRemaining(remainingMillis, TimeUtils.currentTime()));
                    holder.binding.tvTitle.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                    if (holder.item.position == 2) {
                        holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper);
                    } else {
                        holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage2);
                    }
                    break;
                case TYPE_OPEN:
                    holder.binding.tvTitle.setText(R.string.text_Open_a_red_envelope);
                    holder.binding.tvTitle.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                    if (holder.item.position == 2) {
                        holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper);
                    } else {
                        holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage2);
                    }
                    break;
                // TYPE_RECEIVED and TYPE_LATE fall through into default: they keep the "late" text,
                // while any other ended status (e.g. TYPE_EXPIRED) shows message. All of them get
                // the ended styling and a scheduled removal.
                case TYPE_RECEIVED:
                case TYPE_LATE:
                    holder.binding.tvTitle.setText(R.string.text_Come_late);
                // Every ended status schedules its own removal here, each time the row is
                // refreshed.
                default:
                    scheduleTimeout();
                    if (status != TYPE_RECEIVED && status != TYPE_LATE) {
                        holder.binding.tvTitle.setText(message);
                    }
                    holder.binding.tvTitle.setTextColor(GuiHelper.getAppColor(R.color.c_9c1111));
                    if (holder.item.position == 2) {
                        holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper0);
                    } else {
                        holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage0);
                    }
                    break;
            }
            // The click listener is re-registered on every refresh, so a tap on the row reaches
            // the item currently bound to it.
            ViewClicks.clicks(holder.itemView, this);


        }

        /**
         * Removes the item from the manager's collection first and then from the adapter, and
         * notifies the adapter only when the item was found there (index >= 0). Any Throwable is
         * swallowed, so a removal that fires after the list is gone has no visible effect.
         */
        public void removeFromList() {
            try {
                // 优先从数据集移除
                RedPacketManager.getInstance().getPackets().remove(this);
                // 从UI列表中移除
                if (listView != null) {
                    int index = listView.removeDataGetIndex(this);
                    if (index >= 0) {
                        listView.notifyItemRemovedAt(index);
                    }
                }
            } catch (Throwable e) {
            }
        }

        public void setListener(CountdownListener listener) {
            this.listener = listener;
        }

        public void startCountdown() {
            // Cancelling the previous timer keeps at most one countdown running for this item.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Counts down from the current remainingMillis in 1-second steps, so a later call
            // resumes from the last tick; for example, 5000 ms gives ticks about a second apart
            // and onFinish after roughly 5 s.
            countDownTimer = new CountDownTimer(remainingMillis, 1000) {

                @Override
                public void onFinish() {
                    try {
                        // When the countdown ends, the packet becomes openable.
                        status = TYPE_OPEN;
                        if (listenerOf(RedPacketItem.this) != null) {
                            listenerOf(RedPacketItem.this).onFinish();
                        }
                        // updateView switches the row to the openable style, provided a holder
                        // still shows this item.
                        updateView();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        remainingMillis = millisUntilFinished;
                        if (listenerOf(RedPacketItem.this) != null) {
                            listenerOf(RedPacketItem.this).onTick(millisUntilFinished);
                        }
                        // On each tick only the title text is refreshed, and only while the holder
                        // is still bound to this item; the full updateView runs at finish.
                        if (holderOf(RedPacketItem.this) != null && holderOf(RedPacketItem.this).item != null && holderOf(RedPacketItem.this).item == RedPacketItem.this) {
                            final String text = TimeUtils.formatRemaining(remainingMillis, TimeUtils.currentTime());
                            holderOf(RedPacketItem.this).binding.tvTitle.setText(text);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };
            countDownTimer.start();
        }

        /**
         * Optional observer of the countdown; the timer calls it before it updates the row.
         */
        public interface CountdownListener {

            void onTick(long millisUntilFinished);

            void onFinish();

        }
    }

    public static class PacketHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public PacketHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            // Inflated with attachToParent false; the RecyclerView attaches the row itself.
            return new PacketViewHolder(ItemSkyReadPackageBinding.inflate(inflater, parent, false));
        }

        // 立即抢 && 领取时间
        public class PacketViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<RedPacketItem, ItemSkyReadPackageBinding> {

            public RedPacketItem item;

            public PacketViewHolder(ItemSkyReadPackageBinding binding) {
                super(binding);
            }

            @Override
            public void bind(RedPacketItem itemData, int pos) {
                // item must be set before itemData.bind, because updateView inside that call
                // proceeds only when holder.item is this packet.
                this.item = itemData;
                itemData.bind(this);
            }
        }
    }

    @Override
    public SliceRoomSkyReadpackageShowBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSkyReadpackageShowBinding.inflate(inflater, container, false);
    }

    /**
     * Status codes stored in RedPacketItem.status; only TYPE_COUNTDOWN and TYPE_OPEN survive a
     * rebuild of the list.
     */
    public static final int TYPE_COUNTDOWN = 1;

    public static final int TYPE_OPEN = 2;

    public static final int TYPE_RECEIVED = 3;

    public static final int TYPE_EXPIRED = 4;

    public static final int TYPE_LATE = 5;

    public void refreshPacketList() {
        final ArrayList<RedPacketItem> newList = new ArrayList<>();
        final List<RedPacketItem> list = new ArrayList<>(RedPacketManager.getInstance().getPackets());
        // An empty manager list hides the whole strip. Otherwise the strip stays visible, even
        // when every packet has ended and none passes the filter.
        if (list.size() == 0) {
            binding.contentRoot.setVisibility(View.GONE);
            return;
        }
        binding.contentRoot.setVisibility(View.VISIBLE);
        for (RedPacketItem item : list) {
            if (item.status == TYPE_COUNTDOWN || item.status == TYPE_OPEN) {
                newList.add(item);
            }
        }
        binding.recyclerView.setNewDate(newList);
    }

    /**
     * Delivered on the main thread, so the adapter and the views are updated there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PacketEvent event) {
        final RedPacketItem item = event.packet;
        if (item != null) {
            // Inserted packets are not filtered by status, unlike the packets in
            // refreshPacketList.
            binding.recyclerView.addDataToTop(item);
            binding.recyclerView.notifyItemInsertedAt(0);
            // 延迟100ms后滚到第一个
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.recyclerView != null)
                        binding.recyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }, 100);
        } else {
            refreshPacketList();
        }
    }

    @Override
    public void onContentReady() {
        // Registration happens before the first refresh, so the slice receives any event posted
        // after this point.
        registerEventBus();
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup viewGroup) {
                return new PacketHolderFactory(viewGroup).create();
            }
        });
        // Horizontal with reverseLayout true; it uses the custom manager so that
        // smoothScrollToPosition gets the scroll speed set below.
        final SmoothScrollLayoutManager manager = new SmoothScrollLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true);

        binding.recyclerView.getRecyclerView().setLayoutManager(manager);
        refreshPacketList();
    }

    public class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel: 150 ms per inch divided by the screen's
                    // pixels per inch. At 480 dpi that is 0.3125 ms/px, so scrolling 960 px takes
                    // about 300 ms.
                    float millisecondsPerInch = 150f / displayMetrics.densityDpi;
                    return millisecondsPerInch;
                }
            }; // 设置滚动速度

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }
}
