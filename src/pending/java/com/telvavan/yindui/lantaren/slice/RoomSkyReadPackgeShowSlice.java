/*
 * Shows the room's pending red packets as a horizontal strip laid out in reverse, and drives each
 * packet through its countdown, open and expired states. RedPacketManager holds the shared packet
 * list. refreshList copies that list and keeps only packets that are counting down or openable. An
 * EventBus PackageEvent either puts one packet first and scrolls to it, or, when its packet is
 * null, rebuilds the whole list. Each SkyRedPacket owns a CountDownTimer and a removal Handler:
 * the view holder binds it, bindView draws it by state, the timer turns it from countdown to open,
 * and any later state schedules removal from both the manager list and the recycler. Tapping a
 * packet opens RedPacketOpenDialog.
 */
package com.telvavan.yindui.lantaren.slice;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.slice.BaseSlice;

import cj.DateUtils;
import app.image.ImageLoader;
import cj.ResUtils;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.telvavan.yindui.databinding.ItemSkyReadPackageBinding;
import com.telvavan.yindui.databinding.SliceRoomSkyReadpackageShowBinding;
import com.telvavan.yindui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RedInfoBean;

import androidx.annotation.NonNull;

import app.gift2.RedPacketManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import lj.RedPacketOpenDialog;

import androidx.recyclerview.widget.LinearSmoothScroller;

import od.RecyclerAdapter;

import org.greenrobot.eventbus.ThreadMode;

import tl.ClickListener;

import vd.ImageUrlHelper;

public class RoomSkyReadPackgeShowSlice extends BaseSlice<RoomActivity, SliceRoomSkyReadpackageShowBinding> {

    /**
     * Only COUNTDOWN and OPEN packets are kept by refreshList. LATE, TITLE and OVERDUE all draw
     * the expired look and schedule removal.
     */
    public static final int STATE_COUNTDOWN = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_LATE = 3;
    public static final int STATE_TITLE = 4;
    public static final int STATE_OVERDUE = 5;

    /**
     * Posting a null packet makes onEvent rebuild the whole list instead of inserting one item.
     */
    public static void postPackage(SkyRedPacket skyRedPacket) {
        EventBus.getDefault().post(new PackageEvent(skyRedPacket));
    }

    public static class PackageEvent {
        public SkyRedPacket packet;

        public PackageEvent(SkyRedPacket packet) {
            this.packet = packet;
        }
    }

    @Override
    public void initView() {
        // Registration has to happen before any PackageEvent can reach onEvent.
        registerEventBus();
        binding.recyclerView.setHolderFactory(new RecyclerAdapter.HolderFactory() {
            @Override
            public RecyclerAdapter.BaseHolder createHolder(int holderType, ViewGroup parent) {
                return new RedPacketAdapter(parent).create();
            }
        });
        // With reverseLayout set to true, position 0 is drawn at the far end, so packets added
        // first sit at that end.
        SmoothScrollLayoutManager layout = new SmoothScrollLayoutManager(getContext(), RecyclerView.HORIZONTAL, true);
        binding.recyclerView.getRecyclerView().setLayoutManager(layout);
        refreshList();
    }

    public void refreshList() {
        // The loop runs over a copy, so a removeSelf that edits the shared list cannot disturb
        // this iteration.
        List<SkyRedPacket> copyList = new ArrayList<>(RedPacketManager.getInstance().getPackets());
        List<SkyRedPacket> dataList = new ArrayList<>();
        for (SkyRedPacket packet : copyList) {
            // Packets in any other state are left out of the rebuilt list even while their removal
            // is still pending.
            if (packet.state == STATE_COUNTDOWN || packet.state == STATE_OPEN) {
                dataList.add(packet);
            }
        }
        binding.recyclerView.setNewDate(dataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageEvent event) {
        if (event.packet != null) {
            // The insertion is notified at index 0 so the adapter shifts existing items instead of
            // redrawing everything.
            binding.recyclerView.addItemFirst(event.packet);
            binding.recyclerView.notifyItemInserted(0);
            // new Handler() uses the current thread's looper, which is the main thread here
            // because the subscription uses ThreadMode.MAIN.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.getRecyclerView().smoothScrollToPosition(0);
                    }
                }
            }, 100);
        } else {
            refreshList();
        }
    }

    public class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // The scroll speed is in milliseconds per pixel. At 480 dpi this gives 150/480
                    // = 0.3125 ms per pixel, so 1000 px takes about 312 ms, six times slower than
                    // LinearSmoothScroller's default of 25f/dpi.
                    return 150f / displayMetrics.densityDpi;
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }

    @Override
    public SliceRoomSkyReadpackageShowBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSkyReadpackageShowBinding.inflate(inflater, container, false);
    }

    public static class SkyRedPacket implements ClickListener<View> {

        /**
         * Any message on this handler removes the packet. It uses the looper of the thread that
         * constructs the packet.
         */
        public Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                removeSelf();
            }
        };
        /**
         * This is the 30-second wait between reaching an expired state and disappearing.
         */
        public long delayMillis = 30 * 1000;
        public int state = STATE_COUNTDOWN;
        public int kind;
        public RedInfoBean info;
        public long timestamp;
        public String title;
        /**
         * remainingMillis seeds the timer and is overwritten on each tick, so a restarted
         * countdown resumes from the last tick.
         */
        public long remainingMillis;
        public CountDownTimer timer;
        public EasyRecyclerAndHolderView recyclerView;
        /**
         * The holder is shared through recycling, so it may already show another packet; its
         * packet field tells which one.
         */
        public RedPacketAdapter.RedPacketViewHolder holder;
        public Callback callback;

        public static RedPacketAdapter.RedPacketViewHolder getHolder(SkyRedPacket packet) {
            return packet.holder;
        }

        public Callback getCallback() {
            return callback;
        }

        public void bindView() {
            // This skips drawing when the holder has since been rebound to a different packet.
            if (holder == null || holder.packet != this) {
                return;
            }
            ImageLoader.loadCircle(holder.binding.ivPic, ImageUrlHelper.getUrl(info.user.getHeadPic()),
                    R.mipmap.ic_pic_default_oval);
            holder.binding.tvName.setText(info.user.getNickName());
            if (state == STATE_COUNTDOWN) {
                holder.binding.tvTitle.setText(DateUtils.format(remainingMillis, (DateFormat) DateUtils.getCountdownFormat()));
                holder.binding.tvTitle.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                // kind 2 selects the "super" backgrounds; every other kind uses the standard ones.
                if (holder.packet.kind == 2) {
                    holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper);
                } else {
                    holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage2);
                }
            } else if (state == STATE_OPEN) {
                holder.binding.tvTitle.setText("开红包");
                holder.binding.tvTitle.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                if (holder.packet.kind == 2) {
                    holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper);
                } else {
                    holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage2);
                }
            } else {
                // LATE and OVERDUE show fixed text, while TITLE shows the packet's own title.
                if (state == STATE_LATE || state == STATE_OVERDUE) {
                    holder.binding.tvTitle.setText("来晚啦");
                } else {
                    holder.binding.tvTitle.setText(title);
                }
                // Each rebind restarts the removal delay. For example, a packet bound at 0 s and
                // rebound at 20 s is removed at about 50 s, not 30 s.
                scheduleRemoval();
                holder.binding.tvTitle.setTextColor(ResUtils.getColor(R.color.c_9c1111));
                if (holder.packet.kind == 2) {
                    holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacagesuper0);
                } else {
                    holder.itemView.setBackgroundResource(R.mipmap.bg_sky_read_pacage0);
                }
            }
            // The click listener is bound in every state, expired ones included.
            ViewClickBinder.bind(holder.itemView, this);
        }

        public void removeSelf() {
            try {
                // The packet leaves the manager's list first, then the recycler. removeItem
                // returns a negative position when the packet is not shown, and any failure is
                // swallowed.
                RedPacketManager.getInstance().getPackets().remove(this);
                if (recyclerView != null) {
                    int position = recyclerView.removeItem(this);
                    if (position >= 0) {
                        recyclerView.notifyItemRemoved(position);
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        public void startCountdown() {
            // Cancelling the old timer keeps a single countdown per packet when startCountdown is
            // called again.
            if (timer != null) {
                timer.cancel();
            }
            // The timer ticks every 1000 ms. With remainingMillis at 5000 it ticks about once a
            // second and then calls onFinish.
            timer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        remainingMillis = millisUntilFinished;
                        // The callback is told about every tick even when no view holder shows
                        // this packet.
                        if (callbackOf(SkyRedPacket.this) != null) {
                            callbackOf(SkyRedPacket.this).onTick(millisUntilFinished);
                        }
                        // The text is rewritten only while the holder still belongs to this
                        // packet, so a recycled view is never overwritten.
                        if (getHolder(SkyRedPacket.this) != null && getHolder(SkyRedPacket.this).packet != null
                                && getHolder(SkyRedPacket.this).packet == SkyRedPacket.this) {
                            String s = DateUtils.format(remainingMillis, (DateFormat) DateUtils.getCountdownFormat());
                            getHolder(SkyRedPacket.this).binding.tvTitle.setText(s);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // The state is set before bindView so the redraw shows the open label and
                        // open background.
                        state = STATE_OPEN;
                        if (callbackOf(SkyRedPacket.this) != null) {
                            callbackOf(SkyRedPacket.this).onFinish();
                        }
                        bindView();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }.start();
        }

        public static Callback callbackOf(SkyRedPacket packet) {
            return packet.callback;
        }

        public void scheduleRemoval() {
            // Clearing pending messages first keeps at most one removal queued.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, delayMillis);
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void bind(RedPacketAdapter.RedPacketViewHolder holder) {
            // The recycler is kept for removeSelf and for the dialog's context.
            this.recyclerView = holder.getEasyRecyclerView();
            this.holder = holder;
            // Old text and image are blanked first, because bindView returns without drawing when
            // the holder does not belong to this packet.
            holder.binding.tvTitle.setText("");
            holder.binding.tvName.setText("");
            ImageLoader.loadCircle(holder.binding.ivPic, "");
            bindView();
        }

        @Override
        public void onClick(View v) throws Exception {
            // Clicks before the first bind have no recycler and do nothing.
            if (recyclerView != null) {
                new RedPacketOpenDialog(recyclerView.getContext(), this).show();
            }
        }

        public void recycle() {
            // 回收
            holder = null;
            timer.cancel();
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * This lets another view follow the countdown. Each packet holds one callback, which
         * setCallback replaces.
         */
        public interface Callback {
            void onTick(long millisUntilFinished);

            void onFinish();
        }
    }

    /**
     * Every holder type gets the same item layout, built from ItemSkyReadPackageBinding.
     */
    public static class RedPacketAdapter extends RecyclerAdapter.BaseHolder.Creator {
        public RedPacketAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerAdapter.BaseHolder create() {
            return new RedPacketViewHolder(
                    ItemSkyReadPackageBinding.inflate(inflater, parent, false));
        }

        public class RedPacketViewHolder extends RecyclerAdapter.BaseHolder<SkyRedPacket, ItemSkyReadPackageBinding> {

            public SkyRedPacket packet;

            public RedPacketViewHolder(ItemSkyReadPackageBinding sb) {
                super(sb);
            }

            @Override
            public void bindItem(SkyRedPacket skyRedPacket, int position) {
                // packet is set before bind, so bindView's check that the holder's packet is this
                // one passes.
                packet = skyRedPacket;
                skyRedPacket.bind(this);
            }
        }
    }
}
